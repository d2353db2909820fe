package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The name of a detector's current state.
 */
class DetectorStateSummary private constructor(builder: Builder) {

    /**
     * The name of the state.
     */
    val stateName: String? = builder.stateName

    @SdkDsl
    class Builder {
        var stateName: String? = null

        internal constructor()

        internal fun build(): DetectorStateSummary = DetectorStateSummary(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
