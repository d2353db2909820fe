/*
 * Turns the error-code text in batch operation answers into typed values and back. Each known code
 * is a singleton object whose value is the exact text; fromValue maps text to one of them or to an
 * SdkUnknown, and value returns that text, so fromValue(x).value equals x for any string. values()
 * lists only the known objects, in a list built once on first use.
 */
package aws.sdk.kotlin.services.ioteventsdata.model

/**
 * The kind of error that an entry of a batch operation's answer reports.
 */
sealed class ErrorCode {

    /**
     * The text that fromValue matches; for each known code it equals toString, so printed and sent
     * forms agree.
     */
    abstract val value: String

    object InternalFailureException : ErrorCode() {
        override val value: String
            get() = "InternalFailureException"

        override fun toString(): String = "InternalFailureException"
    }

    object InvalidRequestException : ErrorCode() {
        override val value: String
            get() = "InvalidRequestException"

        override fun toString(): String = "InvalidRequestException"
    }

    object ResourceNotFoundException : ErrorCode() {
        override val value: String
            get() = "ResourceNotFoundException"

        override fun toString(): String = "ResourceNotFoundException"
    }

    object ServiceUnavailableException : ErrorCode() {
        override val value: String
            get() = "ServiceUnavailableException"

        override fun toString(): String = "ServiceUnavailableException"
    }

    object ThrottlingException : ErrorCode() {
        override val value: String
            get() = "ThrottlingException"

        override fun toString(): String = "ThrottlingException"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal, e.g. fromValue("Foo")
     * == fromValue("Foo"), while known codes are single objects.
     */
    data class SdkUnknown(override val value: String) : ErrorCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Any string not listed, including a different letter case, becomes SdkUnknown holding the
         * raw text.
         */
        fun fromValue(value: String): ErrorCode = when (value) {
            "InternalFailureException" -> InternalFailureException
            "InvalidRequestException" -> InvalidRequestException
            "ResourceNotFoundException" -> ResourceNotFoundException
            "ServiceUnavailableException" -> ServiceUnavailableException
            "ThrottlingException" -> ThrottlingException
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same list object on every call.
         */
        fun values(): List<ErrorCode> = values

        /**
         * Holds only the five known codes, in a fixed order. SdkUnknown is never included.
         */
        private val values: List<ErrorCode> by lazy {
            listOf(
                InternalFailureException,
                InvalidRequestException,
                ResourceNotFoundException,
                ServiceUnavailableException,
                ThrottlingException
            )
        }
    }
}
