/*
 * Builds a CommentBottomSheetViewModel for a ViewModelProvider, passing it the context, the error
 * state, the news data and every logic, repository and analytics object this factory holds. The
 * provider calls create only when its store has no instance for the key yet. Each call forwards
 * the current values of the mutable fields.
 */
package com.mellatro.view.widget

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.community.api.CommunitiesNewsPopularRepository
import com.mellatro.comm2.live.repository.LiveMoviesRepository
import com.mellatro.comm2.news.repository.CommunityCommentRepository
import com.mellatro.comm2.news.repository.MellaTroOutlyingRepository
import com.mellatro.comm2.news.repository.MellaTroRecommendationsRepository
import com.mellatro.comm2.news.repository.MellaTroRepository
import com.mellatro.comm2.news.repository.MellaTroSectionsRepository
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.comm2.pick.NewsPickDeleteRepository
import com.mellatro.comm2.self.repository.CommentModeRepository
import com.mellatro.comm2.self.repository.SelfSettingsRepository
import com.mellatro.logic.PickDraftLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.fragment.news.NewsArguments

/**
 * newsModel, forbiddenReason and additionalNewsLogParam are var, so a caller can replace them
 * after construction. New values reach only ViewModels created afterwards, not one the provider
 * already keeps. The two nullable fields are forwarded as they are, null included.
 */
class CommentBottomSheetViewModelFactory(
    private val context: Context,
    private val errorState: ApiErrorState,
    val newsArguments: NewsArguments,
    var newsModel: PickedNewsModel,
    var forbiddenReason: ForbiddenReasonType?,
    var additionalNewsLogParam: AdditionalNewsLogParam?,
    private val selfLogic: SelfLogic,
    private val userLogic: UserLogic,
    private val pickDraftLogic: PickDraftLogic,
    private val newsPickDeleteRepository: NewsPickDeleteRepository,
    private val mellaTroOutlyingRepository: MellaTroOutlyingRepository,
    private val mellaTroRecommendationsRepository: MellaTroRecommendationsRepository,
    private val communitiesNewsPopularRepository: CommunitiesNewsPopularRepository,
    private val mellaTroRepository: MellaTroRepository,
    private val selfSettingsRepository: SelfSettingsRepository,
    private val commentModeRepository: CommentModeRepository,
    private val topicRepository: TopicRepository,
    private val newsRepository: NewsRepository,
    private val liveMoviesRepository: LiveMoviesRepository,
    private val communityCommentRepository: CommunityCommentRepository,
    private val pickSectionsRepository: MellaTroSectionsRepository,
    private val analytics: Analytics
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The suppression covers the cast to T. Because of type erasure the cast is not checked here,
     * so asking for another ViewModel class fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored. Every call builds a fresh CommentBottomSheetViewModel from the
        // fields, so no instance is shared between calls.
        return CommentBottomSheetViewModel(
            context,
            errorState,
            newsArguments,
            newsModel,
            forbiddenReason,
            additionalNewsLogParam,
            selfLogic,
            userLogic,
            pickDraftLogic,
            newsPickDeleteRepository,
            mellaTroOutlyingRepository,
            mellaTroRecommendationsRepository,
            communitiesNewsPopularRepository,
            mellaTroRepository,
            selfSettingsRepository,
            commentModeRepository,
            topicRepository,
            newsRepository,
            liveMoviesRepository,
            communityCommentRepository,
            pickSectionsRepository,
            analytics
        ) as T
    }
}
