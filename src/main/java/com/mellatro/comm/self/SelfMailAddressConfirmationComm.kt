/*
 * A CommBase with no response body, bound to the mail-address confirmation path.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase

class SelfMailAddressConfirmationComm : CommBase<Void>(Void::class.java) {

    override fun getPath(): String {
        return "/self/mail-address/confirmation"
    }
}
