package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of BatchUpdateDetector.
 */
class BatchUpdateDetectorResponse private constructor(builder: Builder) {

    /**
     * One entry for each update that failed.
     */
    val batchUpdateDetectorErrorEntries: List<BatchUpdateDetectorErrorEntry>? = builder.batchUpdateDetectorErrorEntries

    @SdkDsl
    class Builder {
        var batchUpdateDetectorErrorEntries: List<BatchUpdateDetectorErrorEntry>? = null

        internal constructor()

        internal fun build(): BatchUpdateDetectorResponse = BatchUpdateDetectorResponse(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
