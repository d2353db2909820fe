// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes values in a wire format.
 */
interface Serializer {
    /**
     * Starts an object; the returned serializer writes its fields.
     */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Writes one object whose fields [block] writes, in the order it writes them.
 */
inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
