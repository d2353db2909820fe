package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Tells why one alarm action failed.
 */
class BatchAlarmActionErrorEntry private constructor(builder: Builder) {

    /**
     * The kind of error.
     */
    val errorCode: ErrorCode? = builder.errorCode

    /**
     * The service's message about the error.
     */
    val errorMessage: String? = builder.errorMessage

    /**
     * The requestId of the request that failed.
     */
    val requestId: String? = builder.requestId

    @SdkDsl
    class Builder {
        var errorCode: ErrorCode? = null
        var errorMessage: String? = null
        var requestId: String? = null

        internal constructor()

        internal fun build(): BatchAlarmActionErrorEntry = BatchAlarmActionErrorEntry(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
