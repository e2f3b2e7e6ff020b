/*
 * Mutable, serializable summary of one user, filled from a UserModel through the of factory
 * together with a caller-supplied myself flag. The factory copies most fields directly, converts
 * counts and the paid value through NumberUtils, and builds the like text through UserHelper.
 */
package com.mellatro.model

import com.mellatro.util.NumberUtils
import java.io.Serializable

class UserSummary : Serializable {

    /**
     * Numeric user value taken from the model; it stays 0 until of sets it.
     */
    var user: Int = 0
    var name: String? = null
    var title: String? = null
    var titleWithoutCompany: String? = null
    var displayTitle: String? = null
    var company: String? = null
    var following: Int = 0
    var follower: Int = 0
    /**
     * Likes are held as text made by UserHelper.getLikes, not as a count.
     */
    var like: String? = null
    var isMySelf: Boolean = false
    var paid: Boolean? = null
    var badges: List<BadgeModel> = emptyList()
    var specialities: List<String> = emptyList()
    var permitted: Boolean? = null
    var temporary: Boolean? = null
    var image: String? = null
    var creatorId: Int? = null
    var companyProfilePage: String? = null
    var companyRecruitingLeafletPage: String? = null
    var enterprisePrivate: Boolean = false

    companion object {
        @JvmStatic
        fun of(userModel: UserModel, myself: Boolean): UserSummary =
            UserSummary().apply {
                user = userModel.user
                name = userModel.displayName
                // Follow counts pass through NumberUtils.toInt rather than being read as plain
                // numbers.
                following = NumberUtils.toInt(userModel.followings)
                follower = NumberUtils.toInt(userModel.followers)
                like = UserHelper.getLikes(userModel)
                // title and displayTitle both take the model's displayTitle, while
                // titleWithoutCompany takes its plain title.
                title = userModel.displayTitle
                displayTitle = userModel.displayTitle
                titleWithoutCompany = userModel.title
                company = userModel.company
                isMySelf = myself
                // paid goes through NumberUtils.toBoolean.
                paid = NumberUtils.toBoolean(userModel.paid)
                permitted = userModel.permitted
                badges = userModel.badges
                specialities = userModel.specialities
                // temporary is read from isTemporary() rather than from a field.
                temporary = userModel.isTemporary()
                image = userModel.image
                creatorId = userModel.creatorId
                companyProfilePage = userModel.companyProfilePage
                companyRecruitingLeafletPage = userModel.companyRecruitingLeafletPage
                enterprisePrivate = userModel.enterprisePrivate
            }
    }
}
