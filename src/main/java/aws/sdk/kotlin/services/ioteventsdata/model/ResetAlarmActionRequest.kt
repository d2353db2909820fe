package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A request to reset one alarm.
 */
class ResetAlarmActionRequest private constructor(builder: Builder) {

    /**
     * The name of the alarm model that made the alarm.
     */
    val alarmModelName: String = requireNotNull(builder.alarmModelName) { "A non-null value must be provided for alarmModelName" }

    /**
     * The key value that picks out one alarm, when the model has a key.
     */
    val keyValue: String? = builder.keyValue

    /**
     * A note to keep with the reset.
     */
    val note: String? = builder.note

    /**
     * The id that the error entry of this request, if any, carries back.
     */
    val requestId: String = requireNotNull(builder.requestId) { "A non-null value must be provided for requestId" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ResetAlarmActionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var alarmModelName: String? = null
        var keyValue: String? = null
        var note: String? = null
        var requestId: String? = null

        internal constructor()

        internal fun build(): ResetAlarmActionRequest = ResetAlarmActionRequest(this)
    }
}
