package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A timer of a detector and when it goes off.
 */
class Timer private constructor(builder: Builder) {

    /**
     * The name of the timer.
     */
    val name: String? = builder.name

    /**
     * When the timer goes off.
     */
    val timestamp: Instant? = builder.timestamp

    @SdkDsl
    class Builder {
        var name: String? = null
        var timestamp: Instant? = null

        internal constructor()

        internal fun build(): Timer = Timer(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
