// Stand-in for Simple Mobile Tools Commons' context extensions (JitPack only, not on Maven
// Central): a toast and the hidden-files setting.
package extensions

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ContextExtensions {
    class AppConfig(context: Context) {
        val showHidden: Boolean = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("show_hidden", false)
    }

    @JvmStatic
    fun toast(messageId: Int, fragment: Fragment, length: Int) {
        fragment.context?.let { Toast.makeText(it, messageId, length).show() }
    }

    @JvmStatic
    fun appConfig(context: Context): AppConfig = AppConfig(context)
}
