// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes the elements of one list.
 */
interface ListSerializer {
    fun serializeSdkSerializable(value: SdkSerializable)
}
