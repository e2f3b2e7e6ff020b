/*
 * Pairs the community detail view with its presenter: the presenter receives lifecycle and click
 * events, and the view renders community info and navigates.
 */
package com.mellatro.ui.community

import com.mellatro.model.CommunityDto
import com.mellatro.model.CommunityInfoDto
import com.mellatro.model.UserModel

interface CommunityDetailContract {

  interface View {
    fun initView(communityInfoDto: CommunityInfoDto)
    fun hideAllMemberLayout()
    fun goAllMemberActivity(communityDto: CommunityDto)
    fun goUserActivity(userModel: UserModel)
    fun finishSelf()
  }

  interface Presenter {
    fun onCreate()
    fun onClickHomeUp()
    fun clickAllUser()
    fun clickMemberRow(userModel: UserModel)
  }
}
