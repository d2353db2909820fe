// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.Strictness

/**
 * Reads the details of a restJson1 error from its headers and body.
 */
object RestJsonErrorDeserializer {
    private val gson = GsonBuilder().setStrictness(Strictness.STRICT).create()

    /**
     * The code comes from the X-Amzn-ErrorType header, else the body's "code", else its "__type";
     * only the part after the last '#' and before the first ':' is kept. The message comes from
     * the body's "message", else "Message"; the request id from the X-Amzn-RequestId header.
     * A member that is null is absent. Throws when there is a body and it is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { gson.fromJson(it.decodeToString(), JsonObject::class.java) }
        val code = headers["X-Amzn-ErrorType"] ?: body?.string("code") ?: body?.string("__type")
        val message = body?.string("message") ?: body?.string("Message")
        return ErrorDetails(code?.substringAfterLast('#')?.substringBefore(':'), message, headers["X-Amzn-RequestId"])
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
}
