// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http

/**
 * An HTTP status code, such as 200 or 429.
 */
class HttpStatusCode(val value: Int)

/**
 * True for a 2xx status.
 */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
