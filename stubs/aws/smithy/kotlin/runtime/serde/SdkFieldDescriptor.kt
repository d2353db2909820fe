// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Describes one field of an object: its kind and its name on the wire.
 */
class SdkFieldDescriptor(val kind: SerialKind, val trait: JsonSerialName) {
    /**
     * The field's place in its object, given when [SdkObjectDescriptor.Builder.field] adds it.
     */
    var index: Int = -1
        internal set
}
