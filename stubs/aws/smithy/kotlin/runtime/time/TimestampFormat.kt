// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.time

/**
 * How a timestamp is written on the wire.
 */
enum class TimestampFormat {
    /**
     * Seconds since 1970-01-01T00:00:00Z, as a JSON number that may carry a fraction.
     */
    EPOCH_SECONDS
}
