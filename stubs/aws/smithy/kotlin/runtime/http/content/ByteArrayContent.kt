// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

/**
 * A body made of the given bytes.
 */
class ByteArrayContent(private val bytes: ByteArray) : HttpBody() {
    override fun bytes(): ByteArray = bytes
}
