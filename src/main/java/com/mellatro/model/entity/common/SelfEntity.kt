/*
 * Snapshot of the current user's state: follow id lists, profile, settings, tabs and themes. The
 * helper methods filter the tab list passed to them, not the tabs field.
 */
package com.mellatro.model.entity.common

import com.mellatro.model.entity.enterprise.TabEntity
import java.io.Serializable

/**
 * 自身の状態と設定等を取得するentity
 */
data class SelfEntity(
    var followingIds: MutableList<Int>,
    var followingQueryIds: MutableList<Int>,
    var self: UserEntity,
    var settings: UserSettingsEntity,
    val systemProperties: PropertyEntity,
    val tabs: List<TabEntity>,
    val socialStatus: SocialConnectionStatusEntity,
    val memberships: MembershipEntity,
    val themeSettings: List<ThemeEntity>,
    val themesInDiscover: List<ThemeEntity>,
    val onboardingDto: OnboardingEntity,
    val feedTabs: List<ThemeEntity>
) : Serializable {
    fun communityTabs(tabs: List<TabEntity>) = tabs.filter { it.community != null }
    /**
     * Runs the community filter first, so a submittable tab without a community is still dropped.
     */
    fun submittableList(tabs: List<TabEntity>) = communityTabs(tabs).filter { it.submittable }

}
