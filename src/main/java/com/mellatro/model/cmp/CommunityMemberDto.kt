package com.mellatro.model.cmp

import com.mellatro.model.CommunityRole
import com.mellatro.model.ModelBase
import com.mellatro.model.UserModel
import com.mellatro.ui.community.CommunityMemberAdapter.CommunityMemberRow

/**
 * Also a CommunityMemberRow, so the member list adapter can show it as a row.
 */
class CommunityMemberDto(
    val user: UserModel,
    val role: CommunityRole
) : ModelBase(), CommunityMemberRow
