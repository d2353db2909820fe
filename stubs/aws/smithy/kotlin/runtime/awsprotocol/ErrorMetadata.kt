// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * A copy of this response whose body is [payload], so that a body already read can be read again.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/**
 * Attaches the error's metadata to [exception]: the response's status, and the code, message and
 * request id of [errorDetails] (null when the error body could not be read).
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId
    exception.statusCode = response.status
}
