// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes the fields of one object.
 */
interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun field(descriptor: SdkFieldDescriptor, value: Int)

    fun field(descriptor: SdkFieldDescriptor, value: Long)

    /**
     * Writes a nested object as the field's value.
     */
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)

    /**
     * Writes a list as the field's value; [block] writes its elements.
     */
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    /**
     * Ends the object.
     */
    fun endStruct()
}

/**
 * Writes [value] as a nested object, through its document serializer [serializeFn].
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}
