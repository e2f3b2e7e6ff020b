package com.mellatro.model

/**
 * Body of a Facebook sign-in, sign-up or connection. preliminaryUserId stays unset unless positive.
 */
class SocialFacebookCredentialsModel : ModelBase() {
    var accessToken: String? = null
    var deviceId: String? = null
    var preliminaryUserId: Int? = null
}
