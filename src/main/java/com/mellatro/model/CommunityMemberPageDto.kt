/*
 * One page of community members together with a nullable next value.
 */
package com.mellatro.model

import com.mellatro.model.cmp.CommunityMemberDto

class CommunityMemberPageDto(
    val members: List<CommunityMemberDto>,
    val next: Int?,
) : ModelBase()
