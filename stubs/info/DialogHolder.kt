// Stand-in for a Simple Mobile Tools Commons dialog (JitPack only, not on Maven Central): it keeps
// the AlertDialog it shows.
package info

import androidx.appcompat.app.AlertDialog

open class DialogHolder {
    @JvmField
    var alertDialog: AlertDialog? = null
}
