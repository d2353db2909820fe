// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * A value that knows how to write itself.
 */
fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

/**
 * [input] as a value that writes itself through its document serializer [serializeFn].
 */
fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializeFn(it, input) }
