/*
 * Receives spotlight start and end notifications and ignores both, so showing a spotlight triggers
 * nothing.
 */
package com.mellatro.view.activity.main

import com.takusemba.spotlight.OnSpotlightStateChangedListener

class SpotlightStateListener : OnSpotlightStateChangedListener {
    override fun onEnded() {
        // No OP
    }

    override fun onStarted() {
        // No OP
    }
}
