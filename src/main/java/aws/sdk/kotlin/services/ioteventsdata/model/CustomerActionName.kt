package aws.sdk.kotlin.services.ioteventsdata.model

/**
 * The name of an action that a customer performs on an alarm.
 */
sealed class CustomerActionName {

    abstract val value: String

    object Acknowledge : CustomerActionName() {
        override val value: String
            get() = "ACKNOWLEDGE"

        override fun toString(): String = "Acknowledge"
    }

    object Disable : CustomerActionName() {
        override val value: String
            get() = "DISABLE"

        override fun toString(): String = "Disable"
    }

    object Enable : CustomerActionName() {
        override val value: String
            get() = "ENABLE"

        override fun toString(): String = "Enable"
    }

    object Reset : CustomerActionName() {
        override val value: String
            get() = "RESET"

        override fun toString(): String = "Reset"
    }

    object Snooze : CustomerActionName() {
        override val value: String
            get() = "SNOOZE"

        override fun toString(): String = "Snooze"
    }

    /**
     * Two SdkUnknown instances with the same string are equal, because this is a data class.
     */
    data class SdkUnknown(override val value: String) : CustomerActionName() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Any string not listed, including a different letter case, becomes SdkUnknown holding the
         * raw text.
         */
        fun fromValue(value: String): CustomerActionName = when (value) {
            "ACKNOWLEDGE" -> Acknowledge
            "DISABLE" -> Disable
            "ENABLE" -> Enable
            "RESET" -> Reset
            "SNOOZE" -> Snooze
            else -> SdkUnknown(value)
        }

        fun values(): List<CustomerActionName> = values

        /**
         * Holds only the five known names, in a fixed order. SdkUnknown is never included.
         */
        private val values: List<CustomerActionName> by lazy {
            listOf(
                Acknowledge,
                Disable,
                Enable,
                Reset,
                Snooze
            )
        }
    }
}
