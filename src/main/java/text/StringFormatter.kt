package text

/** String joins the build outlined into one helper. */
object StringFormatter {
    /** [first] followed by [second] ("null" for a null second, as string templates do). */
    @JvmStatic
    fun concat(first: String, second: String?): String = first + second

    /** Appends [first] and [second] to [builder] and returns its text. */
    @JvmStatic
    fun build(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
