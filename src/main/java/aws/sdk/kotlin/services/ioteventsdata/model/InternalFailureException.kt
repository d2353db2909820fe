package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed inside while it handled the request.
 */
class InternalFailureException private constructor(builder: Builder) : IotEventsDataException(builder.message) {

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): InternalFailureException = InternalFailureException(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
