package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchDisableAlarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDisableAlarmOperationDeserializer : HttpDeserialize<BatchDisableAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchDisableAlarmResponse {
        val response = call.response
        // The error path returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) {
            throwBatchDisableAlarmError(context, call)
        }

        val builder = BatchDisableAlarmResponse.Builder()
        // If no body is read, nothing is parsed and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeBatchDisableAlarmOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
