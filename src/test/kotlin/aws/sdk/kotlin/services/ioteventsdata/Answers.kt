package aws.sdk.kotlin.services.ioteventsdata

import aws.sdk.kotlin.services.ioteventsdata.model.InternalFailureException
import aws.sdk.kotlin.services.ioteventsdata.model.InvalidRequestException
import aws.sdk.kotlin.services.ioteventsdata.model.IotEventsDataException
import aws.sdk.kotlin.services.ioteventsdata.model.ServiceUnavailableException
import aws.sdk.kotlin.services.ioteventsdata.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import kotlin.reflect.KClass
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

/**
 * A call whose answer has this status, body and headers.
 */
fun answer(status: Int, body: String?, vararg headers: Pair<String, String>): HttpCall {
    val all = Headers()
    headers.forEach { (name, value) -> all.setMissing(name, value) }
    return HttpCall(HttpResponse(HttpStatusCode(status), all, HttpBody.fromBytes(body?.encodeToByteArray())))
}

/**
 * Checks the error mapping of one operation's decoder: each modeled code gives its exception with
 * the body's message (absent when null), another code gives IotEventsDataException, and a body
 * that is not JSON gives IotEventsDataException with the parse failure as its cause; the metadata
 * is attached each time.
 */
fun checkErrorMapping(decode: (HttpCall) -> Any?) {
    val modeled: Map<String, KClass<out IotEventsDataException>> = mapOf(
        "InternalFailureException" to InternalFailureException::class,
        "InvalidRequestException" to InvalidRequestException::class,
        "ServiceUnavailableException" to ServiceUnavailableException::class,
        "ThrottlingException" to ThrottlingException::class,
    )
    for ((code, type) in modeled) {
        val e = assertFailsWith<IotEventsDataException> {
            decode(answer(400, """{"message":"no $code","other":1}""", "X-Amzn-ErrorType" to code, "X-Amzn-RequestId" to "r-1"))
        }
        assertEquals(type, e::class, code)
        assertEquals("no $code", e.message)
        assertEquals(code, e.errorCode)
        assertEquals("r-1", e.requestId)
        assertEquals(400, e.statusCode?.value)
    }

    // A message that is null is absent, and the code still picks the exception.
    val noMessage = assertFailsWith<IotEventsDataException> {
        decode(answer(429, """{"message":null}""", "X-Amzn-ErrorType" to "ThrottlingException"))
    }
    assertEquals(ThrottlingException::class, noMessage::class)
    assertEquals(null, noMessage.message)

    // The code may come from the body alone, and a code with no modeled exception gives the base.
    val other = assertFailsWith<IotEventsDataException> {
        decode(answer(404, """{"code":"ResourceNotFoundException","message":"gone"}"""))
    }
    assertEquals(IotEventsDataException::class, other::class)
    assertEquals("gone", other.message)
    assertEquals("ResourceNotFoundException", other.errorCode)
    assertEquals(404, other.statusCode?.value)

    val unreadable = assertFailsWith<IotEventsDataException> { decode(answer(502, "<html>bad gateway</html>")) }
    assertEquals(IotEventsDataException::class, unreadable::class)
    assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
    assertTrue(unreadable.cause is Exception)
    assertEquals(502, unreadable.statusCode?.value)
    assertEquals(null, unreadable.errorCode)
}
