/*
 * Builds the shared comment bottom sheet view model for a ViewModelProvider. It holds all of the
 * view model's dependencies and passes them to its constructor in one fixed order.
 */
package com.mellatro.view.widget

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepository
import com.mellatro.comm2.follow.repository.FollowRepository
import com.mellatro.comm2.follow.repository.UsersFollowRepository
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.comm2.self.repository.MuteRepository
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment

/**
 * newsModel, forbiddenReason, analytics and type stay publicly readable, and type defaults to null
 * when not given.
 */
class CommentBottomSheetSharedViewModelFactory(
    private val context: Context,
    val newsModel: PickedNewsModel,
    val forbiddenReason: ForbiddenReasonType?,
    private val adInfo: String?,
    private val isAdMovie: Boolean,
    private val newsRepository: NewsRepository,
    private val muteRepository: MuteRepository,
    private val followRepository: FollowRepository,
    private val usersFollowRepository: UsersFollowRepository,
    private val browsingHistoryRepository: OriginalArticleBrowsingHistoryRepository,
    private val linkLogic: LinkLogic,
    private val selfLogic: SelfLogic,
    val analytics: Analytics,
    val type: OneFeedFragment.ContentType? = null
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored. Every call builds a new CommentBottomSheetSharedViewModel from the
     * same held values and casts it to T without a check, so this factory only serves requests for
     * that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommentBottomSheetSharedViewModel(
            context,
            newsModel,
            forbiddenReason,
            adInfo,
            isAdMovie,
            newsRepository,
            muteRepository,
            followRepository,
            usersFollowRepository,
            browsingHistoryRepository,
            linkLogic,
            selfLogic,
            analytics,
            type
        ) as T
    }
}
