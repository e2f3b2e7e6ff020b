/*
 * Immutable community summary with id, name, description, member count and ranking.
 */
package com.mellatro.model

class CommunityInfoDto(
    val id: Int,
    val name: String,
    val description: String,
    val memberSize: Int,
    val ranking: CommunityMemberRankingDto,
) : ModelBase()
