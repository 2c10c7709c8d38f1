// Stand-in for Simple Mobile Tools Commons' folder picker dialog (JitPack only, not on Maven
// Central): offers the start folder and hands it to the callback when confirmed.
package dialogs

import android.app.AlertDialog
import android.content.Context

class PathPickerDialog(context: Context, path: String, showHidden: Boolean, callback: (String) -> Unit) {
    init {
        AlertDialog.Builder(context)
            .setTitle(path)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback(path) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
