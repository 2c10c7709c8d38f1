package events

/** A LiveData value that is handled once. */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /** Returns the content the first time, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
