/*
 * Reads a JSON object into a DetectorStateSummary, taking only the "stateName" string into the
 * builder. Every other key is skipped through skipValue, so extra fields in the response don't
 * cause a failure. The loop ends when findNextFieldIndex returns null. After that, correctErrors
 * and build produce the result.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDetectorStateSummaryDocument(deserializer: Deserializer): DetectorStateSummary {
    val builder = DetectorStateSummary.Builder()
    val STATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATENAME_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                STATENAME_DESCRIPTOR.index -> builder.stateName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
        // This return is allowed inside the lambda only because deserializeStruct is inline, and
        // it exits the whole function.
        return builder.build()
    }
}
