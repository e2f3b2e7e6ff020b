/*
 * Supplies a feed video's title, program name, premium lock icon and sponsored flag to a list
 * item, and tracks whether its article has been read. ReadArticleUseCase writes the read state
 * into isReadArticle: it is queried once at construction and set when updateReadStatus is called.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableField
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class VideoProgramDescriptionViewModel(
    videoEntity: FeedVideoEntity,
    programEntity: FeedProgramEntity,
    private val useCase: ReadArticleUseCase,
    selfLogic: SelfLogicInterface
) : CollectionItemViewModel {

    private val self: UserEntity = selfLogic.selfUser
    /**
     * A null paid flag is treated as unpaid, so premium videos then show the locked icon.
     */
    private val isPaid: Boolean = self.paid ?: false

    val title = videoEntity.title
    val isReadArticle = ObservableField<Boolean>()

    /**
     * A missing newsId falls back to 0, and 0 is then passed unchanged to both read-state calls.
     */
    val newsId: Int = videoEntity.newsId ?: 0
    // 映像のタイトルに追加する画像
    val titleImageResId: Int? = when (videoEntity.premium) {
        // For premium videos, paid users get the unlock icon and others get the lock. Non-premium
        // videos get no image.
        true -> if (isPaid) R.drawable.ic_unlock_light else R.drawable.ic_lock_light
        false -> null
    }
    val isSponsored: Boolean = videoEntity.sponsored
    val programName: String = programEntity.title

    init {
        useCase.isRead(newsId, isReadArticle)
    }

    /**
     * 既読状態にする
     */
    fun updateReadStatus() {
        useCase.alreadyRead(newsId, isReadArticle)
    }

}
