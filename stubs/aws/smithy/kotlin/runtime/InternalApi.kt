// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime

/**
 * Marks runtime API that is meant for generated code only; callers opt in to it.
 */
@RequiresOptIn
annotation class InternalApi
