package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRequestException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRequestException {
        // The body carries all the error details here; the response itself is not read.
        call.response
        val builder = InvalidRequestException.Builder()
        // only the body carries error details; a missing body leaves the fields unset
        if (payload != null) {
            builder.deserializeInvalidRequestExceptionError(payload)
        }
        // This runs even when there is no payload, so build() always sees a corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
