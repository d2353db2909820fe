/*
 * Builds a RuleEvaluation from a JSON object read off the given deserializer, filling only its
 * simpleRuleEvaluation member and skipping any other key.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.RuleEvaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRuleEvaluationDocument(deserializer: Deserializer): RuleEvaluation {
    val builder = RuleEvaluation.Builder()
    val SIMPLERULEEVALUATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("simpleRuleEvaluation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMPLERULEEVALUATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read by passing the same deserializer on, so the nested
                // reader continues at the current position and this loop resumes after the nested
                // object ends.
                SIMPLERULEEVALUATION_DESCRIPTOR.index -> builder.simpleRuleEvaluation = deserializeSimpleRuleEvaluationDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
