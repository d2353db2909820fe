package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of BatchSnoozeAlarm.
 */
class BatchSnoozeAlarmResponse private constructor(builder: Builder) {

    /**
     * One entry for each request that failed.
     */
    val errorEntries: List<BatchAlarmActionErrorEntry>? = builder.errorEntries

    @SdkDsl
    class Builder {
        var errorEntries: List<BatchAlarmActionErrorEntry>? = null

        internal constructor()

        internal fun build(): BatchSnoozeAlarmResponse = BatchSnoozeAlarmResponse(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
