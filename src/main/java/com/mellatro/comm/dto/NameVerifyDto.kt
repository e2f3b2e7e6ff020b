/*
 * Name verification data with every field nullable and null by default; reason takes one of two
 * enum constants, facebook or certificate.
 */
package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

class NameVerifyDto(
    var firstName: String? = null,
    var lastName: String? = null,
    var company: String? = null,
    var title: String? = null,
    var mailAddress: String? = null,
    var reason: ReasonParams? = null
) : ModelBase() {

    enum class ReasonParams {
        facebook,
        certificate,
    }
}
