/*
 * Builds a BatchUpdateDetector request with two detector updates, encodes it with the operation
 * serializer and prints the method, path and body, then passes two handwritten answers to the
 * deserializer. The first answer, status 200, carries one error entry for message m2, which is
 * printed. The second, status 429 with an error-type header, is expected to end in an
 * IotEventsDataException, which is caught and printed. One ExecutionContext serves every call, and
 * nothing goes over a network.
 */
package example

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateDefinition
import aws.sdk.kotlin.services.ioteventsdata.model.IotEventsDataException
import aws.sdk.kotlin.services.ioteventsdata.model.TimerDefinition
import aws.sdk.kotlin.services.ioteventsdata.model.UpdateDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.VariableDefinition
import aws.sdk.kotlin.services.ioteventsdata.serde.BatchUpdateDetectorOperationDeserializer
import aws.sdk.kotlin.services.ioteventsdata.serde.BatchUpdateDetectorOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A caller's part of one BatchUpdateDetector exchange: encode the request, then decode the
 * answers that the service might give. No request is sent; the answers are written here.
 */
fun main() {
    // The same context is passed to serialize and to both deserialize calls.
    val context = ExecutionContext()

    val request = BatchUpdateDetectorRequest {
        // The second update sets only messageId and detectorModelName, so its key value and state
        // stay null; the first answer reports m2 as failed.
        detectors = listOf(
            UpdateDetectorRequest {
                messageId = "m1"
                detectorModelName = "pump"
                keyValue = "p-7"
                // DetectorStateDefinition requires stateName, timers and variables to be non-null,
                // so leaving out either list throws when the definition is built.
                state = DetectorStateDefinition {
                    stateName = "Running"
                    variables = listOf(VariableDefinition { name = "rpm"; value = "900" })
                    timers = listOf(TimerDefinition { name = "check"; seconds = 60 })
                }
            },
            UpdateDetectorRequest { messageId = "m2"; detectorModelName = "pump" },
        )
    }
    val built = BatchUpdateDetectorOperationSerializer().serialize(context, request)
    println("request: ${built.method} ${built.url.path.encoded}")
    // bytes() can return null, and the safe call then prints "null" instead of throwing.
    println("body: ${built.body.bytes()?.decodeToString()}")

    // The deserializer is handed the answer's body as bytes that the caller has already read.
    val deserializer = BatchUpdateDetectorOperationDeserializer()
    val ok = """{"batchUpdateDetectorErrorEntries":[{"messageId":"m2","errorCode":"InvalidRequestException","errorMessage":"no key value"}]}"""
    val response = deserializer.deserialize(context, call(200, Headers()), ok.encodeToByteArray())
    // orEmpty makes a missing entry list run the loop zero times.
    for (entry in response.batchUpdateDetectorErrorEntries.orEmpty()) {
        println("error entry: messageId=${entry.messageId} errorCode=${entry.errorCode} errorMessage=${entry.errorMessage}")
    }

    val headers = Headers()
    // setMissing adds the header only if it is absent, and on a fresh Headers it always adds it.
    headers.setMissing("X-Amzn-ErrorType", "ThrottlingException")
    try {
        deserializer.deserialize(context, call(429, headers), """{"message":"Rate exceeded"}""".encodeToByteArray())
    } catch (e: IotEventsDataException) {
        println("thrown: ${e::class.simpleName} message=${e.message} errorCode=${e.errorCode}")
    }
}

/**
 * The response body is empty because the deserializer receives the body bytes as a separate
 * argument.
 */
private fun call(status: Int, headers: Headers) = HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.Empty))
