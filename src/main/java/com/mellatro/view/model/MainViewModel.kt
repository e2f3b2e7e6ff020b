/*
 * Backs the main screen with observable state: badge and bubble flags for unread notifications,
 * featured articles and programs, today's on-air movie id, and flags raised by profile or follow
 * changes. Repository calls return flows, and each method transforms their values in onEach,
 * passes errorState to catching and launches them in viewModelScope, so they run without blocking
 * except getEditingTopicComment. At construction the class subscribes to six filtered views of
 * CoroutineBus.bus and starts one fetch of today's program. Other methods pass through to
 * analytics, device and pinpoint registration, the local user cache and the mail confirmation
 * retry.
 */
package com.mellatro.view.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.Analytics
import com.mellatro.model.FeatureToggle
import com.mellatro.model.FollowManager
import com.mellatro.model.UserModel
import com.mellatro.model.dto.self.DevicesRequestDto
import com.mellatro.model.entity.topic.TopicCommentTempEntity
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.event.ErrorPinpointEndpointUpdate
import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import com.mellatro.model.valueobject.type.QueryFollowingChangeEventType
import com.mellatro.model.valueobject.type.RealNameProfileUpdateEvent
import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.DeviceRepository
import com.mellatro.repository.NotificationsStatusRepository
import com.mellatro.repository.PinpointRepository
import com.mellatro.repository.SelfRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.util.bubbleView.UnreadCategoryType

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.apache.commons.lang3.StringUtils

/**
 * Every dependency arrives through the injected constructor; errorState is public and is the same
 * instance passed to every catching call below.
 */
class MainViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val topicRepository: TopicRepository,
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val analytics: Analytics,
    internal val followManager: FollowManager,
    private val pinpointRepository: PinpointRepository,
    private val deviceRepository: DeviceRepository,
    internal val selfRepository: SelfRepository,
    private val featureToggle: FeatureToggle,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Starts false and is set to true whenever a user follow change event arrives; this class
     * never sets it back to false, and being a public MutableLiveData, outside code can.
     */
    val userFollowingChange = MutableLiveData(false)

    /**
     * drop(1) skips the first value each collection of the bus flow receives, and filterIsInstance
     * then keeps only one event type; the five flows below repeat this pattern with a different
     * type.
     */
    private val categoryThemeFollowingChangeEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<CategoryThemeFollowingChangeEventType>()
    private val userFollowingChangeEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<UserFollowingChangeEventType>()
    private val queryFollowingChangeEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<QueryFollowingChangeEventType>()
    private val feedTabsFollowingChangeEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<FeedTabsFollowingChangeEventType>()
    /**
     * This flow and profileUpdateEvent both lead to _profileUpdated, so either kind of profile
     * change raises the same flag.
     */
    private val userProfileUpdateEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<TopicFollowingProfileUpdateEvent>()
    private val profileUpdateEvent = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<RealNameProfileUpdateEvent>()

    /**
     * Private mutable LiveData with a read-only public getter, so only this class posts badge
     * values; the same pairing is used for the fields below.
     */
    private val _hasNewFeatured = MutableLiveData(false)
    val hasNewFeatured: LiveData<Boolean>
        get() = _hasNewFeatured

    private val _hasNewProgram = MutableLiveData(false)
    val hasNewProgram: LiveData<Boolean>
        get() = _hasNewProgram

    private val _hasUnreadNotification = MutableLiveData(false)
    val hasUnreadNotification: LiveData<Boolean>
        get() = _hasUnreadNotification

    /**
     * Has no initial value, so observers receive nothing until the first bubble status check posts
     * a category.
     */
    private val _unreadCategoryType = MutableLiveData<UnreadCategoryType>()
    val unreadCategoryType: LiveData<UnreadCategoryType>
        get() = _unreadCategoryType

    private val _todayOnAirMovieId = MutableLiveData<Int>()
    /**
     * distinctUntilChanged passes a movie id on only when it differs from the last one, so posting
     * 42 twice notifies observers once.
     */
    val todayOnAirMovieId: LiveData<Int> = Transformations.distinctUntilChanged(_todayOnAirMovieId)

    /**
     * Internal rather than private so code in the same module can reset the flag after handling
     * it; both profile event flows post true here.
     */
    internal val _profileUpdated = MutableLiveData(false)
    val profileUpdated: LiveData<Boolean>
        get() = _profileUpdated

    /**
     * Each collector runs in its own coroutine in viewModelScope, so all six subscriptions end
     * when the ViewModel is cleared; the on-air fetch runs once per instance.
     */
    init {
        viewModelScope.launch {
            profileUpdateEvent.collect {
                _profileUpdated.postValue(true)
            }
        }
        viewModelScope.launch {
            userProfileUpdateEvent.collect {
                _profileUpdated.postValue(true)
            }
        }
        viewModelScope.launch {
            categoryThemeFollowingChangeEvent.collect(CategoryThemeFollowingChangeCollector())
        }
        viewModelScope.launch {
            feedTabsFollowingChangeEvent.collect(FeedTabsFollowingChangeCollector())
        }
        viewModelScope.launch {
            userFollowingChangeEvent.collect {
                userFollowingChange.postValue(true)
            }
        }
        viewModelScope.launch {
            queryFollowingChangeEvent.collect(QueryFollowingChangeCollector())
        }

        fetchOnAirProgramToday()
    }

    /**
     * runBlocking holds the calling thread until the local topic comment flow emits; first()
     * returns that value, which may be null, and throws if the flow completes without emitting.
     */
    fun getEditingTopicComment(): TopicCommentTempEntity? = runBlocking {
        return@runBlocking topicRepository.getTopicCommentLocal().first()
    }

    fun clearEditingTopicComment() {
        topicRepository.clearTopicCommentLocal()
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * 未読通知のバブル表示状況をチェック
     */
    fun checkNotificationBubbleStatus() {
        // The four branches cover every pairing of zero and positive counts; for example likeCount
        // 3 and followCount 0 posts LIKE(3), while 2 and 5 post BOTH(2, 5).
        notificationsStatusRepository.fetchNotificationsStatus()
            .onEach {
                if (it.eventStreamStatusDto.unreadNotificationDetail.likeCount > 0
                    && it.eventStreamStatusDto.unreadNotificationDetail.followCount > 0) {
                    _unreadCategoryType.postValue(UnreadCategoryType.BOTH(
                        likeCount = it.eventStreamStatusDto.unreadNotificationDetail.likeCount,
                        followCount = it.eventStreamStatusDto.unreadNotificationDetail.followCount))
                } else if(it.eventStreamStatusDto.unreadNotificationDetail.likeCount == 0L
                    && it.eventStreamStatusDto.unreadNotificationDetail.followCount == 0L) {
                    _unreadCategoryType.postValue(UnreadCategoryType.NONE)
                }else if(it.eventStreamStatusDto.unreadNotificationDetail.likeCount > 0
                    && it.eventStreamStatusDto.unreadNotificationDetail.followCount == 0L) {
                    _unreadCategoryType.postValue(UnreadCategoryType.LIKE(likeCount = it.eventStreamStatusDto.unreadNotificationDetail.likeCount))
                } else if(it.eventStreamStatusDto.unreadNotificationDetail.likeCount == 0L
                    && it.eventStreamStatusDto.unreadNotificationDetail.followCount > 0) {
                    _unreadCategoryType.postValue(UnreadCategoryType.FOLLOW(followCount = it.eventStreamStatusDto.unreadNotificationDetail.followCount))
                }

                // The bubble flag uses the overall unreadCount, not the per-category counts, so it
                // is set regardless of which branch above matched.
                _hasUnreadNotification.postValue(it.eventStreamStatusDto.unreadCount > 0)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * 未読通知有無 / 未読注目記事有無 / 未読番組有無を取得する
     */
    fun checkNotificationStatus() {
        // Unlike the bubble check, this updates all three footer flags from one response and
        // leaves unreadCategoryType untouched.
        notificationsStatusRepository.fetchNotificationsStatus()
            .onEach {
                _hasUnreadNotification.postValue(it.eventStreamStatusDto.unreadCount > 0)
                _hasNewFeatured.postValue(it.footerBadgeStatusDto.hasNewFeatured)
                _hasNewProgram.postValue(it.footerBadgeStatusDto.hasNewProgram)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * 注目記事の閲覧状態を更新し、ステータスを再取得する
     */
    fun updateFeaturedTabBrowsingStatus() {
        // Each value emitted by the status update starts a fresh checkNotificationStatus, so the
        // featured badge is refreshed from the server state after the update rather than cleared
        // locally.
        notificationsStatusRepository.putFeaturedStatus()
            .onEach {
                checkNotificationStatus()
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * 番組の閲覧状態を更新し、ステータスを再取得する
     */
    fun updateProgramTabBrowsingStatus() {
        // Mirrors the featured tab update: every emission from putProgramStatus triggers a new
        // status fetch that refreshes all three footer flags.
        notificationsStatusRepository.putProgramStatus()
            .onEach {
                checkNotificationStatus()
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * ログ送信
     */
    fun sendLog(action: LogsCommonEvent) {
        analytics.sendLog(action)
    }

    /**
     * 本日放送の番組のMovieIdを取得
     */
    private fun fetchOnAirProgramToday() {
        notificationsStatusRepository.fetchOnAirProgram()
            .onEach {
                // When today is null nothing is posted, so todayOnAirMovieId keeps its previous
                // value or stays empty.
                it.today?.let { todayEntity ->
                    _todayOnAirMovieId.postValue(todayEntity.movieId)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * (pinpoint) endpointID の変更をPost
     */
    fun postEndpointId(endpointId: String) {
        // On failure the lambda sends an ErrorPinpointEndpointUpdate log and returns true to
        // catching, instead of using catching with errorState alone.
        pinpointRepository.postEndpointId(endpointId)
            .catching(errorState) {
                analytics.sendLog(ErrorPinpointEndpointUpdate())
                return@catching true
            }
            .launchIn(viewModelScope)
    }

    /**
     * 端末登録
     */
    fun registerDevice(dto: DevicesRequestDto) {
        deviceRepository.postDevices(dto)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /** ローカルキャッシュのユーザー情報更新 */
    internal fun updateLocalCache(userModel: UserModel) {
        // Returns without change when no cached data or no cached self exists, so a missing cache
        // is not an error.
        val cache = FoundationDataLogic.getInstance().loadDataFromCache() ?:return

        cache.self?:return

        // The user name sent to authRepository comes from the cache, not from userModel, and the
        // !! throws if the cached name is null.
        authRepository.updateUserName(cache.self.userName!!)
        // Names, display name and the three flags are overwritten unconditionally, so null values
        // in userModel replace cached ones.
        cache.self.firstName = userModel.firstName
        cache.self.lastName = userModel.lastName
        cache.self.displayName = userModel.displayName
        // StringUtils.isNotEmpty is false for null and empty strings, so an empty mail address,
        // company or title keeps the cached value.
        if (StringUtils.isNotEmpty(userModel.mailAddress)) {
            cache.self.mailAddress = userModel.mailAddress
        }
        if (StringUtils.isNotEmpty(userModel.company)) {
            cache.self.company = userModel.company
        }
        if (StringUtils.isNotEmpty(userModel.title)) {
            cache.self.title = userModel.title
        }
        cache.self.nameVerified = userModel.nameVerified
        cache.self.temporary = userModel.temporary
        cache.self.registered = userModel.registered
        // The edited object is written back as a whole; changes to cache.self are not persisted by
        // this method until this call.
        FoundationDataLogic.getInstance().setDataToCache(cache)
    }

    /**
     * メール確認要求 リクエストフラグに応じて再度送信
     */
    fun sendMailConfirmationRequestIfNeeded() {
        userRepository.hasMailConfirmationRequestErrorLocal()
            .onEach { isError ->
                if(isError == true) {
                    userRepository.putMailAddressConfirmation()
                        .onEach {
                            // The error flag is cleared only after the confirmation request emits,
                            // so a failed resend leaves it set and a later call retries.
                            clearMailConfirmationRequestFlag()
                        }
                        .catching(errorState)
                        .launchIn(viewModelScope)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * メール確認要求リクエストに失敗した旨を強制的にfalseに
     */
    internal fun clearMailConfirmationRequestFlag() {
        // Writes false to the local flag unconditionally; a failure goes to errorState and leaves
        // the stored flag as it was.
        userRepository.updateMailConfirmationRequestErrorLocal(false)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

}
