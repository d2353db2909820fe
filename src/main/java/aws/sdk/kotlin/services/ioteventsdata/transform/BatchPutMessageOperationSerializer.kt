/*
 * Builds the JSON request body for a batch message put: an object whose only possible field,
 * messages, is a list with each element written by serializeMessageDocument. The descriptors name
 * the JSON key and kind, serializeStruct writes the object, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchPutMessageRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchPutMessageOperationBody(context: ExecutionContext, input: BatchPutMessageRequest): ByteArray {
    val serializer = JsonSerializer()
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When messages is null the key is left out entirely, giving an empty JSON object rather
        // than a null field.
        input.messages?.let {
            listField(MESSAGES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMessageDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
