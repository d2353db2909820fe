package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was not valid.
 */
class InvalidRequestException private constructor(builder: Builder) : IotEventsDataException(builder.message) {

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
