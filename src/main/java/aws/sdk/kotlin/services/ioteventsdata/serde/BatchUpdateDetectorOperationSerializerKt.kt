package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.BatchUpdateDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Produces a JSON object whose only key is "detectors"; each element is written by
 * serializeUpdateDetectorRequestDocument.
 */
internal fun serializeBatchUpdateDetectorOperationBody(context: ExecutionContext, input: BatchUpdateDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val detectorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectors"))
    val batchUpdateDetectorRequestDocumentDescriptor = SdkObjectDescriptor.build {
        field(detectorsDescriptor)
    }
    serializer.serializeStruct(batchUpdateDetectorRequestDocumentDescriptor) {
        // A null detectors list omits the key entirely instead of writing a JSON null.
        if (input.detectors != null) {
            listField(detectorsDescriptor) {
                // Elements are written in list order, one JSON object each.
                for (el0 in input.detectors) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeUpdateDetectorRequestDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
