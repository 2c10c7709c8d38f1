// Stand-in for Simple Mobile Tools Commons' security dialog (JitPack only, not on Maven Central).
// Nothing in the app opens it; a received hash is ignored.
package x5

import u5.HashReceiver

open class HashSession : HashReceiver {
    override fun receivedHash(hash: String, type: Int) {}
}
