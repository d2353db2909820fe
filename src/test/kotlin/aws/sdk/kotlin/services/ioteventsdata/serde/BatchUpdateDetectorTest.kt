/*
 * Tests the BatchUpdateDetector operation end to end. It encodes a request and checks the method,
 * path, header and exact JSON body, then decodes answers through two decoders, one from serde and
 * one from transform. Both decoders must keep unknown error codes and skip unknown keys, and both
 * must pass the shared error table in checkErrorMapping. They differ only on a JSON null inside
 * the error entry list, and one test pins that difference.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.answer
import aws.sdk.kotlin.services.ioteventsdata.checkErrorMapping
import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorResponse
import aws.sdk.kotlin.services.ioteventsdata.model.DetectorStateDefinition
import aws.sdk.kotlin.services.ioteventsdata.model.ErrorCode
import aws.sdk.kotlin.services.ioteventsdata.model.TimerDefinition
import aws.sdk.kotlin.services.ioteventsdata.model.UpdateDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.VariableDefinition
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import aws.sdk.kotlin.services.ioteventsdata.transform.BatchUpdateDetectorOperationDeserializer as TransformDeserializer

class BatchUpdateDetectorTest {
    /**
     * A single empty ExecutionContext is passed to every serializer and decoder call in the class.
     */
    private val context = ExecutionContext()

    // serde's deserializer is handed the body its caller read; transform's reads it itself.
    private val serde: (HttpCall) -> BatchUpdateDetectorResponse =
        { BatchUpdateDetectorOperationDeserializer().deserialize(context, it, it.response.body.bytes()) }
    /**
     * runBlocking turns the suspending deserialize into the plain function type that the loop and
     * checkErrorMapping expect.
     */
    private val transform: (HttpCall) -> BatchUpdateDetectorResponse =
        { runBlocking { TransformDeserializer().deserialize(context, it) } }

    @Test
    fun encodesTheRequestAndDecodesTheAnswer() {
        val request = BatchUpdateDetectorRequest {
            detectors = listOf(
                UpdateDetectorRequest {
                    messageId = "m1"
                    detectorModelName = "pump"
                    keyValue = "p-7"
                    state = DetectorStateDefinition {
                        stateName = "Running"
                        variables = listOf(VariableDefinition { name = "rpm"; value = "900" }, VariableDefinition { name = "temp"; value = "41" })
                        timers = listOf(TimerDefinition { name = "check"; seconds = 60 })
                    }
                },
                UpdateDetectorRequest { messageId = "m2"; detectorModelName = "pump" },
            )
        }
        val built = BatchUpdateDetectorOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, built.method)
        assertEquals("/detectors", built.url.path.encoded)
        assertEquals("application/json", built.headers["Content-Type"])
        // Keys come out as messageId, detectorModelName, keyValue, state, with variables before
        // timers. The second detector has no keyValue or state keys because its null fields are
        // left out, and seconds is written as the number 60, not as text.
        assertEquals(
            """{"detectors":[{"messageId":"m1","detectorModelName":"pump","keyValue":"p-7","state":{"stateName":"Running",""" +
                """"variables":[{"name":"rpm","value":"900"},{"name":"temp","value":"41"}],"timers":[{"name":"check","seconds":60}]}},""" +
                """{"messageId":"m2","detectorModelName":"pump"}]}""",
            built.body.bytes()!!.decodeToString(),
        )

        // A 200 answer decodes into a response. The entry's errorCode text
        // "InvalidRequestException" maps to the enum constant of the same name.
        val response = serde(answer(200, """{"batchUpdateDetectorErrorEntries":[{"messageId":"m2","errorCode":"InvalidRequestException","errorMessage":"no key"}]}"""))
        val entry = response.batchUpdateDetectorErrorEntries!!.single()
        assertEquals("m2", entry.messageId)
        assertEquals(ErrorCode.InvalidRequestException, entry.errorCode)
        assertEquals("no key", entry.errorMessage)
    }

    @Test
    fun nullDetectorsEncodeAsAnEmptyObject() {
        // With detectors null, the key is left out entirely, so the body is an empty object rather
        // than {"detectors":[]}.
        val built = BatchUpdateDetectorOperationSerializer().serialize(context, BatchUpdateDetectorRequest { })
        assertEquals("{}", built.body.bytes()!!.decodeToString())
    }

    @Test
    fun bothDecodersKeepUnknownCodesAndSkipUnknownKeys() {
        // The top-level "extra" object, nested array included, and the entry key "why" must both
        // be skipped without losing the entries that follow them.
        val body = """{"extra":{"a":[1,2]},"batchUpdateDetectorErrorEntries":[{"messageId":"m1","errorCode":"Brownout","why":"x",""" +
            """"errorMessage":"later"},{"messageId":"m2","errorCode":"ThrottlingException"}]}"""
        for (decode in listOf(serde, transform)) {
            val entries = decode(answer(200, body)).batchUpdateDetectorErrorEntries!!
            assertEquals(listOf("m1", "m2"), entries.map { it.messageId })
            // "Brownout" matches no ErrorCode, so it is kept as SdkUnknown with its text.
            assertEquals(ErrorCode.SdkUnknown("Brownout"), entries[0].errorCode)
            assertEquals("later", entries[0].errorMessage)
            assertEquals(ErrorCode.ThrottlingException, entries[1].errorCode)
        }
    }

    @Test
    fun aNullEntryIsRejectedBySerdeAndDroppedByTransform() {
        // The first array element is JSON null. serde fails with DeserializationException, while
        // transform drops the element and keeps only m1.
        val body = """{"batchUpdateDetectorErrorEntries":[null,{"messageId":"m1"}]}"""
        assertFailsWith<DeserializationException> { serde(answer(200, body)) }
        assertEquals(listOf("m1"), transform(answer(200, body)).batchUpdateDetectorErrorEntries!!.map { it.messageId })
    }

    @Test
    fun errorAnswersThrowTheirExceptions() {
        // Both decoders must give identical exceptions, messages, codes and metadata for the same
        // answers.
        checkErrorMapping(serde)
        checkErrorMapping(transform)
    }
}
