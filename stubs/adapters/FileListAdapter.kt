// Stand-in for Simple Mobile Tools Commons' file list adapter (JitPack only, not on Maven Central):
// the screen it belongs to and its items.
package adapters

import android.app.Activity
import com.simplemobiletools.commons.models.FileDirItem

open class FileListAdapter(@JvmField val activity: Activity, @JvmField val items: ArrayList<FileDirItem>)
