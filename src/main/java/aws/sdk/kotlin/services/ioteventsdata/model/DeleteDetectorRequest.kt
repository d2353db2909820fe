package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request to delete one detector.
 */
class DeleteDetectorRequest private constructor(builder: Builder) {

    /**
     * The name of the detector model that made the detector.
     */
    val detectorModelName: String = requireNotNull(builder.detectorModelName) { "A non-null value must be provided for detectorModelName" }

    /**
     * The key value that picks out one detector, when the model has a key.
     */
    val keyValue: String? = builder.keyValue

    /**
     * The id that the error entry of this request, if any, carries back.
     */
    val messageId: String = requireNotNull(builder.messageId) { "A non-null value must be provided for messageId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var detectorModelName: String? = null
        var keyValue: String? = null
        var messageId: String? = null

        internal constructor()

        internal fun build(): DeleteDetectorRequest = DeleteDetectorRequest(this)
    }
}
