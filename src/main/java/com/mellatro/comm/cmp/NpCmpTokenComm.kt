/*
 * Fixed-path /cmp/token client with no state, read as AccessToken.
 */
package com.mellatro.comm.cmp

import com.mellatro.comm.CommBase
import com.mellatro.model.AccessToken

class NpCmpTokenComm : CommBase<AccessToken>(AccessToken::class.java) {

    override fun getPath(): String {
        return "/cmp/token"
    }
}
