/*
 * A community member ranking, held as a list of rank entries.
 */
package com.mellatro.model

class CommunityMemberRankingDto(
    val entries: List<CommunityMemberRankingEntryDto>,
) : ModelBase()
