// Stand-in for a Simple Mobile Tools Commons dialog (JitPack only, not on Maven Central): it keeps
// the AlertDialog it shows.
package dialog

import androidx.appcompat.app.AlertDialog

open class DialogHost {
    @JvmField
    var alertDialog: AlertDialog? = null
}
