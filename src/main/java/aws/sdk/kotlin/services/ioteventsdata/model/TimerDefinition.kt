package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A timer of a detector and how long it runs.
 */
class TimerDefinition private constructor(builder: Builder) {

    /**
     * The name of the timer.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The seconds until the timer goes off.
     */
    val seconds: Int = requireNotNull(builder.seconds) { "A non-null value must be provided for seconds" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TimerDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: String? = null
        var seconds: Int? = null

        internal constructor()

        internal fun build(): TimerDefinition = TimerDefinition(this)
    }
}
