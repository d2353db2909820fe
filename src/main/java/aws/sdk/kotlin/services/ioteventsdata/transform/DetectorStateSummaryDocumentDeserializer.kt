/*
 * Reads a JSON object into a DetectorStateSummary, keeping only stateName. Any other key,
 * including timers or variables, is skipped with skipValue.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDetectorStateSummaryDocument(deserializer: Deserializer): DetectorStateSummary {
    val builder = DetectorStateSummary.Builder()
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If stateName appears more than once, the last value read is kept.
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                // An empty object ends the loop at once and leaves stateName as the builder had
                // it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
