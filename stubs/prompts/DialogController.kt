// Stand-in for a Simple Mobile Tools Commons dialog (JitPack only, not on Maven Central): it keeps
// the AlertDialog it shows.
package prompts

import androidx.appcompat.app.AlertDialog

open class DialogController {
    @JvmField
    var alertDialog: AlertDialog? = null
}
