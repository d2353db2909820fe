package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A message sent to an input.
 */
class Message private constructor(builder: Builder) {

    /**
     * The name of the input the message goes to.
     */
    val inputName: String = requireNotNull(builder.inputName) { "A non-null value must be provided for inputName" }

    /**
     * The id that the error entry of this message, if any, carries back.
     */
    val messageId: String = requireNotNull(builder.messageId) { "A non-null value must be provided for messageId" }

    /**
     * The message's content, sent as base64 text.
     */
    val payload: ByteArray = requireNotNull(builder.payload) { "A non-null value must be provided for payload" }

    /**
     * When the message was made.
     */
    val timestamp: TimestampValue? = builder.timestamp

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Message = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var inputName: String? = null
        var messageId: String? = null
        var payload: ByteArray? = null
        var timestamp: TimestampValue? = null

        internal constructor()

        internal fun build(): Message = Message(this)
    }
}
