package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.InternalFailureException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalFailureExceptionDeserializer : HttpDeserializer.NonStreaming<InternalFailureException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalFailureException {
        // The body carries all the error details here; the response itself is not read.
        call.response
        val builder = InternalFailureException.Builder()
        // only the body carries error details; a missing body leaves the fields unset
        if (payload != null) {
            builder.deserializeInternalFailureExceptionError(payload)
        }
        // This runs even when there is no payload, so build() always sees a corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
