/*
 * Reads the mail address confirmation status from /self/mail-address/confirmation/status at
 * immediate priority. It adds no request method, so callers use the ones inherited from CommBase.
 */
package com.mellatro.comm.self

import com.android.volley.Request
import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.MailAddressConfirmationStatusDto

/**
 *　メールアドレス認証ステータスAPIへ通信する
 */
class SelfMailAddressConfirmationStatusComm
    : CommBase<MailAddressConfirmationStatusDto>(MailAddressConfirmationStatusDto::class.java) {

    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    override fun getPath(): String {
        return "/self/mail-address/confirmation/status"
    }
}
