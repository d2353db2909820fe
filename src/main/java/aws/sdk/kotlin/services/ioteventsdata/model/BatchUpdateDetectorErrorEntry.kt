package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Tells why one detector update failed.
 */
class BatchUpdateDetectorErrorEntry private constructor(builder: Builder) {

    /**
     * The kind of error.
     */
    val errorCode: ErrorCode? = builder.errorCode

    /**
     * The service's message about the error.
     */
    val errorMessage: String? = builder.errorMessage

    /**
     * The messageId of the update that failed.
     */
    val messageId: String? = builder.messageId

    @SdkDsl
    class Builder {
        var errorCode: ErrorCode? = null
        var errorMessage: String? = null
        var messageId: String? = null

        internal constructor()

        internal fun build(): BatchUpdateDetectorErrorEntry = BatchUpdateDetectorErrorEntry(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
