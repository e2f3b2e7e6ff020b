/*
 * Data for the organization UGC user registration completion screen: the organization, an optional
 * main community id and content items. empty() builds a placeholder with an empty organization and
 * no contents, and isEmpty() recognizes it.
 */
package com.mellatro.comm.dto.announcement

/**
 * 企業UGCユーザ登録完了画面
 */
class OrganizationWelcomeAnnouncementDto(
    override val id: Int,
    override val type: AnnouncementType = AnnouncementType.ORGANIZATION_WELCOME,
    val organization: OrganizationWelcomeDto,
    val mainCommunityId: Int? = null,
    val contents: List<OrganizationWelcomeAnnouncementContentDto>,
) : Announcement {

    companion object {
        /**
         * Sentinel id for the placeholder; isEmpty() checks only this id, not the organization or
         * contents.
         */
        private const val INVALID_ID = -1
        fun empty(): OrganizationWelcomeAnnouncementDto {
            return OrganizationWelcomeAnnouncementDto(
                id = INVALID_ID,
                organization = OrganizationWelcomeDto.empty(),
                contents = listOf()
            )
        }
    }

    fun isEmpty(): Boolean {
        return this.id == INVALID_ID
    }
}
