/*
 * Welcome announcement for an organization, typed ORGANIZATION_WELCOME by default, carrying the
 * organization, an optional main community id and content items.
 */
package com.mellatro.model.entity.announcement

import com.mellatro.model.valueobject.announcement.AnnouncementType

data class OrganizationWelcomeAnnouncementEntity(
    override val id: Int,
    override val type: AnnouncementType = AnnouncementType.ORGANIZATION_WELCOME,
    val organization: OrganizationWelcomeEntity,
    val mainCommunityId: Int? = null,
    val contents: List<OrganizationWelcomeAnnouncementContentEntity>,
) : AnnouncementEntity {
    /** 空のインスタンスかどうか */
    val isEmpty: Boolean
        get() = id == INVALID_ID

    companion object {
        private const val INVALID_ID = -1

        /** 空のインスタンス */
        fun empty() = OrganizationWelcomeAnnouncementEntity(
            id = INVALID_ID,
            organization = OrganizationWelcomeEntity.empty(),
            contents = emptyList(),
        )
    }
}
