/*
 * Builds the shared view model for the comment bottom sheet. The news item comes from the
 * constructor, and the forbidden reason, ad data, analytics and type are read from the owning
 * LiveMovieActivity. Every create call makes new repository instances, while LinkLogic and
 * SelfLogic come from their getInstance methods.
 */
package com.mellatro.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel

/**
 * The activity's fields are read only when create runs, not at construction, so the view model
 * gets whatever values the activity holds at that moment.
 */
class CommentBottomSheetViewModelFactory(
        private val activity: LiveMovieActivity,
        private val model: PickedNewsModel
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * cast throws unless modelClass accepts CommentBottomSheetSharedViewModel, and never returns
     * null here. isAdMovie is true whenever videoAdModel exists, even if adInfo is null.
     */
    override fun <VM : ViewModel> create(modelClass: Class<VM>) = requireNotNull(modelClass.cast(CommentBottomSheetSharedViewModel(
            context = activity,
            newsModel = model,
            forbiddenReason = activity.forbiddenReason,
            adInfo = activity.videoAdModel?.adInfo,
            isAdMovie = activity.videoAdModel != null,
            newsRepository = NewsRepositoryImpl(),
            muteRepository = MuteRepositoryImpl(),
            followRepository = FollowRepositoryImpl(),
            usersFollowRepository = UsersFollowRepositoryImpl(),
            browsingHistoryRepository = OriginalArticleBrowsingHistoryRepositoryImpl(),
            linkLogic = LinkLogic.getInstance(),
            selfLogic = SelfLogic.getInstance(),
            analytics = activity.analytics,
            type = activity.type
    )))
}
