/*
 * Receiver-style helpers that launch an Intent from a fragment, activity or context.
 */
package com.mellatro.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

fun Intent.start(fragment: Fragment) {
    fragment.startActivity(this)
}

/**
 * resultCode is passed on as the request code that comes back with the result.
 */
fun Intent.startForResult(fragment: Fragment, resultCode: Int) {
    fragment.startActivityForResult(this, resultCode)
}

fun Intent.start(activity: Activity) {
    activity.startActivity(this)
}

fun Intent.startForResult(activity: Activity, resultCode: Int) {
    activity.startActivityForResult(this, resultCode)
}

/**
 * From API 26 the started service must call startForeground soon after starting, or the system
 * stops it.
 */
fun Intent.startService(context: Context) {
    ActivityCompat.startForegroundService(context, this)
}
