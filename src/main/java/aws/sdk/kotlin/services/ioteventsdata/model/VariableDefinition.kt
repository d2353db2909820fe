package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A variable of a detector and the value it is set to.
 */
class VariableDefinition private constructor(builder: Builder) {

    /**
     * The name of the variable.
     */
    val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The value the variable is set to.
     */
    val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): VariableDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: String? = null
        var value: String? = null

        internal constructor()

        internal fun build(): VariableDefinition = VariableDefinition(this)
    }
}
