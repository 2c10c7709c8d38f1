package app.ui.callbacks

/** The activity hosting the file manager; it receives the system bar and keyboard insets. */
interface FileManagerHost {
    fun applyInsets(top: Int, bottom: Int)
}
