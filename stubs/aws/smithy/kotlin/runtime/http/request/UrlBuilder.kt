// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http.request

/**
 * The URL of a request, as far as the serializers set it: its path.
 */
class UrlBuilder {
    val path = Path()

    /**
     * A URL path; [encoded] is already percent-encoded and is sent as it is.
     */
    class Path {
        var encoded: String = ""
    }
}
