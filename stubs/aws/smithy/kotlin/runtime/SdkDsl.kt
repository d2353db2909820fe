// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime

/**
 * Marks the builders of the model, so that a nested builder block can't reach an outer one.
 */
@DslMarker
annotation class SdkDsl
