/*
 * Turns the HTTP response of a batch alarm snooze into a `BatchSnoozeAlarmResponse` or throws a
 * service exception. A non-success status goes to `throwBatchSnoozeAlarmError`. That function
 * reads the body once, parses a restJson1 error from the headers and payload, and maps the error
 * code to a typed exception. A success body goes to `deserializeBatchSnoozeAlarmOperationBody`,
 * which fills the builder's `errorEntries` before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchAlarmActionErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.BatchSnoozeAlarmResponse
import aws.sdk.kotlin.services.ioteventsdata.model.IotEventsDataException
import aws.sdk.kotlin.services.ioteventsdata.serde.InternalFailureExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.ServiceUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.ThrottlingExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchSnoozeAlarmOperationDeserializer : HttpDeserialize<BatchSnoozeAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchSnoozeAlarmResponse {
        val response = call.response
        // `throwBatchSnoozeAlarmError` returns `Nothing`, so a failed status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) {
            throwBatchSnoozeAlarmError(context, call)
        }

        val builder = BatchSnoozeAlarmResponse.Builder()
        // When `readAll` yields null, the body parse is skipped and the builder is built without
        // `errorEntries`.
        response.body.readAll()?.let { deserializeBatchSnoozeAlarmOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwBatchSnoozeAlarmError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once into `payload` and wrapped back into a copied response and call. This
    // lets each exception deserializer and `setAseErrorMetadata` work from the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the code throws a generic `IotEventsDataException` that
    // keeps the parse failure as its cause and carries metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotEventsDataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The code is matched as an exact string, and any code not listed falls back to the base
    // exception type carrying only the parsed message.
    val e: IotEventsDataException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsDataException(errorDetails.message)
    }
    // Known and unknown codes alike get the wrapped response and parsed error details attached
    // before the throw.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeBatchSnoozeAlarmOperationBody(builder: BatchSnoozeAlarmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorEntries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORENTRIES_DESCRIPTOR)
    }
    // Fields are read until `findNextFieldIndex` returns null at the end of the object. Any key
    // other than "errorEntries" is skipped, so {"errorEntries":[],"x":1} sets only an empty list.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time the key appears. For [a, null, b], two entries
                // are collected and the null is dropped.
                ERRORENTRIES_DESCRIPTOR.index -> builder.errorEntries = deserializer.deserializeList(ERRORENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchAlarmActionErrorEntry>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeBatchAlarmActionErrorEntryDocument(deserializer)
                            col0.add(el0)
                        } else {
                            // null entries are consumed and left out of the list
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
