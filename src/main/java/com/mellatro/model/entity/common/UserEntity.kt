/*
 * Holds one user's profile, account and settings values as a mutable, serializable object, with
 * most fields nullable and null until set. A few answers are derived from the stored values:
 * privacy from the comment permission, whether news is the default tab, whether an id matches, and
 * whether any real name is present. A companion factory builds a sparse instance from a mention.
 */
package com.mellatro.model.entity.common

import android.text.TextUtils
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.DefaultTabType
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.video.VideoCommentPermissionType
import java.io.Serializable
import java.util.Date

/**
 * User entity
 */
class UserEntity : Serializable {
    var user: Int? = null
    var creatorId: Int? = null
    var image: String? = null
    var displayName: String? = ""
    var displayTitle: String? = null
    var mailAddress: String? = null
    var mailAddressConfirmed: Boolean? = null
    var userName: String? = null
    var password: String? = null
    var socialSignup: Boolean? = null
    var firstName: String? = null
    var lastName: String? = null
    var lastNameEng: String? = null
    var title: String? = null
    var company: String? = ""
    var pickEnabled: Boolean? = null
    var userType: String? = null
    var opened = false //ユーザー公開
    var permitted: Boolean? = null
    var likes: Int? = null
    var commentPermission: CommentPermissionType? = null
    var paid: Boolean? = null
    var isEnterprisePremium = false
    var isEnterpriseCommunity = false
    var enterprisePrivate = false
    var followEnabled: Boolean? = null
    var temporary = true
    var followers: Int? = null
    var followings: Int? = null
    var companyProfilePage: String? = null
    var companyRecruitingLeafletPage: String? = null
    var cover: Boolean? = null
    var specialities: List<String>? = null
    var activated: Date? = null
    var deactivated: Date? = null
    var registered: Date? = null
    var updated: Date? = null
    var created: Date? = null
    var nameVerified: Boolean? = null
    var level: UserLevel? = null
    var sortOrder: Int? = null
    var category: Int? = null
    var subscriptionExpired: Date? = null
    var categories: List<Int>? = null
    var color: String? = null
    var isBizdFree = false
    var isBizdEssential = false
    var premiumBannerImageUrl: String? = null
    var videoCommentPermission: VideoCommentPermissionType? = null
    /**
     * Kept as a raw string and resolved by name through DefaultTabType.valueOf on each call to
     * getNewsTabIsDefault.
     */
    var defaultTabType: String = "NEWS"
    var liveCommentEnabled = true
    var userCoupons: Set<UserCouponEntity>? = null
    var usageState: UsageStatusEntity? = null
    var supplierDescription: String? = null
    var searchEnabled: Boolean? = null
    var userLevel: UserLevel? = null
    var userSubscriptionDto: UserSubscriptionEntity? = null
    var badges: List<UserBadgeEntity>? = null
    var appLockEnabled = false

    /**
     * Computed on each read rather than stored: true only when commentPermission is DENY, so a
     * null permission counts as not private.
     */
    val isPrivate: Boolean
        get() = commentPermission == CommentPermissionType.DENY

    fun getNewsTabIsDefault(): Boolean = DefaultTabType.valueOf(defaultTabType).isNews()

    fun isSameUser(userId: Int?): Boolean {
        // A null userId gives false even when user is also null, so two unknown ids never match;
        // user 5 with userId 5 gives true.
        return if (userId == null) false else user == userId
    }

    /**
     * 名前が無いかどうかの判定
     */
    fun isNameless(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so a user with only displayName set still
        // counts as nameless; both names must be empty.
        return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)
    }

    companion object {
        fun convertFromMentionsEntity(mentionsEntity: MentionsEntity): UserEntity {
            // Only the id and display name are filled; every other field keeps its default, so
            // temporary stays true and defaultTabType stays "NEWS".
            val userEntity = UserEntity()
            userEntity.user = mentionsEntity.userId
            userEntity.displayName = mentionsEntity.userName

            return userEntity
        }
    }
}
