/*
 * Reads a JSON object into a DetectorState by filling a builder field by field, then building it.
 * Nested timer and variable objects are each passed to their own document deserializer. Unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorState
import aws.sdk.kotlin.services.ioteventsdata.model.Timer
import aws.sdk.kotlin.services.ioteventsdata.model.Variable
import aws.sdk.kotlin.services.ioteventsdata.serde.deserializeTimerDocument
import aws.sdk.kotlin.services.ioteventsdata.serde.deserializeVariableDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectorStateDocument(deserializer: Deserializer): DetectorState {
    val builder = DetectorState.Builder()
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val TIMERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("timers"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
        field(TIMERS_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    // findNextFieldIndex returns the index of the next recognised key, or null at the end of the
    // object. Any other index is skipped. If a key appears twice, the later value overwrites the
    // earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                // The whole array replaces builder.timers. A JSON null array element is consumed
                // and then dropped, so [t1, null, t2] yields a list of two timers.
                TIMERS_DESCRIPTOR.index -> builder.timers = deserializer.deserializeList(TIMERS_DESCRIPTOR) {
                    val col0 = mutableListOf<Timer>()
                    while (hasNextElement()) {
                        // nextHasValue is checked first so that a null element is read with
                        // deserializeNull. That keeps the reader positioned correctly for the next
                        // element.
                        val el0 = if (nextHasValue()) {
                            deserializeTimerDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // This follows the same null-dropping pattern as timers. For example, [null]
                // becomes an empty list, not a list holding a null.
                VARIABLES_DESCRIPTOR.index -> builder.variables = deserializer.deserializeList(VARIABLES_DESCRIPTOR) {
                    val col0 = mutableListOf<Variable>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeVariableDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // Reaching the end of the object ends the loop. A missing key leaves its builder
                // field as the builder had it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build(), so whatever it adjusts is in place when
    // the DetectorState is made.
    builder.correctErrors()
    return builder.build()
}
