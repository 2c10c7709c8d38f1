// Stand-in for Vungle SDK internals (com.vungle.ads; not served on Maven Central). Calls do nothing.
@file:Suppress("UNUSED_PARAMETER")

package com.vungle.ads

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

open class BaseAd { companion object { @JvmStatic fun b(ad: BaseAd) {} } }

class AnalyticsClient { companion object { @JvmStatic fun c(executor: VungleThreadPoolExecutor) {} } }
