/*
 * Maps the service's wire strings to a closed set of singleton comparison operators. Any other
 * string becomes an SdkUnknown that carries the text, so parsing never fails. The value property
 * gives the wire string back, fromValue goes the other way, and values lists only the six known
 * objects.
 */
package aws.sdk.kotlin.services.ioteventsdata.model

sealed class ComparisonOperator {

    abstract val value: String

    object Equal : ComparisonOperator() {
        override val value: String
            get() = "EQUAL"

        override fun toString(): String = "Equal"
    }

    object Greater : ComparisonOperator() {
        override val value: String
            get() = "GREATER"

        override fun toString(): String = "Greater"
    }

    object GreaterOrEqual : ComparisonOperator() {
        override val value: String
            get() = "GREATER_OR_EQUAL"

        override fun toString(): String = "GreaterOrEqual"
    }

    object Less : ComparisonOperator() {
        override val value: String
            get() = "LESS"

        override fun toString(): String = "Less"
    }

    object LessOrEqual : ComparisonOperator() {
        override val value: String
            get() = "LESS_OR_EQUAL"

        override fun toString(): String = "LessOrEqual"
    }

    object NotEqual : ComparisonOperator() {
        override val value: String
            get() = "NOT_EQUAL"

        override fun toString(): String = "NotEqual"
    }

    /**
     * Keeps an unrecognized wire string exactly as received. Because this is a data class, two
     * instances with the same text are equal, so fromValue("FOO") == fromValue("FOO").
     */
    data class SdkUnknown(override val value: String) : ComparisonOperator() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "equal" does not map to Equal; it yields
         * SdkUnknown("equal").
         */
        fun fromValue(value: String): ComparisonOperator = when (value) {
            "EQUAL" -> Equal
            "GREATER" -> Greater
            "GREATER_OR_EQUAL" -> GreaterOrEqual
            "LESS" -> Less
            "LESS_OR_EQUAL" -> LessOrEqual
            "NOT_EQUAL" -> NotEqual
            else -> SdkUnknown(value)
        }

        fun values(): List<ComparisonOperator> = values

        /**
         * The list is built once, on the first call to values(). It never includes SdkUnknown, so
         * it cannot describe strings that fromValue has not seen.
         */
        private val values: List<ComparisonOperator> by lazy {
            listOf(
                Equal,
                Greater,
                GreaterOrEqual,
                Less,
                LessOrEqual,
                NotEqual
            )
        }
    }
}
