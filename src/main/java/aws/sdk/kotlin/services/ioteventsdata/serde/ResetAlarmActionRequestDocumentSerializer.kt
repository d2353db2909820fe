/*
 * Writes a ResetAlarmActionRequest to the given serializer as one JSON object with the keys
 * alarmModelName, keyValue, note and requestId. The field descriptors are built anew on each call
 * and registered with the object descriptor before any field is written.
 */
package aws.sdk.kotlin.services.ioteventsdata.serde

import aws.sdk.kotlin.services.ioteventsdata.model.ResetAlarmActionRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResetAlarmActionRequestDocument(serializer: Serializer, input: ResetAlarmActionRequest) {
    val ALARMMODELNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("alarmModelName"))
    val KEYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyValue"))
    val NOTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("note"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALARMMODELNAME_DESCRIPTOR)
        field(KEYVALUE_DESCRIPTOR)
        field(NOTE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REQUESTID_DESCRIPTOR, input.requestId)
        field(ALARMMODELNAME_DESCRIPTOR, input.alarmModelName)
        // keyValue and note are written only when set, so a null leaves the key out of the object
        // rather than writing a null; requestId and alarmModelName are passed on without such a
        // check.
        input.keyValue?.let { field(KEYVALUE_DESCRIPTOR, it) }
        input.note?.let { field(NOTE_DESCRIPTOR, it) }
    }
}
