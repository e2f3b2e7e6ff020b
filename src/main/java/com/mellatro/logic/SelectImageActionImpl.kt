/*
 * Implements SelectImageAction by handing the denied-gallery-permission notice to
 * SelectImageUtils.
 */
package com.mellatro.logic

import android.app.Activity
import com.mellatro.ui.legacy.SelectImageAction
import com.mellatro.util.SelectImageUtils

class SelectImageActionImpl : SelectImageAction {
    override fun showDeniedGalleryPermission(activity: Activity) {
        SelectImageUtils.showdeniedGalleryPermission(activity)
    }
}
