/*
 * Shows the Cast expanded controller screen with its first three button slots kept hidden, and
 * adds a media route button to its options menu.
 */
package com.mellatro.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.uicontroller.UIController
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.mellatro.R
import com.mellatro.extensions.start

class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * Sets all three views invisible on every media status update, so they stay hidden even if the
     * framework changes their visibility.
     */
    class CustomUIController(v0: ImageView?, v1: ImageView?, v2: ImageView?) : UIController() {
        private var view0: ImageView? = v0
        private var view1: ImageView? = v1
        private var view2: ImageView? = v2

        override fun onMediaStatusUpdated() {
            super.onMediaStatusUpdated()
            view0?.visibility = View.INVISIBLE
            view1?.visibility = View.INVISIBLE
            view2?.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v0 = getButtonImageViewAt(0)
        val v1 = getButtonImageViewAt(1)
        val v2 = getButtonImageViewAt(2)
        val controller = CustomUIController(v0, v1, v2)
        // The same controller is bound to each of the three slots; a slot whose view is null is
        // simply skipped by the controller's null-safe calls.
        uiMediaController.bindViewToUIController(v0, controller)
        uiMediaController.bindViewToUIController(v1, controller)
        uiMediaController.bindViewToUIController(v2, controller)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            Intent(activity.applicationContext, ExpandedControlsActivity::class.java)
                .start(activity)
        }
    }
}
