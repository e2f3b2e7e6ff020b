/*
 * Mutable holder for a community discussion on a news item, filled from an entity by
 * convertFromEntity, which also converts the nested community and contribution.
 */
package com.mellatro.model

import com.mellatro.model.entity.enterprise.CommunityDiscussionEntity

class CommunityDiscussionDto : ModelBase() {

    /**
     * newsId, pickCount and commentCount stay -1 until they are set, for example by
     * convertFromEntity.
     */
    var newsId: Int = -1
    /**
     * Reading community or reactionUsers before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var community: CommunityDto
    var contribution: DiscussionCommentDto? = null
    lateinit var reactionUsers: List<@JvmSuppressWildcards Int>

    var pickCount: Int = -1
    var commentCount: Int = -1

    companion object {
        fun convertFromEntity(entity: CommunityDiscussionEntity): CommunityDiscussionDto {
            return CommunityDiscussionDto().apply {
                newsId = entity.newsId
                community = CommunityDto.convertFromEntity(entity.community)
                contribution = DiscussionCommentDto.convertFromEntity(entity.contribution)
                reactionUsers = entity.reactionUsers
                pickCount = entity.pickCount
                commentCount = entity.commentCount
            }
        }
    }
}
