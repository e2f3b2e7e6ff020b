/*
 * Holds the bindable header state for a topic detail screen. fetchSummary wraps the repository's
 * summary flow so that each emitted summary records the topic and owner ids, then copies its
 * fields into the observable fields and lists the layout reads. Click handlers return Action
 * objects that flip the expand and description flags, send navigation events over CoroutineBus and
 * log analytics events. The owner and member-list handlers use the ids stored by fetchSummary, so
 * until a summary has been collected they send ownerId -1 and topicId 0.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.mellatro.model.Analytics
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.log.event.TopicViewTapDescriptionButton
import com.mellatro.model.valueobject.log.event.TopicViewTapExpandButton
import com.mellatro.model.valueobject.log.event.TopicViewTapFoldButton
import com.mellatro.model.valueobject.log.event.TopicViewTapTopicMembers
import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class TopicDetailItemTopViewModel(
    private val repository: TopicRepository,
    private val analytics: Analytics,
    val nameId: String
) : CollectionItemViewModel {
    companion object {
        /**
         * Value that ownerId keeps until a summary has been collected.
         */
        const val INVALID_ID = -1
        /**
         * Moderators are grouped into chunks of this size, with one module view model per chunk;
         * five moderators give chunks of 2, 2 and 1.
         */
        const val MODERATOR_VERTICAL_LIST_CONTENTS = 2
    }

    private var topicId: Int = 0

    val moderatorViewModels = ObservableArrayList<TopicModeratorsModuleViewModel>()
    val memberIconViewModels = ObservableArrayList<UserIconsItemViewModel>()

    val coverImageUrl = ObservableField<String?>("")
    val topicIconImageUrl = ObservableField<String?>("")
    val topicTitle = ObservableField<String?>("")
    val memberCount = ObservableField<String?>("")
    val ownerName = ObservableField<String?>("")
    val ownerImageUrl = ObservableField<String?>("")
    val ownerTitle = ObservableField<String?>("")
    val ownerBadgeImageUrl = ObservableField<String?>("")
    val topicDescriptionBody = ObservableField<String?>("")
    val lastPostDate = ObservableField(Date())

    //owner_id
    private var ownerId: Int = INVALID_ID
    val isSubscribe = ObservableField(false)

    // topComponent の展開状態
    val isTopComponentExpand = ObservableField(true)
    // Topicの説明文の開閉状態
    val isDescriptionCollapsed = ObservableField(true)


    /**
     * Overwrites every bound field from the summary and rebuilds both lists by clearing then
     * adding, so a repeated emission replaces the lists rather than appending to them. The
     * description is collapsed again on every render.
     */
    private fun renderTopDetail(summaryEntity: TopicSummaryEntity) {
        isSubscribe.set(summaryEntity.subscribing)
        ownerName.set(summaryEntity.owner.name)
        ownerImageUrl.set(summaryEntity.owner.userIconUrl)
        ownerTitle.set(summaryEntity.owner.title)
        topicTitle.set(summaryEntity.name)
        lastPostDate.set(summaryEntity.lastPostDate)
        ownerBadgeImageUrl.set(
            if (summaryEntity.owner.badges.isNotEmpty()) {
                // Uses the first badge's image, or an empty string when that image url is null.
                summaryEntity.owner.badges.getOrNull(0)?.imageUrl ?: ""
            } else {
                ""
            }
        )
        topicDescriptionBody.set(summaryEntity.description)
        isDescriptionCollapsed.set(true)

        moderatorViewModels.clear()
        val list = summaryEntity.moderators
            .chunked(MODERATOR_VERTICAL_LIST_CONTENTS)
            .map { TopicModeratorsModuleViewModel(it) }
        moderatorViewModels.addAll(list)
        memberIconViewModels.clear()
        // Only the first icon gets true as its flag.
        memberIconViewModels.addAll(summaryEntity.userIconUrls.mapIndexed { index, url ->
            UserIconsItemViewModel(url, index == 0)
        })
        // Uses US grouping whatever the device locale, so 12345 members shows as "12,345".
        memberCount.set(String.format(Locale.US, "%,d", summaryEntity.memberCounts))
    }

    fun fetchSummary(): Flow<TopicSummaryEntity> {
        // The ids are stored and the view is rendered only while the caller collects the returned
        // flow, and this happens once per emission. The ids are set before rendering.
        return repository.fetchTopicSummary(nameId)
            .onEach { summaryEntity ->
                topicId = summaryEntity.topicId
                ownerId = summaryEntity.owner.id
                renderTopDetail(summaryEntity)
            }
    }

    /**
     * 全てのコメントを展開するバインディングイベント
     */
    fun onCommentOpened() = Action { this.onOpened() }

    /**
     * コメントを展開するバインディングイベント
     */
    fun onClickComment() = Action {
        // Opens the description and logs the tap only when it is collapsed; a tap on an already
        // open description does nothing.
        if (isDescriptionCollapsed.get() == true) {
            onOpened()
            analytics.sendLog(TopicViewTapDescriptionButton(nameId))
        }
    }

    fun onClickToggle() = Action {
        // Flips the flag first, so the log below reports the new state: expand when it became
        // true, fold when it became false.
        isTopComponentExpand.set(!isTopComponentExpand.get()!!)
        if (isTopComponentExpand.get() == true) {
            analytics.sendLog(TopicViewTapExpandButton(nameId))
        } else {
            analytics.sendLog(TopicViewTapFoldButton(nameId))
        }
    }

    fun onClickOwner() = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(ownerId))
    }

    fun onClickAllMembers() = Action {
        // The member screen event carries both the numeric topic id and the nameId string.
        CoroutineBus.send(TopicDetailMemberOpenEventType(topicId, nameId))
        analytics.sendLog(TopicViewTapTopicMembers(nameId))
    }

    private fun onOpened() {
        isDescriptionCollapsed.set(false)
    }
}
