/*
 * Overwrites every existing flag with clear-task and new-task, returning the same intent.
 */
package com.mellatro.ui.views.extensions

import android.content.Intent

inline fun Intent.clearAllTask(): Intent {
    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
    return this
}
