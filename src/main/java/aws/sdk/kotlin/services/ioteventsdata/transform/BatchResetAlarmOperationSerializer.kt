/*
 * Builds the HTTP request for a batch alarm reset. `serialize` fixes the method to POST and the
 * path to /alarms/reset, then hands the input to `serializeBatchResetAlarmOperationBody` for the
 * JSON body. That function writes one object whose `resetActionRequests` list has each element
 * encoded by `serializeResetAlarmActionRequestDocument`. The returned bytes become the request
 * body, and a JSON Content-Type is added last.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.BatchResetAlarmRequest
import aws.sdk.kotlin.services.ioteventsdata.serde.serializeResetAlarmActionRequestDocument
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class BatchResetAlarmOperationSerializer : HttpSerialize<BatchResetAlarmRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchResetAlarmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/alarms/reset"
        }

        val bodyBytes = serializeBatchResetAlarmOperationBody(context, input)
        builder.body = ByteArrayContent(bodyBytes)

        // `setMissing` adds the JSON Content-Type only when no Content-Type header is already
        // present, so one set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

@OptIn(ExperimentalStdlibApi::class, InternalApi::class)
internal fun serializeBatchResetAlarmOperationBody(context: ExecutionContext, input: BatchResetAlarmRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptor's serial name is the JSON key written for the list. It is rebuilt on every
    // call rather than shared.
    val RESETACTIONREQUESTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resetActionRequests"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESETACTIONREQUESTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, so the body is just {}, while an empty list still writes
        // "resetActionRequests":[].
        input.resetActionRequests?.let {
            listField(RESETACTIONREQUESTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResetAlarmActionRequestDocument))
                }
            }
        }
    }

    // Produces the encoded bytes of the whole object, which `serialize` wraps as the request body.
    return serializer.toByteArray()
}
