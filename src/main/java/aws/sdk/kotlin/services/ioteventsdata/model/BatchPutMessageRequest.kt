package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of BatchPutMessage: the messages to send to inputs.
 */
class BatchPutMessageRequest private constructor(builder: Builder) {

    /**
     * The messages to send, in order.
     */
    val messages: List<Message>? = builder.messages

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchPutMessageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var messages: List<Message>? = null

        internal constructor()

        internal fun build(): BatchPutMessageRequest = BatchPutMessageRequest(this)
    }
}
