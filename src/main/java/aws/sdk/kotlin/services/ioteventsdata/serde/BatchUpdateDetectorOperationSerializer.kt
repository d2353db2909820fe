package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdateDetectorOperationSerializer : HttpSerializer.NonStreaming<BatchUpdateDetectorRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: BatchUpdateDetectorRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is a fixed literal with no labels, so it is assigned already encoded.
        builder.url {
            path.encoded = "/detectors"
        }

        builder.body = HttpBody.fromBytes(
            serializeBatchUpdateDetectorOperationBody(context, input)
        )

        // Content-Type is added only when there is a body, and setMissing leaves any value already
        // set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
