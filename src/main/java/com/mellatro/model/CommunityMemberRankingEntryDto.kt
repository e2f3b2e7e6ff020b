/*
 * Pairs a community member with its integer rank in a ranking.
 */
package com.mellatro.model

import com.mellatro.model.cmp.CommunityMemberDto

class CommunityMemberRankingEntryDto(
    val rank: Int,
    val member: CommunityMemberDto,
) : ModelBase()
