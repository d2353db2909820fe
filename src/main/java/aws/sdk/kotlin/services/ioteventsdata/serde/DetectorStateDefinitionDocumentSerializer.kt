/*
 * Writes a DetectorStateDefinition as a JSON object with a "stateName" string and "variables" and
 * "timers" arrays. Each array element is handed to serializeVariableDefinitionDocument or
 * serializeTimerDefinitionDocument, wrapped by asSdkSerializable, so the element's own fields are
 * written by those functions. The descriptors are rebuilt on every call and tie each field to its
 * JSON key.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDetectorStateDefinitionDocument(serializer: Serializer, input: DetectorStateDefinition) {
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val TIMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("timers"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
        field(TIMERS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(STATENAME_DESCRIPTOR, input.stateName)
        // Every element of input.variables is written in list order, and each becomes one nested
        // object in the "variables" array.
        listField(VARIABLES_DESCRIPTOR) {
            for (el0 in input.variables) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeVariableDefinitionDocument))
            }
        }
        // Timers are written after variables, even though TIMERS_DESCRIPTOR is registered before
        // VARIABLES_DESCRIPTOR in OBJ_DESCRIPTOR.
        listField(TIMERS_DESCRIPTOR) {
            for (el0 in input.timers) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTimerDefinitionDocument))
            }
        }
    }
}
