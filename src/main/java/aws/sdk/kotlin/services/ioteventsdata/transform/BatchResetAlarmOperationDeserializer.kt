/*
 * Turns the HTTP response of a batch alarm reset into a BatchResetAlarmResponse or a thrown
 * exception. deserialize checks the status first. Failures go to throwBatchResetAlarmError, which
 * reads the body once, decodes the restJson1 error code and maps it to a typed exception.
 * Successes have their body parsed by deserializeBatchResetAlarmOperationBody into the builder,
 * which is then built. The body parser keeps only errorEntries and skips every other field.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchAlarmActionErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.BatchResetAlarmResponse
import aws.sdk.kotlin.services.ioteventsdata.model.IotEventsDataException
import aws.sdk.kotlin.services.ioteventsdata.serde.InternalFailureExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.InvalidRequestExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.ServiceUnavailableExceptionDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.ThrottlingExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchResetAlarmOperationDeserializer : HttpDeserialize<BatchResetAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchResetAlarmResponse {
        if (!call.response.status.isSuccess()) throwBatchResetAlarmError(context, call)

        val builder = BatchResetAlarmResponse.Builder()
        // A null body leaves the builder untouched, so the response is built with errorEntries
        // unset.
        call.response.body.readAll()?.let { deserializeBatchResetAlarmOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal suspend fun throwBatchResetAlarmError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body bytes are read once here, and the wrapped response and call carry that payload so
    // the typed deserializers and the error metadata can use it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = IotEventsDataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, errorDetails = null)
        throw e
    }

    // Known codes map to their typed exceptions, and any other code becomes a generic exception
    // with the service's message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsDataException(errorDetails.message)
    }

    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    // Every path ends in a throw, matching the Nothing return type.
    throw err
}

internal fun deserializeBatchResetAlarmOperationBody(builder: BatchResetAlarmResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ERRORENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("errorEntries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORENTRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops over fields until findNextFieldIndex returns null at the end of the object, and
        // fields other than errorEntries are skipped with skipValue.
        while (true) {
            when (findNextFieldIndex()) {
                ERRORENTRIES_DESCRIPTOR.index -> builder.errorEntries =
                    deserializer.deserializeList(ERRORENTRIES_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchAlarmActionErrorEntry>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeBatchAlarmActionErrorEntryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // An empty JSON list yields an empty, non-null list.
                        col0
                    }
                null -> break
                else -> skipValue()
            }
        }
    }
}
