// Stand-in for Simple Mobile Tools Commons' file item (JitPack only, not on Maven Central): a path.
package com.simplemobiletools.commons.models

class FileDirItem(@JvmField val path: String)
