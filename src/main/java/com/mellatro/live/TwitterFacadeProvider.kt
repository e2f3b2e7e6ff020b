/*
 * Supplies a newly constructed TwitterShareLogic on every invocation rather than a shared
 * instance.
 */
package com.mellatro.live

import com.mellatro.logic.TwitterShareLogic

internal object TwitterFacadeProvider : () -> TwitterShareLogic {

    override fun invoke(): TwitterShareLogic {
        return TwitterShareLogic()
    }
}
