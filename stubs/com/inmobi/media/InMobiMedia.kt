// Stand-in for InMobi SDK internals (com.inmobi.media; the SDK is not served on Maven Central).
// Only the types and static members that the app/dispatch glue calls; each does nothing.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package com.inmobi.media

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebView
import com.google.android.gms.common.ConnectionResult
import com.inmobi.ads.AdMetaInfo
import org.json.JSONObject

class N { companion object { @JvmStatic fun a(n: N) {} } }
class Q3 { companion object { @JvmStatic fun a(q: Q3) {} } }
class S1 { companion object { @JvmStatic fun a(view: WebView) {} } }
class S9 { companion object { @JvmStatic fun a(s: S9) {} } }
class W9 { companion object { @JvmStatic fun a(w: W9) {} } }
class k_2
class X0 { companion object { @JvmStatic fun b(k: k_2) {}; @JvmStatic fun b(s: String) {} } }
class b { companion object { @JvmStatic fun b(x: b) {} } }
class b1_2 { companion object { @JvmStatic fun a(x: b1_2) {} } }
class bc { companion object { @JvmStatic fun a(x: bc) {} } }
class g0_2
class f0_2 { companion object { @JvmStatic fun a(g: g0_2) {} } }
class i1_2 {
    companion object {
        @JvmStatic fun a(x: i1_2) {}
        @JvmStatic fun a(x: i1_2, info: AdMetaInfo) {}
        @JvmStatic fun b(x: i1_2, info: AdMetaInfo) {}
    }
}
class k1_2 { companion object { @JvmStatic fun a(x: k1_2) {} } }
class l2_2 { companion object { @JvmStatic fun a(list: List<*>) {} } }
class t6_2 { companion object { @JvmStatic fun a(x: t6_2) {} } }
class u9_2 { companion object { @JvmStatic fun a(context: Context) {}; @JvmStatic fun b(json: JSONObject) {} } }
class wc
class vc { companion object { @JvmStatic fun a(w: wc) {} } }
class k5_2 {
    companion object {
        @JvmStatic fun A(x: k5_2, info: AdMetaInfo) {}
        @JvmStatic fun B(x: k5_2, info: AdMetaInfo) {}
        @JvmStatic fun x(x: k5_2) {}
        @JvmStatic fun y(x: k5_2) {}
        @JvmStatic fun z(x: k5_2) {}
    }
}
class Q7 {
    companion object {
        @JvmStatic fun B(x: Q7, info: AdMetaInfo) {}
        @JvmStatic fun z(x: Q7, info: AdMetaInfo) {}
        @JvmStatic fun A(x: Q7) {}
        @JvmStatic fun C(x: Q7) {}
        @JvmStatic fun x(x: Q7) {}
    }
}
class p5_2 {
    companion object {
        @JvmStatic fun a(x: p5_2) {}
        @JvmStatic fun b(x: p5_2) {}
        @JvmStatic fun c(x: p5_2) {}
        @JvmStatic fun a(x: p5_2, s: String) {}
        @JvmStatic fun b(x: p5_2, s: String) {}
        @JvmStatic fun c(x: p5_2, s: String) {}
        @JvmStatic fun a(x: p5_2, s: String, t: String) {}
        @JvmStatic fun b(x: p5_2, s: String, t: String) {}
        @JvmStatic fun c(x: p5_2, s: String, t: String) {}
        @JvmStatic fun d(x: p5_2, s: String, t: String) {}
        @JvmStatic fun e(x: p5_2, s: String, t: String) {}
        @JvmStatic fun a(x: p5_2, flag: Boolean, s: String) {}
        @JvmStatic fun b(x: p5_2, flag: Boolean, s: String) {}
    }
}
class Qb { companion object { @JvmStatic fun b(flag: Boolean) {} } }
class P { companion object { @JvmStatic fun a(callback: () -> Any?) {}; @JvmStatic fun b(callback: () -> Any?) {} } }
class P5 { companion object { @JvmStatic fun a(result: ConnectionResult) {} } }
class Rb { companion object { @JvmStatic fun b(context: Context) {}; @JvmStatic fun d(context: Context) {} } }
class R9 {
    companion object {
        @JvmStatic fun a(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun b(callback: GeolocationPermissions.Callback, origin: String, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun a(result: JsResult, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun b(result: JsResult, dialog: DialogInterface, which: Int) {}
        @JvmStatic fun c(result: JsResult, dialog: DialogInterface, which: Int) {}
    }
}
class i5_2 {
    companion object {
        @JvmStatic fun b(x: i5_2) {}
        @JvmStatic fun c(x: i5_2) {}
        @JvmStatic fun d(x: i5_2) {}
        @JvmStatic fun e(x: i5_2) {}
    }
}
class S2 { companion object { @JvmStatic fun a(x: S2): Boolean = false } }
class m3_2 {
    companion object {
        @JvmStatic fun a(x: m3_2, view: View, event: MotionEvent): Boolean = false
        @JvmStatic fun b(x: m3_2, view: View, event: MotionEvent): Boolean = false
        @JvmStatic fun c(x: m3_2, view: View, event: MotionEvent): Boolean = false
        @JvmStatic fun d(x: m3_2, view: View, event: MotionEvent): Boolean = false
    }
}
class w0_2 { companion object { @JvmStatic fun d(x: w0_2) {} } }
class p0 { companion object { @JvmStatic fun a(x: w0_2) {}; @JvmStatic fun b(x: w0_2) {} } }
