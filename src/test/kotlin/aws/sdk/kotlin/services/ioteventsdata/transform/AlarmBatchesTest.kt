/*
 * These tests check the batch alarm operations. The reset serializer is checked for its method,
 * path, content type and JSON body. The reset, disable and snooze deserializers must all read one
 * shared 200 answer into the same error entries. Each deserializer is wrapped as a plain function
 * from HttpCall to its entries, so the shared answer and checkErrorMapping can drive all three in
 * the same way.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.answer
import aws.sdk.kotlin.services.ioteventsdata.checkErrorMapping
import aws.sdk.kotlin.services.ioteventsdata.model.BatchAlarmActionErrorEntry
import aws.sdk.kotlin.services.ioteventsdata.model.BatchResetAlarmRequest
import aws.sdk.kotlin.services.ioteventsdata.model.ErrorCode
import aws.sdk.kotlin.services.ioteventsdata.model.ResetAlarmActionRequest
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class AlarmBatchesTest {
    private val context = ExecutionContext()

    /**
     * runBlocking turns the suspend deserialize into a plain, non-suspending function, which is
     * the shape checkErrorMapping is handed.
     */
    private val reset: (HttpCall) -> List<BatchAlarmActionErrorEntry>? =
        { runBlocking { BatchResetAlarmOperationDeserializer().deserialize(context, it).errorEntries } }
    private val disable: (HttpCall) -> List<BatchAlarmActionErrorEntry>? =
        { runBlocking { BatchDisableAlarmOperationDeserializer().deserialize(context, it).errorEntries } }
    private val snooze: (HttpCall) -> List<BatchAlarmActionErrorEntry>? =
        { runBlocking { BatchSnoozeAlarmOperationDeserializer().deserialize(context, it).errorEntries } }

    // Two entries around a null one, which the decoders drop; a member that is null is absent.
    private val answered = answer(
        200,
        """{"errorEntries":[{"requestId":"r1","errorCode":"ThrottlingException","errorMessage":"slow down"},null,""" +
            """{"requestId":"r2","errorCode":"Overheated","errorMessage":null,"note":"x"}],"extra":true}""",
    )

    /**
     * Expects exactly two entries, because the null list element is dropped. The unknown code
     * "Overheated" comes back as SdkUnknown holding its raw text rather than failing. A JSON null
     * errorMessage reads as null. The unknown keys "note" and "extra" are skipped without error.
     */
    private fun assertEntries(entries: List<BatchAlarmActionErrorEntry>?) {
        assertEquals(listOf("r1", "r2"), entries!!.map { it.requestId })
        assertEquals(listOf(ErrorCode.ThrottlingException, ErrorCode.SdkUnknown("Overheated")), entries.map { it.errorCode })
        assertEquals(listOf("slow down", null), entries.map { it.errorMessage })
    }

    @Test
    fun resetEncodesTheRequestAndDecodesTheAnswer() = runBlocking {
        val request = BatchResetAlarmRequest {
            resetActionRequests = listOf(
                ResetAlarmActionRequest { requestId = "r1"; alarmModelName = "heat"; keyValue = "k1"; note = "fixed" },
                ResetAlarmActionRequest { requestId = "r2"; alarmModelName = "heat" },
            )
        }
        val built = BatchResetAlarmOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, built.method)
        assertEquals("/alarms/reset", built.url.path.encoded)
        assertEquals("application/json", built.headers["Content-Type"])
        // The second action sets no keyValue or note, and those keys are left out of the JSON
        // rather than written as null.
        assertEquals(
            """{"resetActionRequests":[{"requestId":"r1","alarmModelName":"heat","keyValue":"k1","note":"fixed"},""" +
                """{"requestId":"r2","alarmModelName":"heat"}]}""",
            built.body.bytes()!!.decodeToString(),
        )
        // A request whose list is never set writes an empty object, with no resetActionRequests
        // key at all.
        assertEquals("{}", BatchResetAlarmOperationSerializer().serialize(context, BatchResetAlarmRequest { }).body.bytes()!!.decodeToString())

        // Reset is decoded from the same answer as disable and snooze, so all three deserializers
        // must agree entry for entry.
        assertEntries(reset(answered))
    }

    @Test
    fun disableDecodesTheAnswer() {
        assertEntries(disable(answered))
    }

    @Test
    fun snoozeDecodesTheAnswer() {
        assertEntries(snooze(answered))
    }

    @Test
    fun errorAnswersThrowTheirExceptions() {
        checkErrorMapping(reset)
        checkErrorMapping(disable)
        checkErrorMapping(snooze)
    }
}
