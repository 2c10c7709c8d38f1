// Stand-in for Simple Mobile Tools Commons' path helpers (JitPack only, not on Maven Central).
package utils

object PathUtils {
    /** The folder that holds [path]; "/" for a top-level entry. */
    @JvmStatic
    fun parentPath(path: String): String = path.substringBeforeLast('/', "").ifEmpty { "/" }
}
