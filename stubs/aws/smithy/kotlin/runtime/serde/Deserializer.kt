// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads values from a wire format, one after another.
 */
interface Deserializer {
    /**
     * Starts reading an object; the returned iterator walks its fields.
     */
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /**
     * Starts reading a list; the returned iterator walks its elements.
     */
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator {
        /**
         * The index of the next field's descriptor, [UNKNOWN_FIELD] for a key that no descriptor
         * names, or null once the object has ended; the object's end is then consumed. A field
         * whose value is null is passed over, as absent.
         */
        fun findNextFieldIndex(): Int?

        /**
         * Consumes the current field's value, whatever it is.
         */
        fun skipValue()

        fun deserializeString(): String

        fun deserializeInstant(format: TimestampFormat): Instant

        companion object {
            const val UNKNOWN_FIELD = -1
        }
    }

    interface ElementIterator {
        /**
         * True while the list has another element; false once it has ended, and the list's end is
         * then consumed.
         */
        fun hasNextElement(): Boolean

        /**
         * False when the next element is null.
         */
        fun nextHasValue(): Boolean

        fun deserializeNull()
    }
}

/**
 * Reads one object: [block] walks its fields, and its result is returned.
 */
inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()

/**
 * Reads one list: [block] walks its elements, and its result is returned.
 */
inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    beginList(descriptor).block()
