/*
 * Declares the data and click handlers a topic post exposes for display, each click returning an
 * Action.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableField
import com.mellatro.ui.Action
import java.util.Date

interface TopicPostViewModel {
    val postUserBadgeImageUrl: String
    val postUserName: String
    val postUserTitle: String
    val postPublishedDate: Date
    val postText: String
    val postTextMaxLines: Int
    /**
     * The counts are observable, nullable strings, so they can change after binding.
     */
    val postLikeCount: ObservableField<String?>
    val postCommentCount: ObservableField<String?>
    val postTopicTitle: String
    val postUserImageUrl: String
    val isPublic: Boolean
    val isSubscribe: Boolean
    val visibilityLabel: String

    fun onClickPost(): Action
    fun onClickUser(): Action
}
