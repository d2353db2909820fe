/*
 * Writes a TimestampValue as a JSON object that holds at most one long field, "timeInMillis".
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.TimestampValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimestampValueDocument(serializer: Serializer, input: TimestampValue) {
    val TIMEINMILLIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timeInMillis"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMEINMILLIS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when timeInMillis is non-null. A null value leaves the struct
        // with no fields, so the result is an empty object.
        input.timeInMillis?.let { field(TIMEINMILLIS_DESCRIPTOR, it) }
    }
}
