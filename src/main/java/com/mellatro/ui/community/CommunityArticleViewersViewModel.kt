/*
 * Pages through the viewers of one news item and feeds each page to the view. onCreate logs an
 * open event, sets up the view with the community and requests the first page. Each later loadNext
 * call continues from the cursor kept in from. nowLoading and isLoadAllMemberCompleted gate
 * loadNext, so only one request runs at a time and none starts after the last page.
 */
package com.mellatro.ui.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.news.NewsViewersComm2
import com.mellatro.model.CommunityDto
import com.mellatro.model.UserModel
import com.mellatro.tracking.action.impl.OpenNewsViewers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CommunityArticleViewersViewModel(
  internal val view: CommunityArticleViewersContract.View,
  private val communityDto: CommunityDto,
  private val newsViewersComm: NewsViewersComm2
): ViewModel(), CommunityArticleViewersContract.Presenter {

  /**
   * Cursor sent with each request. It starts at 0 and is replaced by every response's non-null
   * next value.
   */
  private var from: Int = 0
  private var isLoadAllMemberCompleted: Boolean = false
  internal var nowLoading: Boolean = false

  override fun onCreate(newsId: Int) {
    MellaTroApplication.getInstance().analytics.sendLog(OpenNewsViewers(newsId, communityDto.id), false)
    view.initView(communityDto)
    loadNext()
  }

  override fun loadNext() {
    if (nowLoading) return
    if (isLoadAllMemberCompleted) return

    // A failed request clears nowLoading, so a later loadNext can retry from the same cursor.
    val handler = CoroutineExceptionHandler { _, _ ->
        nowLoading = false
        view.showLoadError()
    }

    viewModelScope.launch(handler) {
      nowLoading = true
      val response = newsViewersComm.get(from)
      nowLoading = false
      view.addMember(response.users)
      // For example, next = 40 sets from to 40 for the following call, while null ends paging and
      // removes the footer progress.
      when (response.next) {
        null -> {
          isLoadAllMemberCompleted = true
          view.removeFooterProgress()
        }
        else -> from = response.next!!
      }
    }
  }

  override fun onClickHomeUp() {
    view.finishSelf()
  }

  override fun clickRow(userModel: UserModel) {
    view.goUserActivity(userModel)
  }
}
