/*
 * Reads one alarm-action error entry from the JSON object at the deserializer's current position
 * and returns it built. Adding the three field descriptors to the object descriptor gives them
 * indices 0, 1 and 2. The labeled loop then stores each recognized member on the builder, skips
 * unknown ones, and stops at the object's end. correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchAlarmActionErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.ErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchAlarmActionErrorEntryDocument(deserializer: Deserializer): BatchAlarmActionErrorEntry {
    val builder = BatchAlarmActionErrorEntry.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("errorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The code arrives as a JSON string and goes through ErrorCode.fromValue before it
                // is stored.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString().let { ErrorCode.fromValue(it) }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
