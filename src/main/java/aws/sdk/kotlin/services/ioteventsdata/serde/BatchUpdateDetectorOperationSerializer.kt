/*
 * Builds the HTTP request for a BatchUpdateDetector call. It sends a POST to /detectors whose JSON
 * body is produced by serializeBatchUpdateDetectorOperationBody. That function writes only the
 * detectors list and passes each element to serializeUpdateDetectorRequestDocument.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class BatchUpdateDetectorOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateDetectorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: BatchUpdateDetectorRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and takes no values from the input, so everything the request
            // carries goes in the body.
            path.encoded = "/detectors"
        }

        builder.body = HttpBody.fromBytes(
            serializeBatchUpdateDetectorOperationBody(context, input)
        )

        // setMissing keeps any Content-Type that is already on the builder, and none is added when
        // the body is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeBatchUpdateDetectorOperationBody(context: ExecutionContext, input: BatchUpdateDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val detectorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectors"))
    val batchUpdateDetectorRequestDocumentDescriptor = SdkObjectDescriptor.build {
        field(detectorsDescriptor)
    }
    serializer.serializeStruct(batchUpdateDetectorRequestDocumentDescriptor) {
        // When detectors is null the key is left out, but the enclosing struct is still written as
        // an object.
        if (input.detectors != null) {
            listField(detectorsDescriptor) {
                for (el0 in input.detectors) {
                    // Each element is wrapped so the list serializer can call
                    // serializeUpdateDetectorRequestDocument for it, keeping the input order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUpdateDetectorRequestDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
