/*
 * Writes one DeleteDetectorRequest as a JSON object, and serves as the per-entry writer that
 * serializeBatchDeleteDetectorOperationBody passes to asSdkSerializable for each element of the
 * "detectors" array, so each item comes out as a nested object inside that array.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.DeleteDetectorRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one detector to delete as a JSON object. messageId and detectorModelName are always
 * written; keyValue is left out when null.
 */
internal fun serializeDeleteDetectorRequestDocument(serializer: Serializer, input: DeleteDetectorRequest) {
    val DETECTORMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detectorModelName"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    // Only these three keys belong to the object, and a descriptor that is never passed to field
    // is simply not written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORMODELNAME_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys appear in the order of these calls, so messageId comes before detectorModelName
        // even though its descriptor is registered last.
        field(MESSAGEID_DESCRIPTOR, input.messageId)
        field(DETECTORMODELNAME_DESCRIPTOR, input.detectorModelName)
        input.keyValue?.let { field(KEYVALUE_DESCRIPTOR, it) }
    }
}
