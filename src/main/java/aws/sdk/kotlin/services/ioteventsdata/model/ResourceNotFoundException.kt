package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A resource that the request names was not found.
 */
class ResourceNotFoundException private constructor(builder: Builder) : IotEventsDataException(builder.message) {

    @SdkDsl
    class Builder {
        var message: String? = null

        internal constructor()

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // No fields need correcting; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
