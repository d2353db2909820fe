package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A variable of a detector and its current value.
 */
class Variable private constructor(builder: Builder) {

    /**
     * The name of the variable.
     */
    val name: String? = builder.name

    /**
     * The current value of the variable.
     */
    val value: String? = builder.value

    @SdkDsl
    class Builder {
        var name: String? = null
        var value: String? = null

        internal constructor()

        internal fun build(): Variable = Variable(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
