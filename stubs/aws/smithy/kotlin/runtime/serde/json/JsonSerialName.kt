// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde.json

/**
 * A field's key in a JSON object.
 */
class JsonSerialName(val name: String)
