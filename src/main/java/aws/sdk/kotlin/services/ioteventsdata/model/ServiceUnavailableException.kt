package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service is not available now.
 */
class ServiceUnavailableException private constructor(builder: Builder) : IotEventsDataException(builder.message) {

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
