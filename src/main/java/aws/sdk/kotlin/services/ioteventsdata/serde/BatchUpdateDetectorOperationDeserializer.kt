package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchUpdateDetectorOperationDeserializer : HttpDeserializer.NonStreaming<BatchUpdateDetectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchUpdateDetectorResponse {
        // throwBatchUpdateDetectorError returns Nothing, so any non-success status ends here and
        // the builder below is never reached.
        if (!call.response.status.isSuccess()) throwBatchUpdateDetectorError(context, call, payload)

        val builder = BatchUpdateDetectorResponse.Builder()
        // A null payload skips body parsing; the response is still built, just without error
        // entries read from the body.
        if (payload != null) {
            deserializeBatchUpdateDetectorOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
