// Stand-in for the InMobi SDK's unified-id service (not served on Maven Central); calls do nothing.
@file:Suppress("UNUSED_PARAMETER")

package com.inmobi.unifiedId

class InMobiUserDataModel

interface InMobiUnifiedIdInterface

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic fun a(model: InMobiUserDataModel) {}
        @JvmStatic fun b(callback: InMobiUnifiedIdInterface) {}
    }
}
