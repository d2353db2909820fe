// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation's run. The (de)serializers hand it through and never read it.
 */
class ExecutionContext
