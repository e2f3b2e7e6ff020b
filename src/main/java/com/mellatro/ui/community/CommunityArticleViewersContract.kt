/*
 * Splits the viewers screen into a View that renders toolbar, rows, footer and navigation, and a
 * Presenter receiving creation, up taps, row taps and page requests.
 */
package com.mellatro.ui.community

import com.mellatro.model.CommunityDto
import com.mellatro.model.UserModel

interface CommunityArticleViewersContract {
    interface View {
        fun initView(communityDto: CommunityDto)
        fun showLoadError()
        fun finishSelf()
        fun goUserActivity(userModel: UserModel)
        fun removeFooterProgress()
        fun addMember(members: List<UserModel>)
    }

    interface Presenter {
        fun onCreate(newsId: Int)
        fun onClickHomeUp()
        fun clickRow(userModel: UserModel)
        fun loadNext()
    }
}
