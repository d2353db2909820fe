package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of BatchDeleteDetector: the detectors to delete.
 */
class BatchDeleteDetectorRequest private constructor(builder: Builder) {

    /**
     * The detectors to delete, one request each.
     */
    val detectors: List<DeleteDetectorRequest>? = builder.detectors

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchDeleteDetectorRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var detectors: List<DeleteDetectorRequest>? = null

        internal constructor()

        internal fun build(): BatchDeleteDetectorRequest = BatchDeleteDetectorRequest(this)
    }
}
