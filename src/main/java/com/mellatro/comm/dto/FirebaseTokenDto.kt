/*
 * Serializable holder for one nullable token string, null until assigned.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class FirebaseTokenDto : Serializable {
    var token: String? = null
}
