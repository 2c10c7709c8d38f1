// Stand-in for the Vungle SDK's executor type (not served on Maven Central); only the type is used.
package com.vungle.ads.internal.executor

class VungleThreadPoolExecutor
