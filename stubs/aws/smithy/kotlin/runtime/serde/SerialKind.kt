// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * The kind of value a field holds.
 */
enum class SerialKind {
    String,
    Integer,
    Long,
    Enum,
    Timestamp,
    Struct,
    List
}
