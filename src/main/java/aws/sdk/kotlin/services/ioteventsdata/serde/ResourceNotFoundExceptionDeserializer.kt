package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        call.response
        // The body carries all the error details here; the response itself is not read.
        val builder = ResourceNotFoundException.Builder()
        // only the body carries error details; a missing body leaves the fields unset
        if (payload != null) {
            builder.deserializeResourceNotFoundExceptionError(payload)
        }
        // This runs even when there is no payload, so build() always sees a corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
