package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The current state of a detector, with its variables and timers.
 */
class DetectorState private constructor(builder: Builder) {

    /**
     * The name of the state.
     */
    val stateName: String? = builder.stateName

    /**
     * The detector's timers.
     */
    val timers: List<Timer>? = builder.timers

    /**
     * The detector's variables.
     */
    val variables: List<Variable>? = builder.variables

    @SdkDsl
    class Builder {
        var stateName: String? = null
        var timers: List<Timer>? = null
        var variables: List<Variable>? = null

        internal constructor()

        internal fun build(): DetectorState = DetectorState(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
