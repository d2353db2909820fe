/*
 * Reads a SimpleRuleEvaluation from a JSON object on the given deserializer;
 * deserializeRuleEvaluationDocument calls it for the simpleRuleEvaluation member. Each known key
 * fills one builder property, unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.ComparisonOperator
import aws.sdk.kotlin.services.ioteventsdata.model.SimpleRuleEvaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSimpleRuleEvaluationDocument(deserializer: Deserializer): SimpleRuleEvaluation {
    val builder = SimpleRuleEvaluation.Builder()
    val INPUTPROPERTYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputPropertyValue"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("operator"))
    val THRESHOLDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thresholdValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTPROPERTYVALUE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(THRESHOLDVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                INPUTPROPERTYVALUE_DESCRIPTOR.index -> builder.inputPropertyValue = deserializeString()
                // operator arrives as a string and is turned into ComparisonOperator by fromValue,
                // so this is the only member that is not stored as read.
                OPERATOR_DESCRIPTOR.index -> builder.operator = ComparisonOperator.fromValue(deserializeString())
                // inputPropertyValue and thresholdValue stay strings; a value "42" is stored as
                // the text "42" and no number is parsed here.
                THRESHOLDVALUE_DESCRIPTOR.index -> builder.thresholdValue = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
