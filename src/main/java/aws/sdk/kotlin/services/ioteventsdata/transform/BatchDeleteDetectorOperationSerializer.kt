/*
 * Builds the JSON request body for a batch detector delete as an object with one list field,
 * "detectors", and writes each list item through serializeDeleteDetectorRequestDocument. The
 * context parameter is not read here.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchDeleteDetectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDeleteDetectorOperationBody(context: ExecutionContext, input: BatchDeleteDetectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val DETECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("detectors"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETECTORS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null detectors list leaves the field out entirely, so the body is an empty JSON
        // object; an empty list is still written as an empty array.
        input.detectors?.let { detectorsListValue ->
            listField(DETECTORS_DESCRIPTOR) {
                for (item0 in detectorsListValue) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeDeleteDetectorRequestDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
