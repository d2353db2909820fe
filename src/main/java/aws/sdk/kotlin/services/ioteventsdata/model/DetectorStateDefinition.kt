package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state that a detector is set to, with its variables and timers.
 */
class DetectorStateDefinition private constructor(builder: Builder) {

    /**
     * The name of the state.
     */
    val stateName: String = requireNotNull(builder.stateName) { "A non-null value must be provided for stateName" }

    /**
     * The timers to set, each with the seconds it runs.
     */
    val timers: List<TimerDefinition> = requireNotNull(builder.timers) { "A non-null value must be provided for timers" }

    /**
     * The variables to set, each with its value.
     */
    val variables: List<VariableDefinition> = requireNotNull(builder.variables) { "A non-null value must be provided for variables" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DetectorStateDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var stateName: String? = null
        var timers: List<TimerDefinition>? = null
        var variables: List<VariableDefinition>? = null

        internal constructor()

        internal fun build(): DetectorStateDefinition = DetectorStateDefinition(this)
    }
}
