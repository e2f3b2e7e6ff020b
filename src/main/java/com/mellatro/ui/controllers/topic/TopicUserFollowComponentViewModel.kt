/*
 * Holds the bindable state for a topic user row with a follow button. The name, title, icon URL
 * and badge URL start as empty strings, the divider starts shown, and following and loading both
 * start off. Each getter returns the same field instance on every call, so a binding that reads it
 * sees later set calls on that field.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableField

import com.mellatro.ui.Action

class TopicUserFollowComponentViewModel {
    private val topicUserName: ObservableField<String> = ObservableField("")
    private val topicUserTitle: ObservableField<String> = ObservableField("")
    private val topicUserIconUrl: ObservableField<String> = ObservableField("")
    private val topicUserBadgeUrl: ObservableField<String> = ObservableField("")
    /**
     * Starts true, so the row shows its divider unless it is set otherwise.
     */
    private val isNeedDivider: ObservableField<Boolean> = ObservableField(true)
    private val isFollowing: ObservableField<Boolean> = ObservableField(false)
    private val isLoading: ObservableField<Boolean> = ObservableField(false)


    fun getTopicUserName(): ObservableField<String> {
        return topicUserName
    }
    fun getTopicUserTitle(): ObservableField<String> {
        return topicUserTitle
    }
    fun getTopicUserIconUrl(): ObservableField<String> {
        return topicUserIconUrl
    }
    fun getTopicUserBadgeUrl(): ObservableField<String> {
        return topicUserBadgeUrl
    }
    fun isNeedDivider(): ObservableField<Boolean> {
        return isNeedDivider
    }
    fun isFollowing(): ObservableField<Boolean> {
        return isFollowing
    }
    fun isLoading(): ObservableField<Boolean> {
        return isLoading
    }

    fun onClickUser(): Action {
        TODO()
    }
    fun onClickFollowButton(): Action {
        TODO()
    }

}
