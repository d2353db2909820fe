/*
 * Writes a TimerDefinition as a JSON object with a string "name" and an integer "seconds". The
 * field descriptors are rebuilt on every call, registered in an object descriptor, and then handed
 * to the runtime's struct writer.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.TimerDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTimerDefinitionDocument(serializer: Serializer, input: TimerDefinition) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("seconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SECONDS_DESCRIPTOR)
    }
    // Both fields are passed without a null guard. The optional fields in the other serializers
    // here are wrapped in ?.let instead, so this writer always supplies a value for both keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        field(SECONDS_DESCRIPTOR, input.seconds)
    }
}
