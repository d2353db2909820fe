/*
 * Writes an UpdateDetectorRequest as a JSON object with three string fields and a nested "state"
 * struct. messageId and detectorModelName are passed directly, while keyValue and state are
 * written only when non-null. The state body is produced by
 * serializeDetectorStateDefinitionDocument.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.UpdateDetectorRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDetectorRequestDocument(serializer: Serializer, input: UpdateDetectorRequest) {
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    // Fields are written in the order of these calls, starting with messageId. That differs from
    // the order the descriptors were registered above.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MESSAGEID_DESCRIPTOR, input.messageId)
        field(DETECTORMODELNAME_DESCRIPTOR, input.detectorModelName)
        input.keyValue?.let { field(KEYVALUE_DESCRIPTOR, it) }
        // The function reference lets the same serializer write the nested DetectorStateDefinition
        // inside the "state" key.
        input.state?.let { field(STATE_DESCRIPTOR, it, ::serializeDetectorStateDefinitionDocument) }
    }
}
