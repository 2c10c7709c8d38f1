// Stand-in for Simple Mobile Tools Commons' security dialog (JitPack only, not on Maven Central).
// Nothing in the app opens it; a received hash is ignored.
package app.hashing

open class HashSession : HashReceiver {
    override fun receivedHash(hash: String, type: Int) {}
}
