/*
 * Tracks unread-notification state for a feed header and exposes it as LiveData. Each check method
 * starts a new collection of fetchNotificationsStatus in viewModelScope, so repeated calls run
 * side by side and all post to the same LiveData. Errors are routed to errorState through
 * catching. The plain var fields hold screen state, such as the previous tab position and header
 * height, that callers set and read.
 */
package com.mellatro.renewal.onefeed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.repository.NotificationsStatusRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.util.bubbleView.UnreadCategoryType
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnterpriseFeedViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val notificationsStatusRepository: NotificationsStatusRepository
) : ViewModel() {

    /**
     * Starts as false, so no badge shows until the first fetch posts a value.
     */
    private val _unreadNotification = MutableLiveData(false)
    val unreadNotification: LiveData<Boolean> = _unreadNotification

    /**
     * Has no initial value, so observers receive nothing until a fetch posts a category.
     */
    private val _unreadCategoryType = MutableLiveData<UnreadCategoryType>()
    val unreadCategoryType: LiveData<UnreadCategoryType> = _unreadCategoryType

    var previousTabPosition: Int = 0
    var headerHeight: Int = 0
    var currentTabList: List<TabEntity> = emptyList()
    var toArticleViewPage: Boolean = false

    fun checkHeaderNotificationBadgeStatus() {
        notificationsStatusRepository.fetchNotificationsStatus()
            .onEach { entity ->
                _unreadNotification.postValue(entity.eventStreamStatusDto.unreadCount.toInt() > 0)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun checkHeaderNotificationEmphasisStatus() {
        notificationsStatusRepository.fetchNotificationsStatus()
            .onEach { entity ->
                when {
                    // The branch depends on the like and follow counts. For example, likes 3 and
                    // follows 2 gives BOTH(3, 2), and likes 3 and follows 0 gives LIKE(3). A
                    // negative count matches no branch, so nothing is posted and the previous
                    // value stays.
                    entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt() > 0 && entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt() > 0 -> {
                        _unreadCategoryType.postValue(
                            UnreadCategoryType.BOTH(entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt(),
                            entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt())
                        )
                    }
                    // Both counts at zero posts NONE, which clears an earlier emphasis state.
                    entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt() == 0 && entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt() == 0 -> {
                        _unreadCategoryType.postValue(UnreadCategoryType.NONE)
                    }
                    entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt() > 0 && entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt() == 0 -> {
                        _unreadCategoryType.postValue(UnreadCategoryType.LIKE(entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt()))
                    }
                    entity.eventStreamStatusDto.unreadNotificationDetail.likeCount.toInt() == 0 && entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt() > 0 -> {
                        _unreadCategoryType.postValue(UnreadCategoryType.FOLLOW(entity.eventStreamStatusDto.unreadNotificationDetail.followCount.toInt()))
                    }
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

}
