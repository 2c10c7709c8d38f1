// Stand-in for Simple Mobile Tools Commons' handling of a granted path (JitPack only, not on Maven
// Central); nothing in the app grants such paths, so it does nothing.
@file:Suppress("UNUSED_PARAMETER")

package util

object PathHelper {
    @JvmStatic
    fun handlePath(host: Any?, path: String, callback: Any?) {}
}
