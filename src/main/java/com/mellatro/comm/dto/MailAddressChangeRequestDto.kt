/*
 * Serializable request that carries one mail address. The static factory creates the instance and
 * sets the address in a single call, and Java code can call it as a static method.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class MailAddressChangeRequestDto : Serializable {
    var mailAddress: String = ""

    companion object {

        @JvmStatic
        fun of(mailAddress: String): MailAddressChangeRequestDto {
            val dto = MailAddressChangeRequestDto()
            dto.mailAddress = mailAddress
            return dto
        }
    }
}
