package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of BatchResetAlarm: the alarms to reset.
 */
class BatchResetAlarmRequest private constructor(builder: Builder) {

    /**
     * The alarms to reset, one request each.
     */
    val resetActionRequests: List<ResetAlarmActionRequest>? = builder.resetActionRequests

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchResetAlarmRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var resetActionRequests: List<ResetAlarmActionRequest>? = null

        internal constructor()

        internal fun build(): BatchResetAlarmRequest = BatchResetAlarmRequest(this)
    }
}
