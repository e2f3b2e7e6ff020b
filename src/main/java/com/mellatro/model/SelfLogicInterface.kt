/*
 * Contract for reading the current user's own data, settings and feed tabs, checking whether an id
 * is the current user or is followed, and registering a profile through callbacks.
 */
package com.mellatro.model

import com.mellatro.model.entity.common.PropertyEntity
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.common.UserSettingsEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.profile.SocialConnectionStatusEntity

interface SelfLogicInterface {
    /**
     * Nullable counterpart of selfUser, for callers that must cope with no user being present.
     */
    val selfUserOrNull: UserEntity?
    val selfUser: UserEntity
    val selfSettings: UserSettingsEntity

    val propertyEntity: PropertyEntity
    val canShowPickDialog: Boolean

    val socialConnectionStatus: SocialConnectionStatusEntity

    val feedTabs: List<ThemeEntity>

    /**
     * Takes a nullable id, so each implementation chooses the result for null.
     */
    fun isSelf(user: Int?): Boolean

    fun updateFollowUserIds(userId: Int, isFollowing: Boolean)

    fun isFollowing(user: Int): Boolean

    /**
     * onSuccess receives a RegisterProfileEntity, while onFailure takes a nullable Throwable, so a
     * failure may arrive without a cause.
     */
    fun registerProfile(
        profile: RegisterProfileEntity,
        onSuccess: (RegisterProfileEntity) -> Unit,
        onFailure: (Throwable?) -> Unit
    )
}
