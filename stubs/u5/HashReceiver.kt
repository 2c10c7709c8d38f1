// Stand-in for Simple Mobile Tools Commons' hash listener (JitPack only, not on Maven Central).
package u5

interface HashReceiver {
    fun receivedHash(hash: String, type: Int)
}
