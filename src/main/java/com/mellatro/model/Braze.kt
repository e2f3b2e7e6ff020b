/*
 * Singleton wrapper over the Appboy SDK. It subscribes to in-app messages, switches the active
 * user, and copies profile names and gender, Adjust attribution values and premium-modal details
 * into user attributes. It also logs purchases. Each call looks up the SDK instance for the
 * application captured when the object is first used, and attribute writes go through currentUser,
 * so they are skipped when there is no current user.
 */
package com.mellatro.model

import com.appboy.Appboy
import com.appboy.AppboyUser
import com.appboy.enums.Gender
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.SubscribeParams
import java.math.BigDecimal

object Braze {

    /**
     * This is read once, when the object is first initialised, so the application instance must
     * already exist before Braze is first touched.
     */
    val application = MellaTroApplication.getInstance()

    fun initialize() {
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(application)
    }

    fun changeUser(userId: String) {
        Appboy.getInstance(application).changeUser(userId)
    }

    fun setStandardAttribute(profileModel: ProfileModel) {
        // Only non-null profile fields are sent, so a null name or gender leaves the stored
        // attribute unchanged.
        profileModel.firstName?.let(::changeFirstName)
        profileModel.lastName?.let(::changeLastName)
        profileModel.gender?.let(::changeGender)
    }

    private fun changeFirstName(firstName: String) {
        Appboy.getInstance(application).currentUser?.setFirstName(firstName)
    }

    private fun changeLastName(lastName: String) {
        Appboy.getInstance(application).currentUser?.setLastName(lastName)
    }

    private fun changeGender(sex: String) {
        // Matching is exact against the enum names, so only "MALE" and "FEMALE" map directly;
        // "male", an empty string or any other value becomes OTHER.
        val gender = when (sex) {
            Gender.MALE.name -> Gender.MALE
            Gender.FEMALE.name -> Gender.FEMALE
            else -> Gender.OTHER
        }
        Appboy.getInstance(application).currentUser?.setGender(gender)
    }

    fun setAdjustNetwork(network: String) {
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("adjust_network", network)
    }

    fun setAdjustCampaign(campaign: String) {
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("adjust_campaign", campaign)
    }

    fun setAdjustAdGroup(adGroup: String) {
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("adjust_adgroup", adGroup)
    }

    fun setAdjustCreative(creative: String) {
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("adjust_creative", creative)
    }

    fun setAdjustLabel(label: String) {
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("adjust_label", label)
    }

    fun setOpenPremiumModalAttribute(param: SubscribeParams) {
        // News takes priority over movie. News 12 with liveMovieId 7 gives id 12 and type "news";
        // a null news with liveMovieId 7 gives 7 and "movie"; both null gives -1 and "other".
        val contentId = param.news ?: param.liveMovieId ?: -1
        val contentType = if (param.news != null) {
            "news"
        } else if (param.liveMovieId != null) {
            "movie"
        } else {
            "other"
        }
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("last_opened_premium_modal_content_id", contentId)
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("last_opened_premium_modal_content_type", contentType)
        Appboy.getInstance(application).currentUser?.setCustomUserAttributeToNow("last_opened_premium_modal_date")
    }

    fun trackPurchase(id: String, value: Double, currency: String, param: SubscribeParams) {
        // The purchase is recorded under param.productId. The "from" property is always added, and
        // news or liveMovieId only when set. BigDecimal.valueOf keeps the decimal form of value,
        // so 4.99 stays 4.99.
        val extras = AppboyProperties()
        extras.addProperty("from", param.from.name)
        param.news?.let { extras.addProperty("news", it) }
        param.liveMovieId?.let { extras.addProperty("liveMovieId", it) }
        Appboy.getInstance(application).currentUser?.setCustomUserAttribute("paid_status", "paid_app")
        Appboy.getInstance(application).logPurchase(param.productId, currency, BigDecimal.valueOf(value), extras)
    }
}
