package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How an alarm's rule was evaluated.
 */
class RuleEvaluation private constructor(builder: Builder) {

    /**
     * The evaluation of a simple rule.
     */
    val simpleRuleEvaluation: SimpleRuleEvaluation? = builder.simpleRuleEvaluation

    @SdkDsl
    class Builder {
        var simpleRuleEvaluation: SimpleRuleEvaluation? = null

        internal constructor()

        internal fun build(): RuleEvaluation = RuleEvaluation(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
