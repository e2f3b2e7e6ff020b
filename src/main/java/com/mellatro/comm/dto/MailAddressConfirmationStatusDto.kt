/*
 * Serializable confirmation flag that starts false. Its setter is private, so outside code can
 * only read it.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class MailAddressConfirmationStatusDto : Serializable {
    var confirmed: Boolean = false
        private set
}
