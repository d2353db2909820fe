// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Reads the JSON document [payload], through Gson's JsonReader. Nested objects and lists are read
 * from this same deserializer, which walks the document once, front to back.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val reader = JsonReader(payload.inputStream().reader())

    // The descriptors of the objects being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        structs.addLast(descriptor)
        return this
    }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        // A member whose value is null is absent.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return findNextFieldIndex()
        }
        return structs.last().fields.find { it.trait.name == name }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
    }

    override fun skipValue() {
        reader.skipValue()
    }

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.EPOCH_SECONDS -> {
            val value = BigDecimal(reader.nextString())
            val seconds = value.setScale(0, RoundingMode.FLOOR)
            Instant.ofEpochSecond(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toLong())
        }
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        reader.beginArray()
        return this
    }

    override fun hasNextElement(): Boolean {
        if (reader.hasNext()) return true
        reader.endArray()
        return false
    }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeNull() {
        reader.nextNull()
    }
}
