package text

/** The string join the build outlined into a helper. */
object StringFormatter {
    /** [first] followed by [second] ("null" for a null second, as string templates do). */
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second
}
