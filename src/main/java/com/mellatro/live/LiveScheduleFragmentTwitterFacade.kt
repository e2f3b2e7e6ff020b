/*
 * Creates a new TwitterShareLogic on every call; nothing is cached.
 */
package com.mellatro.live

import com.mellatro.logic.TwitterShareLogic

internal object LiveScheduleFragmentTwitterFacade : () -> TwitterShareLogic {
    override fun invoke(): TwitterShareLogic {
        return TwitterShareLogic()
    }
}
