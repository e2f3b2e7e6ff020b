/*
 * Posts a MailAddressChangeRequestDto as the body to /self/mail-address/confirmation, expects no
 * response body and reports to the given listener.
 */
package com.mellatro.comm.self

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.MailAddressChangeRequestDto

/**
 *　メールアドレス変更通知APIへ通信する
 */
class SelfChangeMailAddressComm : CommBase<Void>(Void::class.java) {

    fun request(request: MailAddressChangeRequestDto, listener: CommListener<Void>) {
        super.post(requestOfPost().withBody(request), listener)
    }

    override fun getPath(): String {
        return "/self/mail-address/confirmation"
    }
}
