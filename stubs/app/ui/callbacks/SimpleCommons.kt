// Stand-ins for Simple Mobile Tools Commons pieces (JitPack only, not on Maven Central) that
// LambdaAction kinds 0-2 and ActionDispatcher kind 1 reach; nothing in the app builds those kinds.
package app.ui.callbacks

import androidx.fragment.app.Fragment
import com.simplemobiletools.commons.models.FileDirItem

/** Hands the result to the callback on the UI thread; the work it stands for succeeded. */
class UiResultRunnable(@JvmField val kind: Int, @JvmField val callback: Function1<*, *>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (callback as (Any?) -> Any?).invoke(true)
    }
}

/** A screen that asks the system folder picker for a tree; remembers the path asked for. */
open class FolderPickerFragment : Fragment() {
    @JvmField
    var currentPath: String = ""
}

/** The copy/move destination picked for the selected items: the caller's callback runs. */
class PathSelectedAction(
    @JvmField val adapter: Any?,
    @JvmField val item: FileDirItem,
    @JvmField val items: ArrayList<FileDirItem>,
    @JvmField val source: String,
    @JvmField val callback: Function0<*>
) : (String) -> Unit {
    override fun invoke(destination: String) {
        callback.invoke()
    }
}

/** Paths waiting for a storage grant and the screen that handles them. */
class FileLoader(@JvmField val items: ArrayList<FileDirItem>, @JvmField val host: Any?)
