/*
 * Loads community info once and routes clicks to view navigation. onCreate sends an analytics
 * event and then requests CommunityInfoDto through CommunityInfoComm with a callback. On success
 * the view is initialized, and a community with zero members gets its all-members layout hidden.
 * The click handlers pass their arguments straight to the matching view methods.
 */
package com.mellatro.ui.community

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.CommListener
import com.mellatro.comm.community.CommunityInfoComm
import com.mellatro.model.CommunityDto
import com.mellatro.model.CommunityInfoDto
import com.mellatro.model.UserModel
import com.mellatro.tracking.action.impl.OpenCommunityInfo

class CommunityDetailPresenter(
  private val view: CommunityDetailContract.View,
  private val communityDto: CommunityDto,
  private val communityInfoComm: CommunityInfoComm
): CommunityDetailContract.Presenter {

  override fun onCreate() {
    MellaTroApplication.getInstance().analytics.sendLog(OpenCommunityInfo(communityDto.id), false)
    communityInfoComm.get(object : CommListener<CommunityInfoDto> {
      override fun onSuccess(communityInfoDto: CommunityInfoDto?) {
        // A null result on success leaves the view unchanged.
        communityInfoDto?.let {item ->
          view.initView(item)

          if (item.memberSize == 0) {
            view.hideAllMemberLayout()
          }
        }
      }

      override fun onFailure(e: Throwable?, response: CommunityInfoDto?) {
      }

    })
  }

  override fun onClickHomeUp() {
    view.finishSelf()
  }

  override fun clickAllUser() {
    view.goAllMemberActivity(communityDto)
  }

  override fun clickMemberRow(userModel: UserModel) {
    view.goUserActivity(userModel)
  }
}
