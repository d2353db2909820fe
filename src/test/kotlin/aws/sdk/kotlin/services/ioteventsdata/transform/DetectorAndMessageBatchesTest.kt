/*
 * These tests check the JSON bodies that the batch put-message and batch delete-detector
 * serializers write. They call the body functions directly and compare the decoded text exactly,
 * so key order, omitted members and the encoding of bytes all count.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchDeleteDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.BatchPutMessageRequest
import aws.sdk.kotlin.services.ioteventsdata.model.DeleteDetectorRequest
import aws.sdk.kotlin.services.ioteventsdata.model.Message
import aws.sdk.kotlin.services.ioteventsdata.model.TimestampValue
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals

class DetectorAndMessageBatchesTest {
    private val context = ExecutionContext()

    @Test
    fun putMessageWritesTheMessagesInOrder() {
        val request = BatchPutMessageRequest {
            messages = listOf(
                Message {
                    messageId = "m1"
                    inputName = "temps"
                    // Byte payloads are written as Base64 strings, not as arrays of numbers, as
                    // the expected body shows.
                    payload = """{"t":21}""".encodeToByteArray()
                    // The timestamp is written as a nested object whose timeInMillis is a plain
                    // JSON number.
                    timestamp = TimestampValue { timeInMillis = 1_700_000_000_123 }
                },
                Message { messageId = "m2"; inputName = "temps"; payload = byteArrayOf(0, -1) },
            )
        }
        assertEquals(
            """{"messages":[{"messageId":"m1","inputName":"temps","payload":"eyJ0IjoyMX0=","timestamp":{"timeInMillis":1700000000123}},""" +
                """{"messageId":"m2","inputName":"temps","payload":"AP8="}]}""",
            serializeBatchPutMessageOperationBody(context, request).decodeToString(),
        )
    }

    @Test
    fun deleteDetectorWritesTheDetectors() {
        val request = BatchDeleteDetectorRequest {
            detectors = listOf(
                DeleteDetectorRequest { messageId = "m1"; detectorModelName = "pump"; keyValue = "p-7" },
                DeleteDetectorRequest { messageId = "m2"; detectorModelName = "pump" },
            )
        }
        assertEquals(
            """{"detectors":[{"messageId":"m1","detectorModelName":"pump","keyValue":"p-7"},{"messageId":"m2","detectorModelName":"pump"}]}""",
            serializeBatchDeleteDetectorOperationBody(context, request).decodeToString(),
        )
    }

    @Test
    fun deleteDetectorWritesAnEmptyListButLeavesOutANullOne() {
        // An empty list is still written, as "detectors":[]. A list that is never set (the next
        // assertion) drops the key and leaves "{}".
        val empty = BatchDeleteDetectorRequest { detectors = emptyList() }
        assertEquals("""{"detectors":[]}""", serializeBatchDeleteDetectorOperationBody(context, empty).decodeToString())
        assertEquals("{}", serializeBatchDeleteDetectorOperationBody(context, BatchDeleteDetectorRequest { }).decodeToString())
    }
}
