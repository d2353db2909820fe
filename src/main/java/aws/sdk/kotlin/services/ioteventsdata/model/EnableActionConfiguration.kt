package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of the action that enables an alarm. It has no fields.
 */
class EnableActionConfiguration private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnableActionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = "EnableActionConfiguration()"

    // With no fields, every instance hashes alike, as equals wants.
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // With no fields to compare, any object of exactly this class is equal.
        return other != null && this::class == other::class
    }

    @SdkDsl
    class Builder {
        internal constructor()

        internal fun build(): EnableActionConfiguration = EnableActionConfiguration(this)
    }
}
