// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent

/**
 * The body of a request or a response, held whole in memory.
 */
abstract class HttpBody {
    /**
     * The body's bytes, or null when there is no body.
     */
    abstract fun bytes(): ByteArray?

    /**
     * No body at all.
     */
    object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    companion object {
        /**
         * A body of these bytes; null or no bytes give [Empty].
         */
        fun fromBytes(bytes: ByteArray?): HttpBody =
            if (bytes == null || bytes.isEmpty()) Empty else ByteArrayContent(bytes)
    }
}

/**
 * Reads the whole body; null when there is none.
 */
suspend fun HttpBody.readAll(): ByteArray? = bytes()
