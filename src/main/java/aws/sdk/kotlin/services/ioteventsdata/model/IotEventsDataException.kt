package aws.sdk.kotlin.services.ioteventsdata.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error of the ioteventsdata service. An error code the client doesn't model is
 * thrown as this class itself.
 */
open class IotEventsDataException : ServiceException {
    constructor(message: String?) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
