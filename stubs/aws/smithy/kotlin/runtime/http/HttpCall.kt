// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http

/**
 * One exchange with the service, as the deserializers see it: the response it got.
 */
data class HttpCall(val response: HttpResponse)
