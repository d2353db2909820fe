package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchSnoozeAlarmResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchSnoozeAlarmOperationDeserializer : HttpDeserialize<BatchSnoozeAlarmResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): BatchSnoozeAlarmResponse {
        val response = call.response
        // Non-success statuses go to the error path, so the parsing below handles only successful
        // responses.
        if (!response.status.isSuccess()) {
            throwBatchSnoozeAlarmError(context, call)
        }

        val builder = BatchSnoozeAlarmResponse.Builder()
        // A null body skips parsing, and build() gets an unfilled builder.
        response.body.readAll()?.let { deserializeBatchSnoozeAlarmOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
