/*
 * A CommBase with no response body, bound to the sevenmile guide-mail path.
 */
package com.mellatro.comm.sevenmile

import com.mellatro.comm.CommBase

class SevenMileGuideMailComm : CommBase<Void>(Void::class.java) {

    override fun getPath(): String {
        return "/sevenmile/guide-mail"
    }
}
