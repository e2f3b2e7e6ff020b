/*
 * Holds a user's profile, account flags and permissions on the app side, and converts between that
 * model and UserEntity. convertFromUserEntity copies entity fields into a new model and fills in
 * defaults for a missing id, user type, badge size or speciality list. convertToUserEntity builds
 * a new entity from the model and adds flags worked out from the coupons. In between, the boolean
 * accessors turn nullable flags into fixed answers, and the enterprise and Bizd checks look for
 * coupons in userCoupons.
 */
package com.mellatro.model

import android.text.TextUtils
import com.mellatro.model.entity.common.UserBadgeEntity
import com.mellatro.model.entity.common.UserCouponEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.common.UserSubscriptionEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.DefaultTabType
import com.mellatro.model.valueobject.common.EnterpriseCouponType
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.common.UserType
import com.mellatro.model.valueobject.video.VideoCommentPermissionType
import com.mellatro.ui.community.CommunityArticleViewersAdapter
import java.util.ArrayList
import java.util.Date
import javax.validation.constraints.NotNull
import javax.validation.constraints.Pattern
import javax.validation.constraints.Size

/**
 * Provides activation dates through Activatable and serves as a row for
 * CommunityArticleViewersAdapter.
 */
class UserModel : ModelBase(), Activatable, CommunityArticleViewersAdapter.CommunityArticleViewersRow {

    companion object {
        /**
         * Constant -1 for an absent user; convertFromUserEntity maps a missing entity id to 0, not
         * to this value.
         */
        const val INVALID_USER = -1

        /**
         * Creates a new model and assigns each mapped field from the entity one by one; where a
         * value is nullable on the entity but needed on the model, a default is filled in.
         */
        fun convertFromUserEntity(userEntity: UserEntity): UserModel {
            val model = UserModel()
            // A null entity id becomes 0, so the model's user is never null.
            model.user = userEntity.user ?: 0
            model.created = userEntity.created
            model.registered = userEntity.registered
            // activated is taken from the activation date
            model.activated = userEntity.activated
            model.deactivated = userEntity.deactivated
            model.userName = userEntity.userName
            // A null type string is replaced by "NORMAL" before UserType.toEnum resolves it.
            model.userType = UserType.toEnum(userEntity.userType ?: "NORMAL")
            model.firstName = userEntity.firstName
            model.lastName = userEntity.lastName
            model.lastNameEng = userEntity.lastNameEng
            model.password = userEntity.password
            model.mailAddress = userEntity.mailAddress
            model.company = userEntity.company
            model.title = userEntity.title
            model.displayTitle = userEntity.displayTitle
            model.subscriptionExpired = userEntity.subscriptionExpired
            model.paid = userEntity.paid
            model.permitted = userEntity.permitted
            model.category = userEntity.category
            model.categories = userEntity.categories
            model.color = userEntity.color
            model.cover = userEntity.cover
            model.socialSignup = userEntity.socialSignup
            model.followings = userEntity.followings
            model.followers = userEntity.followers
            model.followEnabled = userEntity.followEnabled
            model.searchEnabled = userEntity.searchEnabled
            model.likes = userEntity.likes
            model.userCoupons = userEntity.userCoupons
            model.supplierDescription = userEntity.supplierDescription
            model.sortOrder = userEntity.sortOrder
            model.opened = userEntity.opened
            model.displayName = userEntity.displayName
            model.temporary = userEntity.temporary
            model.updated = userEntity.updated
            // Each entity badge becomes a new BadgeModel with a null width or height turned into
            // 0; for example, width null and height 40 gives 0 and 40. A null badge list becomes
            // an empty list.
            model.badges = userEntity.badges?.map {
                BadgeModel().apply {
                    badge = it.badge
                    width = it.width ?: 0
                    height = it.height ?: 0
                }
            } ?: emptyList()
            // A null list becomes empty, so specialities is never null on a converted model.
            model.specialities = userEntity.specialities ?: emptyList()
            model.nameVerified = userEntity.nameVerified
            model.image = userEntity.image
            model.creatorId = userEntity.creatorId
            model.companyProfilePage = userEntity.companyProfilePage
            model.companyRecruitingLeafletPage = userEntity.companyRecruitingLeafletPage
            model.enterprisePrivate = userEntity.enterprisePrivate
            model.mailAddressConfirmed = userEntity.mailAddressConfirmed
            model.userSubscriptionDto = userEntity.userSubscriptionDto
            model.pickEnabled = userEntity.pickEnabled
            model.level = userEntity.level
            model.userLevel = userEntity.userLevel
            model.commentPermission = userEntity.commentPermission
            model.appLockEnabled = userEntity.appLockEnabled
            model.videoCommentPermission = userEntity.videoCommentPermission
            return model
        }
    }

    var serialVersionUID = 1L

    var user: Int = 0

    var created: Date? = null

    var activated: Date? = null

    var deactivated: Date? = null

    var userCoupons: Set<UserCouponEntity>? = null

    /**
     * Allows one or more letters, digits or the characters . _ % + -, up to 60 characters; these
     * javax.validation constraints only take effect when a validator checks the object.
     */
    @field:Pattern(regexp = """[a-zA-Z0-9._%+-]+""")
    @field:Size(max = 60)
    var userName: String? = null

    var userType: UserType? = null

    @field:Size(max = 60)
    var firstName: String? = null

    @field:Size(max = 60)
    var lastName: String? = null

    @field:Size(max = 60)
    var firstNameEng: String? = null

    @field:Size(max = 60)
    var lastNameEng: String? = null

    /**
     * \p{Graph} allows visible ASCII characters only, so a password containing a space fails the
     * pattern.
     */
    @field:Pattern(regexp = """[\p{Graph}]+""")
    @field:Size(max = 60)
    var password: String? = null

    @field:NotNull
    @field:Pattern(regexp = """[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\.[A-Za-z]{2,18}""")
    @field:Size(max = 250)
    var mailAddress: String? = null

    @field:Size(max = 60)
    var company: String? = null

    @field:Size(max = 60)
    var title: String? = null

    var displayTitle: String? = null

    var birthYear: Int? = null

    var birthMonth: Int? = null

    var subscriptionExpired: Date? = null

    var paid: Boolean? = null

    var permitted: Boolean? = null

    var category: Int? = null

    var categories: List<Int>? = null

    var color: String? = null

    var cover: Boolean? = null

    var socialSignup: Boolean? = null

    var followings: Int? = null

    var followers: Int? = null

    var likes: Int? = null

    var supplierDescription: String? = null

    var sortOrder: Int? = null

    var opened: Boolean? = null

    var level: UserLevel? = null
    var userLevel: UserLevel? = null

    @Deprecated("")
    var official: Boolean? = null

    var displayName: String? = null

    /**
     * Starts as true; while it is true, isEnterpriseUser stays false whatever commentPermission
     * holds.
     */
    var temporary = true

    var updated: Date? = null

    var registered: Date? = null

    /**
     * Never null, so isPro and convertToUserEntity can read it without checks.
     */
    var badges: List<BadgeModel> = ArrayList()

    var specialities: List<String> = ArrayList()

    var timelineUsed: Boolean? = null

    var nameVerified: Boolean? = null

    var pickEnabled: Boolean? = null

    var followEnabled: Boolean? = null

    var searchEnabled: Boolean? = null

    var maxQueryCount: Int? = null

    var image: String? = null

    var usageState: UsageStatusDto? = null

    var urlPickBannerEnabled: Boolean = false

    var creatorId: Int? = null

    var companyProfilePage: String? = null

    var companyRecruitingLeafletPage: String? = null

    var commentPermission: CommentPermissionType? = null
    var videoCommentPermission: VideoCommentPermissionType? = null

    var liveCommentEnabled: Boolean = true

    var appLockEnabled: Boolean = false

    /**
     * Holds a DefaultTabType name as text, which getNewsTabIsDefault resolves each time it is
     * called.
     */
    var defaultTabType: String = "NEWS"

    var enterprisePrivate: Boolean = false

    var mailAddressConfirmed: Boolean? = null

    var userSubscriptionDto: UserSubscriptionEntity? = null

    /**
     * Exposes the stored activation date to Activatable callers; deactivatedDate below does the
     * same for deactivated.
     */
    override val activatedDate: Date? get() {
        return activated
    }

    override val deactivatedDate: Date? get() {
        return deactivated
    }

    /**
     * Looks up the DefaultTabType for the stored name and asks it whether the news tab is the
     * default.
     */
    fun getNewsTabIsDefault(): Boolean {
        return DefaultTabType.valueOf(defaultTabType).isNews()
    }

    /**
     * An unset flag counts as enabled; the follow and search checks below use the same rule.
     */
    fun isPickEnabled(): Boolean {
        return pickEnabled ?: true
    }

    fun isFollowEnabled(): Boolean {
        return followEnabled ?: true
    }

    fun isSearchEnabled(): Boolean {
        return searchEnabled ?: true
    }

    fun isTemporary() = temporary

    /**
     * An unset flag counts as not verified; isMailAddressConfirmed treats an unset value the same
     * way.
     */
    fun isNameVerified(): Boolean = nameVerified ?: false

    fun isMailAddressConfirmed(): Boolean = mailAddressConfirmed ?: false

    /**
     * Compares only the numeric user id, so two models with the same id match even if their other
     * fields differ.
     */
    fun isEquals(id: Int) = user == id

    /**
     * TextUtils.isEmpty is true for null or zero-length text, so the user counts as nameless only
     * when all four name fields are empty; a name of " " still counts as a name.
     */
    val isNameless: Boolean
        get() = TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) &&
                TextUtils.isEmpty(firstNameEng) && TextUtils.isEmpty(lastNameEng)

    /**
     * True as soon as the user has at least one badge.
     */
    val isPro: Boolean
        get() = badges.isNotEmpty()

    /**
     * Only DENY makes the user private; a null permission counts as not private.
     */
    val isPrivate: Boolean
        get() = commentPermission == CommentPermissionType.DENY

    /**
     * Requires both a set comment permission and a user who is no longer temporary.
     */
    val isEnterpriseUser: Boolean
        get() = commentPermission != null && !temporary

    /**
     * Builds a probe coupon of the given type and checks whether the set contains it, so the
     * result depends on UserCouponEntity equality. A null coupon set gives false; the next three
     * checks work the same way.
     */
    val isEnterpriseCommunity: Boolean
        get() = userCoupons?.contains(UserCouponEntity(EnterpriseCouponType.ENTERPRISE_COMMUNITY)) ?: false

    val isEnterprisePremium: Boolean
        get() = userCoupons?.contains(UserCouponEntity(EnterpriseCouponType.ENTERPRISE_PREMIUM)) ?: false

    val isBizdFree: Boolean
        get() = userCoupons?.contains(UserCouponEntity(EnterpriseCouponType.BIZD_FREE)) ?: false

    val isBizdEssential: Boolean
        get() = userCoupons?.contains(UserCouponEntity(EnterpriseCouponType.BIZD_ESSENTIAL)) ?: false

    /**
     * True if the user holds either Bizd coupon, free or essential.
     */
    val isBizdUser: Boolean
        get() = isBizdFree || isBizdEssential
    
    /**
     * Builds a new entity from the model's current values, mostly assigning fields one to one and
     * converting the enum and badge fields.
     */
    fun convertToUserEntity(): UserEntity {
        return UserEntity().apply {
            user = this@UserModel.user
            created = this@UserModel.created
            registered = this@UserModel.registered
            // Mirrors convertFromUserEntity, which fills activated from the entity's activated.
            activated = this@UserModel.activated
            deactivated = this@UserModel.deactivated
            userName = this@UserModel.userName
            // Stores the enum constant's name as text; a null type stays null.
            userType = this@UserModel.userType?.name
            firstName = this@UserModel.firstName
            lastName = this@UserModel.lastName
            lastNameEng = this@UserModel.lastNameEng
            password = this@UserModel.password
            mailAddress = this@UserModel.mailAddress
            company = this@UserModel.company
            title = this@UserModel.title
            displayTitle = this@UserModel.displayTitle
            subscriptionExpired = this@UserModel.subscriptionExpired
            paid = this@UserModel.paid
            permitted = this@UserModel.permitted
            category = this@UserModel.category
            categories = this@UserModel.categories
            userCoupons = this@UserModel.userCoupons
            color = this@UserModel.color
            cover = this@UserModel.cover
            socialSignup = this@UserModel.socialSignup
            followings = this@UserModel.followings
            followers = this@UserModel.followers
            followEnabled = this@UserModel.followEnabled
            searchEnabled = this@UserModel.searchEnabled
            likes = this@UserModel.likes
            supplierDescription = this@UserModel.supplierDescription
            sortOrder = this@UserModel.sortOrder
            // A null opened value is written as false.
            opened = this@UserModel.opened ?: false
            displayName = this@UserModel.displayName
            temporary = this@UserModel.temporary
            updated = this@UserModel.updated
            // Copies each BadgeModel into a new UserBadgeEntity with the same badge, width and
            // height.
            badges = this@UserModel.badges.map { badge ->
                UserBadgeEntity().apply {
                    this.badge = badge.badge
                    this.width = badge.width
                    this.height = badge.height
                }
            }
            specialities = this@UserModel.specialities
            nameVerified = this@UserModel.nameVerified
            image = this@UserModel.image
            creatorId = this@UserModel.creatorId
            companyProfilePage = this@UserModel.companyProfilePage
            companyRecruitingLeafletPage = this@UserModel.companyRecruitingLeafletPage
            enterprisePrivate = this@UserModel.enterprisePrivate
            mailAddressConfirmed = this@UserModel.mailAddressConfirmed
            userSubscriptionDto = this@UserModel.userSubscriptionDto
            videoCommentPermission = this@UserModel.videoCommentPermission
            // These four flags are worked out from userCoupons when the method runs, so they match
            // the coupon set held at that moment.
            isEnterpriseCommunity = this@UserModel.isEnterpriseCommunity
            isEnterprisePremium = this@UserModel.isEnterprisePremium
            isBizdFree = this@UserModel.isBizdFree
            isBizdEssential = this@UserModel.isBizdEssential
        }
    }
}
