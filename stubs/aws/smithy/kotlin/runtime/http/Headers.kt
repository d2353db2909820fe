// Stand-in for a member of the runtime library that this project was written against: the
// project's own small replacement (see README), written from its callers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * The headers of a request or a response, one value a name. Names are matched without regard to
 * letter case.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    /**
     * The value of the header [name], or null when it is absent.
     */
    operator fun get(name: String): String? = values[name]

    /**
     * Sets the header [name] to [value] only when it has no value yet.
     */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
