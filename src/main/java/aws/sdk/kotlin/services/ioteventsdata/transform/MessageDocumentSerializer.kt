/*
 * Writes one Message as a JSON object, with the timestamp handed to
 * serializeTimestampValueDocument from the serde package so that it nests as its own object
 * instead of a scalar.
 */
package aws.sdk.kotlin.services.ioteventsdata.transform

import aws.sdk.kotlin.services.ioteventsdata.model.Message
import aws.sdk.kotlin.services.ioteventsdata.serde.serializeTimestampValueDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import java.util.Base64

/**
 * Writes one message as a JSON object. The payload bytes go on the wire as base64 text, and a
 * null timestamp is left out.
 */
internal fun serializeMessageDocument(serializer: Serializer, input: Message) {
    val INPUTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputName"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageId"))
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payload"))
    // Struct kind because the timestamp is written through a nested document serializer, not as a
    // single value.
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTNAME_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
        field(PAYLOAD_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys follow the order of these calls, so messageId comes before inputName.
        field(MESSAGEID_DESCRIPTOR, input.messageId)
        field(INPUTNAME_DESCRIPTOR, input.inputName)
        // The basic java.util.Base64 encoder pads with "=" and adds no line breaks; for example,
        // the two bytes of "hi" become "aGk=".
        field(PAYLOAD_DESCRIPTOR, Base64.getEncoder().encodeToString(input.payload))
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it, ::serializeTimestampValueDocument) }
    }
}
