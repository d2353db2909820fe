/*
 * Turns the HTTP response of a BatchUpdateDetector call into a BatchUpdateDetectorResponse or
 * throws a typed service exception. The deserialize method checks the status first. Non-success
 * responses go to throwBatchUpdateDetectorError, which never returns. Success bodies are read by
 * deserializeBatchUpdateDetectorOperationBody into a builder. That function fills only the
 * batchUpdateDetectorErrorEntries list and hands each list element to
 * deserializeBatchUpdateDetectorErrorEntryDocument.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorResponse
import aws.sdk.kotlin.services.ioteventsdata.model.IotEventsDataException
import aws.sdk.kotlin.services.ioteventsdata.transform.deserializeBatchUpdateDetectorErrorEntryDocument
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class BatchUpdateDetectorOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateDetectorResponse {
        // throwBatchUpdateDetectorError returns Nothing, so the builder code below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwBatchUpdateDetectorError(context, call, payload)

        val builder = BatchUpdateDetectorResponse.Builder()
        // A null payload skips body parsing, so the response is built with
        // batchUpdateDetectorErrorEntries left unset.
        if (payload != null) {
            deserializeBatchUpdateDetectorOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}

internal fun throwBatchUpdateDetectorError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is wrapped with the payload that was already read, so the nested deserializers
    // and the error metadata still see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope cannot be parsed, a generic IotEventsDataException is thrown instead,
    // with the parse failure as its cause and null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw IotEventsDataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed error code selects the exception type. For example "ThrottlingException" yields
    // the throttling deserializer's exception, and any code not listed here falls back to
    // IotEventsDataException carrying the server message.
    when (errorDetails.code) {
        "InternalFailureException" -> {
            val err = InternalFailureExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ServiceUnavailableException" -> {
            val err = ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ThrottlingException" -> {
            val err = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val baseException = IotEventsDataException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeBatchUpdateDetectorOperationBody(builder: BatchUpdateDetectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the field index that the loop below compares
    // against comes from registering this descriptor with the object descriptor.
    val batchUpdateDetectorErrorEntriesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("batchUpdateDetectorErrorEntries"))
    val batchUpdateDetectorResponseDocumentDescriptor = SdkObjectDescriptor.build {
        field(batchUpdateDetectorErrorEntriesDescriptor)
    }

    deserializer.deserializeStruct(batchUpdateDetectorResponseDocumentDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the JSON object, which ends the loop,
            // and unknown keys are skipped so extra server fields do not fail parsing.
            when (findNextFieldIndex()) {
                batchUpdateDetectorErrorEntriesDescriptor.index -> builder.batchUpdateDetectorErrorEntries =
                    deserializer.deserializeList(batchUpdateDetectorErrorEntriesDescriptor) {
                        val col0 = mutableListOf<BatchUpdateDetectorErrorEntry>()
                        while (hasNextElement()) {
                            // A JSON null inside the entries list is rejected rather than added,
                            // so the resulting list never holds null elements.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'batchUpdateDetectorErrorEntries'.")
                            }
                            val el0 = deserializeBatchUpdateDetectorErrorEntryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
