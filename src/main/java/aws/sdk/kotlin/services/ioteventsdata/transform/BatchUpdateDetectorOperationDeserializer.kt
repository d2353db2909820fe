/*
 * Turns the HTTP response of a BatchUpdateDetector call into either a BatchUpdateDetectorResponse
 * or a thrown exception. deserialize sends any non-success status to
 * throwBatchUpdateDetectorError. That function reads the restJson1 error code and hands the body
 * to a matching exception deserializer. On success, the body is read in full and parsed as one
 * JSON object. Its batchUpdateDetectorErrorEntries list is filled entry by entry through
 * deserializeBatchUpdateDetectorErrorEntryDocument.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorResponse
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

class BatchUpdateDetectorOperationDeserializer : HttpDeserialize<BatchUpdateDetectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchUpdateDetectorResponse {
        // throwBatchUpdateDetectorError returns Nothing, so the lines below run only for a success
        // status.
        if (!call.response.status.isSuccess()) throwBatchUpdateDetectorError(context, call)

        val builder = BatchUpdateDetectorResponse.Builder()

        val payload = call.response.body.readAll()
        // When readAll gives null, nothing is parsed and the builder keeps its empty state.
        if (payload != null) {
            deserializeBatchUpdateDetectorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The body bytes are read once here and reattached with withPayload to a copy of the response and
 * the call. The per-code deserializers and the error metadata then all use these same bytes.
 */
internal suspend fun throwBatchUpdateDetectorError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and body cannot be parsed as a restJson1 error, the parse failure becomes the
    // cause of a generic IotEventsDataException. It is thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = IotEventsDataException("Failed to parse response as 'restJson1' error", err)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Codes are compared as exact strings. Any code outside these four, including a null one,
    // falls to a generic IotEventsDataException that carries the server message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> IotEventsDataException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, together with the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchUpdateDetectorOperationBody(builder: BatchUpdateDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val BATCHUPDATEDETECTORERRORENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchUpdateDetectorErrorEntries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHUPDATEDETECTORERRORENTRIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The list is read through the same JsonDeserializer that the struct is being read
                // from, so parsing stays at the current position in the payload.
                BATCHUPDATEDETECTORERRORENTRIES_DESCRIPTOR.index -> builder.batchUpdateDetectorErrorEntries = deserializer.deserializeList(
                                        BATCHUPDATEDETECTORERRORENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchUpdateDetectorErrorEntry>()
                    while(hasNextElement()) {
                        // Null array elements are consumed and dropped. For example, [null,
                        // {"messageId":"a"}] yields a one-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeBatchUpdateDetectorErrorEntryDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    // The collected list is the lambda's result, and it becomes the value assigned
                    // to batchUpdateDetectorErrorEntries.
                    col0
                }
                // The top-level object is finished once no field index remains. Unknown top-level
                // keys are skipped by else.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
