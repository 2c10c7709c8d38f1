// Stand-in for the Vungle SDK's impression tracker (not served on Maven Central); the check answers false.
@file:Suppress("UNUSED_PARAMETER")

package com.vungle.ads.internal

class ImpressionTracker { companion object { @JvmStatic fun a(tracker: ImpressionTracker): Boolean = false } }
