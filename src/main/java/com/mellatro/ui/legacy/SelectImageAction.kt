/*
 * Declares the action shown when gallery permission has been denied.
 */
package com.mellatro.ui.legacy

import android.app.Activity

interface SelectImageAction {
    fun showDeniedGalleryPermission(activity: Activity)
}
