package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of BatchUpdateDetector: the detectors whose state is to be set.
 */
class BatchUpdateDetectorRequest private constructor(builder: Builder) {

    /**
     * The detectors to update, each with the state to give it.
     */
    val detectors: List<UpdateDetectorRequest>? = builder.detectors

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchUpdateDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var detectors: List<UpdateDetectorRequest>? = null

        internal constructor()

        internal fun build(): BatchUpdateDetectorRequest = BatchUpdateDetectorRequest(this)
    }
}
