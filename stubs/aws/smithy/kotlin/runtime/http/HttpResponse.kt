// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http

/**
 * The service's answer: its status, headers and body.
 */
data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
