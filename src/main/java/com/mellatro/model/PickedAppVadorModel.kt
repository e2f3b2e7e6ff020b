/*
 * Describes an ad entry in a pick list, and its init block sets its type to APP_VADOR.
 */
package com.mellatro.model

class PickedAppVadorModel : PickedModel() {
    var infeedAd: Boolean = false
    var adId: String? = null
    var adEnv: String? = null
    var adInfo: String? = null
    var movie: String? = null
    var userId: Int? = null

    init {
        type = PickedModelType.APP_VADOR
    }
}
