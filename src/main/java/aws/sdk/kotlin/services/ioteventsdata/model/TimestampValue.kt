package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A point in time, in milliseconds since the epoch.
 */
class TimestampValue private constructor(builder: Builder) {

    /**
     * Milliseconds since 1970-01-01T00:00:00Z.
     */
    val timeInMillis: Long? = builder.timeInMillis

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TimestampValue = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var timeInMillis: Long? = null

        internal constructor()

        internal fun build(): TimestampValue = TimestampValue(this)
    }
}
