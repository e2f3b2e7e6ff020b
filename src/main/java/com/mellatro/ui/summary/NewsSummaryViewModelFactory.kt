package com.mellatro.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.CommunityCommentComm2

/**
 * Builds the NewsSummaryViewModel of one news item, whose community comments it deletes; cast
 * throws unless modelClass is NewsSummaryViewModel.
 */
class NewsSummaryViewModelFactory(private val newsId: Int) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        return requireNotNull(modelClass.cast(NewsSummaryViewModel(CommunityCommentComm2(newsId))))
    }
}
