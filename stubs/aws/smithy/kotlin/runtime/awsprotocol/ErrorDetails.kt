// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

/**
 * What an error response says of itself: its code, message and request id, each null when absent.
 */
data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)
