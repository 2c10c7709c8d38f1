/*
 * Kotlin entry points that forward edge-to-edge setup and the status and navigation bar heights to
 * WindowInsetsHelper.
 */
package insets

import android.app.Activity
import helpers.WindowInsetsHelper

fun Activity.applyEdgeToEdge() = WindowInsetsHelper.setupEdgeToEdge(this)

fun getStatusBarHeight(activity: Activity): Int = WindowInsetsHelper.getStatusBarHeight(activity)

fun getNavigationBarHeight(activity: Activity): Int = WindowInsetsHelper.getNavigationBarHeight(activity)
