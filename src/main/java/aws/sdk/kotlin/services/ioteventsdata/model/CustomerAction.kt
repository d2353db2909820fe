/*
 * An immutable value that holds an action name and up to five alarm-action configurations, any of
 * which may be null; instances are created only through the nested Builder. The companion invoke
 * runs a DSL block on a fresh Builder and then calls build. The copy function seeds a Builder from
 * an existing instance, so its block changes only the fields it assigns. The equals, hashCode and
 * toString functions cover all six fields and treat null as an ordinary value.
 */
package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The customer actions that can be performed on an alarm.
 */
class CustomerAction private constructor(builder: Builder) {

    /**
     * Specifies the action that acknowledges the alarm.
     */
    val acknowledgeActionConfiguration: AcknowledgeActionConfiguration? = builder.acknowledgeActionConfiguration

    /**
     * The name of the action performed.
     */
    val actionName: CustomerActionName? = builder.actionName

    /**
     * Specifies the action that disables the alarm.
     */
    val disableActionConfiguration: DisableActionConfiguration? = builder.disableActionConfiguration

    /**
     * Specifies the action that enables the alarm.
     */
    val enableActionConfiguration: EnableActionConfiguration? = builder.enableActionConfiguration

    /**
     * Specifies the action that resets the alarm.
     */
    val resetActionConfiguration: ResetActionConfiguration? = builder.resetActionConfiguration

    /**
     * Specifies the action that snoozes the alarm.
     */
    val snoozeActionConfiguration: SnoozeActionConfiguration? = builder.snoozeActionConfiguration

    companion object {
        /**
         * Fields the block does not assign stay null. For example, CustomerAction { actionName = n
         * } has all five configurations null.
         */
        operator fun invoke(block: Builder.() -> Unit): CustomerAction = Builder().apply(block).build()
    }

    /**
     * Nested values are printed through their own toString, and null fields print as "null". The
     * last field has no trailing comma before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("CustomerAction(")
        append("acknowledgeActionConfiguration=$acknowledgeActionConfiguration,")
        append("actionName=$actionName,")
        append("disableActionConfiguration=$disableActionConfiguration,")
        append("enableActionConfiguration=$enableActionConfiguration,")
        append("resetActionConfiguration=$resetActionConfiguration,")
        append("snoozeActionConfiguration=$snoozeActionConfiguration")
        append(")")
    }

    /**
     * Combines the fields in declaration order with the usual multiplier of 31, and a null field
     * contributes 0. An instance with every field null therefore hashes to 0, consistent with
     * equals treating such instances as equal.
     */
    override fun hashCode(): Int {
        var result = acknowledgeActionConfiguration?.hashCode() ?: 0
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + (disableActionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (enableActionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resetActionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (snoozeActionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares runtime classes instead of using an is check. Since CustomerAction is
        // final, only another CustomerAction can pass.
        if (other == null || this::class != other::class) return false

        other as CustomerAction

        if (acknowledgeActionConfiguration != other.acknowledgeActionConfiguration) return false
        if (actionName != other.actionName) return false
        if (disableActionConfiguration != other.disableActionConfiguration) return false
        if (enableActionConfiguration != other.enableActionConfiguration) return false
        if (resetActionConfiguration != other.resetActionConfiguration) return false
        if (snoozeActionConfiguration != other.snoozeActionConfiguration) return false

        return true
    }

    /**
     * The original instance is never modified; fields not touched in the block keep this
     * instance's values. The new instance refers to the same nested configuration objects rather
     * than copies of them.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CustomerAction = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var acknowledgeActionConfiguration: AcknowledgeActionConfiguration? = null
        var actionName: CustomerActionName? = null
        var disableActionConfiguration: DisableActionConfiguration? = null
        var enableActionConfiguration: EnableActionConfiguration? = null
        var resetActionConfiguration: ResetActionConfiguration? = null
        var snoozeActionConfiguration: SnoozeActionConfiguration? = null

        // This constructor is internal but marked PublishedApi, so the public inline invoke and
        // copy functions can call it from other modules.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CustomerAction) : this() {
            this.acknowledgeActionConfiguration = x.acknowledgeActionConfiguration
            this.actionName = x.actionName
            this.disableActionConfiguration = x.disableActionConfiguration
            this.enableActionConfiguration = x.enableActionConfiguration
            this.resetActionConfiguration = x.resetActionConfiguration
            this.snoozeActionConfiguration = x.snoozeActionConfiguration
        }

        @PublishedApi
        internal fun build(): CustomerAction = CustomerAction(this)

        // Each of these nested-builder helpers replaces its whole field with a new object built
        // from the block. It does not merge with a value already set, so calling it twice keeps
        // only the second result. The actionName field has no such helper and is assigned
        // directly.
        fun acknowledgeActionConfiguration(block: AcknowledgeActionConfiguration.Builder.() -> Unit) {
            this.acknowledgeActionConfiguration = AcknowledgeActionConfiguration(block)
        }

        fun disableActionConfiguration(block: DisableActionConfiguration.Builder.() -> Unit) {
            this.disableActionConfiguration = DisableActionConfiguration(block)
        }

        fun enableActionConfiguration(block: EnableActionConfiguration.Builder.() -> Unit) {
            this.enableActionConfiguration = EnableActionConfiguration(block)
        }

        fun resetActionConfiguration(block: ResetActionConfiguration.Builder.() -> Unit) {
            this.resetActionConfiguration = ResetActionConfiguration(block)
        }

        fun snoozeActionConfiguration(block: SnoozeActionConfiguration.Builder.() -> Unit) {
            this.snoozeActionConfiguration = SnoozeActionConfiguration(block)
        }

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
