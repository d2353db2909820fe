/*
 * Writes a DetectorStateDefinition as a JSON object with the keys stateName, variables and timers.
 * Each list element is handed to the variable-definition or timer-definition serializer, which
 * writes it as a nested object. Null properties are left out of the output rather than written as
 * JSON null.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateDefinition
import aws.sdk.kotlin.services.ioteventsdata.serde.serializeTimerDefinitionDocument
import aws.sdk.kotlin.services.ioteventsdata.serde.serializeVariableDefinitionDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDetectorStateDefinitionDocument(serializer: Serializer, input: DetectorStateDefinition) {
    // The descriptors are rebuilt on every call. Their JsonSerialName values are the literal JSON
    // keys written below.
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val TIMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("timers"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
        field(TIMERS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null stateName writes no key at all.
        input.stateName?.let { field(STATENAME_DESCRIPTOR, it) }
        // A non-null but empty list still writes the key with an empty array; only null drops the
        // key. Variables are written before timers because the calls run in that order, not the
        // order the descriptor lists them in.
        if (input.variables != null) {
            listField(VARIABLES_DESCRIPTOR) {
                for (el0 in input.variables) {
                    // asSdkSerializable pairs the element with its serializer function so the list
                    // writer can emit it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeVariableDefinitionDocument))
                }
            }
        }
        if (input.timers != null) {
            listField(TIMERS_DESCRIPTOR) {
                for (el0 in input.timers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTimerDefinitionDocument))
                }
            }
        }
    }
}
