package com.mellatro.live

import com.mellatro.logic.TwitterShareLogic

internal object TwitterFacadeProvider : () -> TwitterShareLogic {

    /**
     * Returns a new TwitterShareLogic on every call; instances are not shared.
     */
    override fun invoke(): TwitterShareLogic = TwitterShareLogic()
}
