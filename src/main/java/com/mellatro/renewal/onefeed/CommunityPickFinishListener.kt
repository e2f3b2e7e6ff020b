/*
 * Implements PickFinishListener with empty bodies, so both cancel and finish callbacks do nothing.
 */
package com.mellatro.renewal.onefeed

import com.mellatro.view.dialog.pick.PickFinishListener

class CommunityPickFinishListener : PickFinishListener {
    override fun onCanceled() {
    }

    override fun onFinished(text: String, shared: Boolean) {
    }
}
