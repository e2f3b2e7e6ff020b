/*
 * Builds CommunityArticleViewersViewModel for a ViewModelProvider, creating a NewsViewersComm2 for
 * newsId and passing the view and community through.
 */
package com.mellatro.ui.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.news.NewsViewersComm2
import com.mellatro.model.CommunityDto

class CommunityArticleViewersViewModelFactory(val view: CommunityArticleViewersContract.View,
                                              val newsId: Int,
                                              val communityDto: CommunityDto): ViewModelProvider.NewInstanceFactory() {
  /**
   * The cast is unchecked because the same view model type is returned whatever class is
   * requested.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return CommunityArticleViewersViewModel(view, communityDto, NewsViewersComm2(newsId)) as T
  }
}
