// Stand-in for a kotlinx-serialization internal error helper (the library keeps it internal).
package errors

import kotlinx.serialization.SerializationException

object Failures {
    /** Throws; never returns. */
    @JvmStatic
    fun raise(cause: Any?): Nothing = throw SerializationException(cause.toString())
}
