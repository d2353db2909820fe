package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a simple rule compared an input property with its threshold.
 */
class SimpleRuleEvaluation private constructor(builder: Builder) {

    /**
     * The value of the input property, as text.
     */
    val inputPropertyValue: String? = builder.inputPropertyValue

    /**
     * The comparison the rule made.
     */
    val operator: ComparisonOperator? = builder.operator

    /**
     * The threshold, as text.
     */
    val thresholdValue: String? = builder.thresholdValue

    @SdkDsl
    class Builder {
        var inputPropertyValue: String? = null
        var operator: ComparisonOperator? = null
        var thresholdValue: String? = null

        internal constructor()

        internal fun build(): SimpleRuleEvaluation = SimpleRuleEvaluation(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
