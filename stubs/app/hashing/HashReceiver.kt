// Stand-in for Simple Mobile Tools Commons' hash listener (JitPack only, not on Maven Central).
package app.hashing

interface HashReceiver {
    fun receivedHash(hash: String, type: Int)
}
