/*
 * Backs an account page: each public method starts a repository flow in viewModelScope and reports
 * its result by sending an event on CoroutineBus, not through observable state. Flow failures pass
 * through catching with the shared errorState. For picked news, activities and charts, a handler
 * also sends a matching error event. The only state kept here is the user summary and the last
 * profile topics.
 */
package com.mellatro.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.logic.SelfLogic
import com.mellatro.model.UserSummary
import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.entity.topic.ProfileTopicsEntity
import com.mellatro.model.valueobject.account.ActivityDataType
import com.mellatro.model.valueobject.account.PeriodUnitType
import com.mellatro.model.valueobject.type.AccountPageLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivitiesLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivitiesLoadErrorEvent
import com.mellatro.model.valueobject.type.ActivityChartLoadCompleteEvent
import com.mellatro.model.valueobject.type.ActivityChartLoadErrorEvent
import com.mellatro.model.valueobject.type.AllActivityChartLoadCompleteEvent
import com.mellatro.model.valueobject.type.FetchPickedNewsListLoadCompleteEvent
import com.mellatro.model.valueobject.type.FetchPickedNewsListLoadErrorEvent
import com.mellatro.model.valueobject.type.TopicProfileEventType
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class AccountPageViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: UserRepository
) : ViewModel() {

    /**
     * Read once from saved state at construction. The `!!` throws if "user-summary" is absent, so
     * the page must be opened with that key set.
     */
    val userSummary: UserSummary = savedState["user-summary"]!!
    /**
     * Written only by fetchProfileTopics. It is null until that flow emits, and it stays null when
     * topics are disabled.
     */
    var profileTopicsEntity: ProfileTopicsEntity? = null
        private set

    fun loadProfile() {
        repository.fetchProfile()
            .onEach {
                CoroutineBus.send(AccountPageLoadCompleteEvent(it))
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun fetchProfileTopics() {
        if (SelfLogic.instance.topicEnabled()) {
            repository.fetchProfileTopics(userSummary.user).onEach {
                profileTopicsEntity = it
                CoroutineBus.send(TopicProfileEventType())
            }.catching(errorState).launchIn(viewModelScope)
        } else {
            // With topics disabled, the same event is still sent and profileTopicsEntity is left
            // untouched, so listeners get one signal on either path.
            CoroutineBus.send(TopicProfileEventType())
        }
    }

    fun fetchPickedNewsList(userId: Int, from: String?) {
        repository.fetchUsersMellaTro(userId, from).onEach {
            // The flag is true when from is null or blank. For example, null or " " gives true and
            // "abc" gives false. The error event below carries the same flag.
            CoroutineBus.send(FetchPickedNewsListLoadCompleteEvent(from.isNullOrBlank(), it))
        }.catching(errorState) {
            CoroutineBus.send(FetchPickedNewsListLoadErrorEvent(from.isNullOrBlank()))
            true
        }.launchIn(viewModelScope)
    }

    fun fetchActivities(userId: Int) {
        repository.fetchActivities(userId).onEach {
            CoroutineBus.send(ActivitiesLoadCompleteEvent(it))
        }.catching(errorState) {
            CoroutineBus.send(ActivitiesLoadErrorEvent)
            true
        }.launchIn(viewModelScope)
    }

    fun fetchActivityChart(userId: Int, dto: ActivityChartRequestDto) {
        repository.fetchActivityChart(userId, dto).onEach {
            // dto.dataType travels with the result, so a receiver can tell which chart type
            // arrived.
            CoroutineBus.send(ActivityChartLoadCompleteEvent(it, dto.dataType))
        }.catching(errorState) {
            CoroutineBus.send(ActivityChartLoadErrorEvent)
            true
        }.launchIn(viewModelScope)
    }

    fun fetchActivityCharts(userId: Int) {
        // Three requests share the same null second argument and the DAY unit name, and differ
        // only in data type.
        val view = repository.fetchActivityChart(userId, ActivityChartRequestDto(ActivityDataType.VIEW_NEWS, null, PeriodUnitType.DAY.name))
        val comment = repository.fetchActivityChart(userId, ActivityChartRequestDto(ActivityDataType.COMMENT, null, PeriodUnitType.DAY.name))
        val like = repository.fetchActivityChart(userId, ActivityChartRequestDto(ActivityDataType.RECEIVED_LIKE, null, PeriodUnitType.DAY.name))
        // zip pairs emissions by position and ends when the shortest flow ends. If every flow
        // emits once, one combined event is sent. A failure in any of the three flows skips the
        // combined event and reaches the catching handler instead.
        view.zip(comment) { viewEntity, commentEntity ->
            Pair(viewEntity, commentEntity)
        }.zip(like) { (viewEntity, commentEntity), likeEntity ->
            Triple(viewEntity, commentEntity, likeEntity)
        }.onEach {
            // Each entity is keyed by the data type it was requested with, matching the order of
            // the three requests above.
            val map = mutableMapOf(ActivityDataType.VIEW_NEWS to it.first, ActivityDataType.COMMENT to it.second, ActivityDataType.RECEIVED_LIKE to it.third)
            CoroutineBus.send(AllActivityChartLoadCompleteEvent(map))
        }.catching(errorState) {
            CoroutineBus.send(ActivityChartLoadErrorEvent)
            true
        }.launchIn(viewModelScope)
    }

}
