/*
 * Reads a JSON object into a DetectorState by filling a builder field by field. The object's
 * "timers" and "variables" arrays are read element by element through deserializeTimerDocument and
 * deserializeVariableDocument. Those functions read from the same deserializer, so each one
 * consumes exactly one element before the loop checks for the next. Keys that match no descriptor
 * are skipped.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorState
import aws.sdk.kotlin.services.ioteventsdata.model.Timer
import aws.sdk.kotlin.services.ioteventsdata.model.Variable
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectorStateDocument(deserializer: Deserializer): DetectorState {
    val builder = DetectorState.Builder()
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val TIMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("timers"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
        field(TIMERS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which ends the
            // loop. If a key appears twice, the later value replaces the earlier one in the
            // builder. A key that never appears leaves that builder field at its default.
            when (findNextFieldIndex()) {
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                TIMERS_DESCRIPTOR.index -> builder.timers = deserializer.deserializeList(TIMERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Timer>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected instead of being added to the
                        // list, so for example [{...}, null] throws on its second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'timers'.")
                        }
                        val el0 = deserializeTimerDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                VARIABLES_DESCRIPTOR.index -> builder.variables = deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<Variable>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'variables'.")
                        }
                        val el0 = deserializeVariableDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs only after the loop has consumed every key, so it sees the final
        // builder state.
        builder.correctErrors()
        // deserializeStruct is inline, so this return leaves deserializeDetectorStateDocument
        // directly with the built value.
        return builder.build()
    }
}
