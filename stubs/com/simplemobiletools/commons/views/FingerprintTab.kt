// Stand-in for Simple Mobile Tools Commons' fingerprint tab (JitPack only, not on Maven Central).
// Nothing in the app shows it; d() is the deferred step ActionRunnable kind 21 runs, here nothing.
package com.simplemobiletools.commons.views

class FingerprintTab {
    fun d() {}
}
