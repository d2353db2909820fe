// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * A response that can't be read into its model.
 */
class DeserializationException(message: String?) : RuntimeException(message)
