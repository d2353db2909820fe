/*
 * Tests the document readers that decode nested objects: the serde detector state, state summary
 * and rule evaluation readers, the transform detector state reader, and two error deserializers.
 * The cases cover unknown keys that must be skipped, JSON null inside lists, timestamps read from
 * epoch-second numbers, unknown enum text kept as SdkUnknown, and a nested read that must leave
 * the outer reader right after the object it consumed.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.answer
import aws.sdk.kotlin.services.ioteventsdata.model.ComparisonOperator
import aws.sdk.kotlin.services.ioteventsdata.model.DetectorState
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import aws.sdk.kotlin.services.ioteventsdata.transform.deserializeDetectorStateDocument as transformDetectorState

class DocumentsTest {
    /**
     * Each call wraps new bytes in a fresh JsonDeserializer positioned before the first token.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun readsADetectorState() {
        // The unknown key holds an array of objects and comes before the known lists, and the
        // variable carries an extra "kind" key; all of these must be skipped.
        val state = deserializeDetectorStateDocument(
            json(
                """{"stateName":"Running","unknown":[{"x":1}],"variables":[{"name":"rpm","value":"900","kind":"int"}],""" +
                    """"timers":[{"name":"check","timestamp":1700000000.25}]}""",
            ),
        )
        assertEquals("Running", state.stateName)
        assertEquals(listOf("rpm" to "900"), state.variables!!.map { it.name to it.value })
        // The timestamp is a JSON number of epoch seconds with a fraction: 1700000000.25 reads as
        // 1,700,000,000 seconds plus 250,000,000 nanoseconds.
        assertEquals(listOf("check" to Instant.ofEpochSecond(1_700_000_000, 250_000_000)), state.timers!!.map { it.name to it.timestamp })
    }

    @Test
    fun aNullListElementIsRejectedBySerdeAndDroppedByTransform() {
        // serde rejects a null element in either list, not only in variables.
        assertFailsWith<DeserializationException> { deserializeDetectorStateDocument(json("""{"variables":[null]}""")) }
        assertFailsWith<DeserializationException> { deserializeDetectorStateDocument(json("""{"timers":[null]}""")) }

        // transform drops null elements wherever they appear, here first in variables and last in
        // timers.
        val state = transformDetectorState(
            json("""{"variables":[null,{"name":"rpm","value":"1"}],"timers":[{"name":"check","timestamp":5},null]}"""),
        )
        assertEquals(listOf("rpm"), state.variables!!.map { it.name })
        // An integer timestamp such as 5 reads as exactly 5 seconds past the epoch.
        assertEquals(listOf(Instant.ofEpochSecond(5)), state.timers!!.map { it.timestamp })
    }

    @Test
    fun aNestedDetectorStateLeavesTheReaderAfterIt() {
        // The state object has empty lists and is followed by another key, so the nested read must
        // stop exactly at the state's closing brace.
        val deserializer = json("""{"state":{"stateName":"Idle","timers":[],"variables":[]},"after":"yes"}""")
        val stateDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
        val afterDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("after"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(stateDescriptor)
            field(afterDescriptor)
        }
        var state: DetectorState? = null
        var after: String? = null
        deserializer.deserializeStruct(objDescriptor) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    // The outer deserializer itself is passed in, so the state is read from the
                    // current position rather than from a new reader.
                    stateDescriptor.index -> state = deserializeDetectorStateDocument(deserializer)
                    afterDescriptor.index -> after = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        assertEquals("Idle", state!!.stateName)
        assertEquals("yes", after)
    }

    @Test
    fun readsADetectorStateSummary() {
        // The unknown "other" object comes before stateName and is skipped without disturbing that
        // read.
        assertEquals("Idle", deserializeDetectorStateSummaryDocument(json("""{"other":{"a":[1]},"stateName":"Idle"}""")).stateName)
    }

    @Test
    fun readsARuleEvaluationAndKeepsAnUnknownOperatorAsText() {
        val known = deserializeRuleEvaluationDocument(
            json("""{"simpleRuleEvaluation":{"inputPropertyValue":"42","operator":"GREATER","thresholdValue":"40"},"x":1}"""),
        ).simpleRuleEvaluation!!
        assertEquals(listOf("42", "40"), listOf(known.inputPropertyValue, known.thresholdValue))
        assertEquals(ComparisonOperator.Greater, known.operator)

        // Operator text is matched case-sensitively, so "greater" becomes SdkUnknown keeping its
        // text, and the missing input and threshold values do not fail the read.
        val unknown = deserializeRuleEvaluationDocument(json("""{"simpleRuleEvaluation":{"operator":"greater"}}""")).simpleRuleEvaluation!!
        assertEquals(ComparisonOperator.SdkUnknown("greater"), unknown.operator)
    }

    @Test
    fun modeledErrorBodiesGiveTheirMessage() {
        val context = ExecutionContext()
        // The call's own body is null. These deserializers read only the bytes given as the third
        // argument, and a null argument leaves message null.
        val call = answer(404, null)
        val body = """{"resource":"x","message":"gone"}""".encodeToByteArray()
        assertEquals("gone", ResourceNotFoundExceptionDeserializer().deserialize(context, call, body).message)
        assertEquals("gone", ServiceUnavailableExceptionDeserializer().deserialize(context, call, body).message)
        assertNull(ResourceNotFoundExceptionDeserializer().deserialize(context, call, null).message)
        assertNull(ServiceUnavailableExceptionDeserializer().deserialize(context, call, null).message)
    }
}
