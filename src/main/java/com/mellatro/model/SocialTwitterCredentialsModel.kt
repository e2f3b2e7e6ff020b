package com.mellatro.model

/**
 * Body of a Twitter sign-in, sign-up or connection. preliminaryUserId stays unset unless positive.
 */
class SocialTwitterCredentialsModel : ModelBase() {
    var accessToken: String? = null
    var secret: String? = null
    var deviceId: String? = null
    var preliminaryUserId: Int? = null
}
