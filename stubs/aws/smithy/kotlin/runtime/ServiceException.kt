// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpStatusCode

/**
 * The base of every error a service answers with. The error metadata is attached after the
 * exception is built, by setAseErrorMetadata, and stays null until then.
 */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    /**
     * The error code the service gave, such as "ThrottlingException".
     */
    var errorCode: String? = null

    /**
     * The message the service gave with the error.
     */
    var errorMessage: String? = null

    /**
     * The id the service gave the failed request.
     */
    var requestId: String? = null

    /**
     * The HTTP status of the error response.
     */
    var statusCode: HttpStatusCode? = null
}
