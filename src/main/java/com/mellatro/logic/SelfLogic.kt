/*
 * Keeps the signed-in user's state and actions in one process-wide object: fetching and caching
 * self data, saving the profile, covers, settings and password, following and unfollowing, and
 * reading flags from the cached foundation data. init must run before any method that uses the
 * repositories, feature toggle or follow manager, because those fields are lateinit. Repository
 * calls return Flows that are collected in this object's own IO scope, and their results are
 * posted to the main looper. Comm-based calls report through CommListener callbacks that are
 * forwarded to the caller's LogicListener. State is shared through FoundationDataLogic's cache and
 * UserService: settings and usage-state writes go back into the cache, and follow changes go to
 * UserService and then to followManager.
 */
package com.mellatro.logic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.auth.FirebaseAuth
import com.mellatro.comm.CommListener
import com.mellatro.comm.SelfCoverComm
import com.mellatro.comm.SelfSettingsComm
import com.mellatro.comm.SelfSettingsNewslettersComm
import com.mellatro.comm.SelfSettingsNotificationComm
import com.mellatro.comm.UsersFollowComm
import com.mellatro.comm.UsersRecommendedFollow
import com.mellatro.comm.UsersUnfollowComm
import com.mellatro.comm.dto.MailAddressChangeRequestDto
import com.mellatro.comm.dto.MailAddressConfirmationStatusDto
import com.mellatro.comm.dto.NewsLetterSettingList
import com.mellatro.comm.dto.NotificationSettingList
import com.mellatro.comm.dto.RecommendedFollowDto
import com.mellatro.comm.dto.RegisterProfileDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.comm.dto.news.picks.UserSettings
import com.mellatro.comm.self.RegisterProfileComm
import com.mellatro.comm.self.SelfChangeMailAddressComm
import com.mellatro.comm.self.SelfMailAddressConfirmationStatusComm
import com.mellatro.comm.self.SelfPasswordComm
import com.mellatro.comm.self.SelfProfileCoverComm
import com.mellatro.constants.BroadcastMessage
import com.mellatro.core.LogicToCommListener
import com.mellatro.extensions.toZonedDateTime
import com.mellatro.model.FeatureToggle
import com.mellatro.model.FollowManager
import com.mellatro.model.ResponseMessageModel
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserModel
import com.mellatro.model.UserPasswordModel
import com.mellatro.model.UserSummary
import com.mellatro.model.entity.common.MembershipEntity
import com.mellatro.model.entity.common.PropertyEntity
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.entity.common.UserCouponEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.common.UserSettingsEntity
import com.mellatro.model.entity.firebase.FirebaseTokenEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.profile.SocialConnectionStatusEntity
import com.mellatro.model.valueobject.common.EnterpriseCouponType
import com.mellatro.model.valueobject.common.ShareUrlType
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.common.UserPlanType
import com.mellatro.model.valueobject.common.UserStatusType
import com.mellatro.model.valueobject.video.MoviePlayModeType
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.FirebaseTokenRepository
import com.mellatro.repository.SelfRepository
import com.mellatro.service.UserService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 自身のデータに関わる処理
 */
class SelfLogic private constructor() : SelfLogicInterface, CoroutineScope {

    /**
     * Parent of every flow started with launchIn(this); joined with Dispatchers.IO, so flow
     * collection and the onEach bodies run off the main thread.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val foldCommentLength: Int = 1000
    /**
     * Set only by init; reading any of these lateinit fields before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var featureToggle: FeatureToggle
    private lateinit var followManager: FollowManager
    private lateinit var selfRepository: SelfRepository
    private lateinit var firebaseTokenRepository: FirebaseTokenRepository
    private lateinit var authRepository: AuthRepository

    /**
     * Each call replaces all five dependencies. Flows that are already running keep the repository
     * instances they were created from.
     */
    fun init(
        featureToggle: FeatureToggle,
        followManager: FollowManager,
        selfRepository: SelfRepository,
        firebaseTokenRepository: FirebaseTokenRepository,
        authRepository: AuthRepository,
    ) {
        this.featureToggle = featureToggle
        this.followManager = followManager
        this.selfRepository = selfRepository
        this.firebaseTokenRepository = firebaseTokenRepository
        this.authRepository = authRepository
    }

    /**
     * Posts a new account made from the model. The listener is called on the main thread.
     */
    fun createSelf(user: UserModel, listener: LogicListener<Void>?) {
        sendSelf(selfRepository.post(user.convertToUserEntity()), listener)
    }

    /**
     * Puts the model's fields to the server as the signed-in user. The listener is called on the
     * main thread.
     */
    fun updateSelf(user: UserModel, listener: LogicListener<Void>?) {
        sendSelf(selfRepository.put(user.convertToUserEntity()), listener)
    }

    /**
     * Each value the flow emits posts onSuccess(null) to the main thread. An exception thrown
     * anywhere upstream posts onFailure with a null response. A flow that completes without
     * emitting calls neither callback. A null listener still lets the request run.
     */
    private fun sendSelf(request: Flow<Unit>, listener: LogicListener<Void>?) {
        request
            .onEach { Handler(Looper.getMainLooper()).post { listener?.onSuccess(null) } }
            .catch { e -> Handler(Looper.getMainLooper()).post { listener?.onFailure(e, null) } }
            .launchIn(this)
    }

    /**
     * Delegates to UserService; whether a null id counts as self is decided there.
     */
    override fun isSelf(user: Int?): Boolean = UserService.getInstance().isSelf(user)

    /**
     * 自身のユーザIDを取得します。
     *
     * この関数は `self` がnullでないことを前提としています。データが読み込まれていない場合はnullを返す `getSelfUserOrNull` を使用してください。
     *
     * @return 自身のユーザID
     */
    fun getSelfId(): Int = self.user!!

    /**
     * 自身のユーザデータを取得します。
     *
     * この関数は `self` がnullでないことを前提としています。データが読み込まれていない場合はnullを返す `getSelfUserOrNull` を使用してください。
     */
    val self: UserEntity
        get() = UserService.getInstance().getSelf()

    /**
     * Same entity as self, exposed through SelfLogicInterface; it carries the same precondition
     * that self data is loaded.
     */
    override val selfUser: UserEntity get() {
        return self
    }

    /**
     * 自身のユーザデータを取得します。
     * キャッシュが無い場合はnullを返します。
     */
    override val selfUserOrNull: UserEntity? get() {
        // Reads the foundation cache rather than UserService, so it becomes non-null only after
        // retrieveSelf has stored a result.
        return FoundationDataLogic.getInstance().loadDataFromCache()?.self
    }

    /**
     * Built fresh on each read. Without a cache the values fall back to a subscription limit of 2,
     * the "FOLLOWING_POSTS" tab and 0 trial days.
     */
    override val propertyEntity: PropertyEntity get() {
        // PropertyEntity is created with unused data.
        return PropertyEntity(
            topicSubscriptionLimit = topicSubscriptionLimit(),
            topicInitialTab = topicInitialTab(),
            freeTrialDays = getFreeTrialDays()
        )
    }

    /**
     * Non-temporary users always pass. A temporary user passes only when pickEnabled is exactly
     * true, so temporary=true with pickEnabled=null gives false.
     */
    override val canShowPickDialog: Boolean
        get() {
            val isTemporaryUser = self.temporary
            val canDisplayPicks = self.pickEnabled
            return !isTemporaryUser || (canDisplayPicks != null && canDisplayPicks)
        }

    /**
     * An empty list when the cache holds no data yet.
     */
    override val feedTabs: List<ThemeEntity> get() {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.feedTabs ?: emptyList()
    }

    /**
     * Same path as reloadSelf; the only difference is that the listener here must be non-null.
     */
    fun authenticate(listener: LogicListener<SelfEntity>) {
        retrieveSelf(listener)
    }

    fun reloadSelf(listener: LogicListener<SelfEntity>?) {
        retrieveSelf(listener)
    }

    /**
     * Fetches self data, stores it in the cache, syncs the user name and feature toggles, and then
     * calls the listener on the main thread. A null result reports failure on the main thread as
     * well.
     */
    private fun retrieveSelf(listener: LogicListener<SelfEntity>?) {
        selfRepository.get()
            .onEach { result ->
                if (result == null) {
                    // The posted exception has no message. The early return leaves the cache, user
                    // name and toggles untouched.
                    Handler(Looper.getMainLooper()).post {
                        listener?.onFailure(AndroidRuntimeException(), null)
                    }
                    return@onEach
                }
                // The cache is written before the listener is posted, so success callbacks that
                // read cached settings or flags already see this result.
                FoundationDataLogic.getInstance().setDataToCache(result)

                val userName = result.self.userName
                // A null userName throws inside onEach; the catch below turns it into onFailure,
                // but by then the cache already holds the new result.
                authRepository.updateUserName(userName!!)
                // Toggles are refreshed from the allocation settings timestamp, which is converted
                // to ZonedDateTime first.
                featureToggle.updateFeatureToggles(result.systemProperties.allocationSettingsLastUpdatedAt.toZonedDateTime())
                Handler(Looper.getMainLooper()).post {
                    listener?.onSuccess(result)
                }
            }
            .catch { e ->
                Handler(Looper.getMainLooper()).post {
                    listener?.onFailure(e, null)
                }
            }
            .launchIn(this)
    }

    /**
     * Fetches a custom token from the repository and signs in to Firebase with it. A missing token
     * fails without attempting the sign-in.
     */
    fun authenticateFirebase(listener: LogicListener<FirebaseTokenEntity>?) {
        firebaseTokenRepository.get()
            .onEach { result ->
                val token = result.token
                if (token == null) {
                    Handler(Looper.getMainLooper()).post {
                        listener?.onFailure(AndroidRuntimeException(), null)
                    }
                    return@onEach
                }
                // Task completion listeners added without an executor run on the main thread, so
                // onSuccess and onFailure below also reach the caller there.
                val task = FirebaseAuth.getInstance().signInWithCustomToken(token)
                task.addOnCompleteListener { taskResult ->
                    if (!taskResult.isSuccessful) {
                        // On a failed sign-in the token entity is still passed, together with the
                        // task's exception.
                        listener?.onFailure(taskResult.exception, result)
                        return@addOnCompleteListener
                    }
                    listener?.onSuccess(result)
                }
            }
            .catch { e ->
                Handler(Looper.getMainLooper()).post {
                    listener?.onFailure(e, null)
                }
            }
            .launchIn(this)
    }

    fun hasSession() = UserService.getInstance().hasSession()

    /**
     * A null dto throws NullPointerException in the caller's thread before any request is made.
     */
    fun sendMailAddressChangeRequest(dto: MailAddressChangeRequestDto?, listener: LogicListener<Void>?) {
        val comm = SelfChangeMailAddressComm()
        comm.request(dto!!, LogicToCommListener(listener))
    }

    fun checkMailConfirmationStatus(listener: LogicListener<MailAddressConfirmationStatusDto?>?) {
        SelfMailAddressConfirmationStatusComm().get(LogicToCommListener(listener))
    }

    /**
     * After the PUT succeeds, self data is fetched again so the cache reflects the new profile.
     * The listener always gets the PUT response, never the SelfEntity. If that reload fails,
     * onFailure carries the reload error together with the saved response.
     */
    fun putProfile(dto: RegisterProfileDto, listener: LogicListener<RegisterProfileDto>?) {
        RegisterProfileComm().put(dto, object : CommListener<RegisterProfileDto> {
            override fun onSuccess(response: RegisterProfileDto?) {
                retrieveSelf(object : LogicListener<SelfEntity> {
                    override fun onSuccess(selfResponse: SelfEntity?) {
                        listener?.onSuccess(response)
                    }

                    override fun onFailure(throwable: Throwable, selfResponse: SelfEntity?) {
                        listener?.onFailure(throwable, response)
                    }
                })
            }

            override fun onFailure(throwable: Throwable, response: RegisterProfileDto?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Converts the entity to a DTO, saves it through putProfile and converts the response back. A
     * successful call with a null response is reported as onFailure(null).
     */
    override fun registerProfile(
        entity: RegisterProfileEntity,
        onSuccess: (RegisterProfileEntity) -> Unit,
        onFailure: (Throwable?) -> Unit
    ) {
        putProfile(
            RegisterProfileDto.convertFromRegisterProfileEntity(entity),
            object : LogicListener<RegisterProfileDto> {
                override fun onSuccess(response: RegisterProfileDto?) {
                    response?.let {
                        onSuccess.invoke(
                            RegisterProfileDto.convertToRegisterProfileEntity(response)
                        )
                    } ?: run {
                        onFailure.invoke(null)
                    }
                }

                override fun onFailure(throwable: Throwable?, response: RegisterProfileDto?) {
                    onFailure.invoke(throwable)
                }
            })
    }

    /**
     * Forwards the comm result unchanged; nothing is cached.
     */
    fun putCover(cover: ByteArray?, listener: LogicListener<Void>?) {
        SelfCoverComm().putCover(cover, object : CommListener<Void?> {
            override fun onSuccess(response: Void?) {
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: Void?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Same forwarding as putCover, but through SelfProfileCoverComm.
     */
    fun putProfileCover(cover: ByteArray?, listener: LogicListener<Void>?) {
        SelfProfileCoverComm().putCover(cover, object : CommListener<Void> {
            override fun onSuccess(response: Void?) {
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: Void?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Passes the comm result straight through without caching it.
     */
    fun getNewsLetterSettings(listener: LogicListener<NewsLetterSettingList?>?) {
        SelfSettingsNewslettersComm().get(object : CommListener<NewsLetterSettingList> {
            override fun onSuccess(response: NewsLetterSettingList?) {
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: NewsLetterSettingList?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    fun setNewsLetterSettings(settingList: NewsLetterSettingList?, listener: LogicListener<NewsLetterSettingList>?) {
        // A null or empty list sends no request. onSuccess is called synchronously on the caller's
        // thread with that same input, so an empty list comes back as the empty list and null
        // comes back as null.
        if (settingList == null || settingList.isEmpty()) {
            listener?.onSuccess(settingList)
            return
        }
        SelfSettingsNewslettersComm().put(settingList, object : CommListener<NewsLetterSettingList> {
            override fun onSuccess(response: NewsLetterSettingList?) {
                listener?.onSuccess(response)
            }
            override fun onFailure(throwable: Throwable, response: NewsLetterSettingList?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Straight pass-through of the comm result; nothing is cached.
     */
    fun getNotificationSettings(listener: LogicListener<NotificationSettingList?>?) {
        SelfSettingsNotificationComm().get(object : CommListener<NotificationSettingList?> {
            override fun onSuccess(response: NotificationSettingList?) {
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: NotificationSettingList?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    fun setNotificationSettings(settingList: NotificationSettingList?, listener: LogicListener<NotificationSettingList>?) {
        // Same short-circuit as the newsletter setter: a null or empty list skips the PUT and is
        // echoed back to onSuccess at once.
        if (settingList == null || settingList.isEmpty()) {
            listener?.onSuccess(settingList)
            return
        }
        SelfSettingsNotificationComm().put(settingList, object : CommListener<NotificationSettingList> {
            override fun onSuccess(response: NotificationSettingList?) {
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: NotificationSettingList?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Copies the cached followingIds, as a set, into followManager. It does nothing when there is
     * no cache or the id list is null.
     */
    internal fun updateFollowState() {
        val result = FoundationDataLogic.getInstance().loadDataFromCache()
        val userIds = result?.followingIds ?: return
        followManager.updateFollowState(userIds.toSet())
    }

    /**
     * False until UserService reports user data as loaded, whatever the query list holds.
     */
    fun isFollowingQuery(): Boolean {
        return UserService.getInstance().isUserDataLoaded && UserService.getInstance().getFollowingQueryIds().isNotEmpty()
    }

    fun isFollowingUser(): Boolean {
        return UserService.getInstance().isUserDataLoaded && UserService.getInstance().getFollowingIds().isNotEmpty()
    }

    /**
     * A null query or data that is not yet loaded returns false without asking UserService.
     */
    fun isFollowingQuery(query: Int?): Boolean {
        return query != null && UserService.getInstance().isUserDataLoaded && UserService.getInstance().isFollowingQuery(query)
    }

    override fun isFollowing(user: Int): Boolean {
        return UserService.getInstance().isUserDataLoaded && UserService.getInstance().isFollowing(user)
    }

    /**
     * On success it broadcasts FOLLOW_ALL with the category, then handles each category user that
     * is not already followed. For each one it broadcasts FOLLOW, records the follow in
     * UserService and collects the user. Example: users A, B and C with A already followed send
     * FOLLOW for B and C, and the listener receives [B, C]. context must be non-null when either
     * callback runs.
     */
    fun followAll(
        category: Int,
        context: Context?,
        categoryUsers: List<UserModel>,
        listener: LogicListener<List<UserModel>>?
    ) {
        UsersRecommendedFollow().put(category, object : CommListener<RecommendedFollowDto> {
            override fun onSuccess(response: RecommendedFollowDto?) {
                val broadcaster = LocalBroadcastManager.getInstance(context!!)
                val msg = BroadcastMessage.FOLLOW_ALL.asIntent().putExtra("category-id", category)
                broadcaster.sendBroadcast(msg)
                val modelsToNotify = ArrayList<UserModel>()
                for (user in categoryUsers) {
                    // Checking before following keeps users who were already followed out of the
                    // FOLLOW broadcasts and out of the returned list.
                    if (isFollowing(user.user)) {
                        continue
                    }
                    val followedMsg = BroadcastMessage.FOLLOW.asIntent().putExtra("user", user)
                    broadcaster.sendBroadcast(followedMsg)
                    UserService.getInstance().follow(UserSummary.of(user, false))
                    modelsToNotify.add(user)
                }
                // The listener runs before followManager is refreshed from the cache.
                listener?.onSuccess(modelsToNotify)
                updateFollowState()
            }

            // Failure broadcasts FOLLOW_ALL_FAILED with the category id and gives the listener a
            // null response.
            override fun onFailure(throwable: Throwable, response: RecommendedFollowDto?) {
                val broadcaster = LocalBroadcastManager.getInstance(context!!)
                val msg = BroadcastMessage.FOLLOW_ALL_FAILED.asIntent().putExtra("category-id", category)
                broadcaster.sendBroadcast(msg)
                listener?.onFailure(throwable, null)
            }
        })
    }

    /**
     * On success the server's UserModel, not the id passed in, is broadcast and recorded. On
     * failure FOLLOW_FAILD carries only the raw id under "user-id".
     */
    fun follow(user: Int, context: Context?, listener: LogicListener<UserModel?>?) {
        UsersFollowComm().putUser(user, object : CommListener<UserModel?> {
            override fun onSuccess(response: UserModel?) {
                // A null response ends the callback with no broadcast, no UserService change and
                // no listener call.
                response ?: return
                val broadcaster = LocalBroadcastManager.getInstance(context!!)
                val msg = BroadcastMessage.FOLLOW.asIntent().putExtra("user", response)
                broadcaster.sendBroadcast(msg)
                UserService.getInstance().follow(UserSummary.of(response, false))
                listener?.onSuccess(response)
                updateFollowState()
            }

            override fun onFailure(throwable: Throwable, response: UserModel?) {
                val broadcaster = LocalBroadcastManager.getInstance(context!!)
                val msg = BroadcastMessage.FOLLOW_FAILD.asIntent().putExtra("user-id", user)
                broadcaster.sendBroadcast(msg)
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Success mirrors follow with UNFOLLOW and UserService.unfollow. Failure only forwards to the
     * listener, with no broadcast.
     */
    fun unfollow(user: Int, context: Context?, listener: LogicListener<UserModel?>?) {
        UsersUnfollowComm().putUser(user, object : CommListener<UserModel?> {
            override fun onSuccess(response: UserModel?) {
                response ?: return
                val broadcaster = LocalBroadcastManager.getInstance(context!!)
                val msg = BroadcastMessage.UNFOLLOW.asIntent().putExtra("user", response)
                broadcaster.sendBroadcast(msg)
                UserService.getInstance().unfollow(UserSummary.of(response, false))
                listener?.onSuccess(response)
                updateFollowState()
            }

            override fun onFailure(throwable: Throwable, response: UserModel?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * True once the auth repository holds a basic authorization value.
     */
    fun hadAuthenticated(): Boolean {
        return authRepository.basicAuthorizationValue() != null
    }

    /**
     * A getter, so every read returns a new UserSettings; the setters that change a field on it
     * cannot alter a shared default.
     */
    private val defaultSettings: UserSettings
        get() = UserSettings().apply {
            commentMode = CommentMode.RECOMMEND
            shareUrlType = ShareUrlType.MELLATRO
            moviePlayMode = MoviePlayModeType.ALWAYS
            restrictAdId = false
            displayUrlPost = false
        }

    /**
     * Derived from getSettings, so it holds the defaults until a cache exists.
     */
    override val selfSettings: UserSettingsEntity get() {
        return UserSettings.convertToEntity(getSettings())
    }

    /**
     * Without cached settings this returns the defaults above.
     */
    fun getSettings(): UserSettings {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache()?.settings ?: return defaultSettings
        return UserSettings.convertFromEntity(entity)
    }

    /**
     * Reads the current settings, changes one field and sends the whole object. With no cache, the
     * defaults plus the new play mode are sent.
     */
    fun updateSettings(mode: MoviePlayModeType, listener: LogicListener<Void>?) {
        val settings = getSettings()
        settings.moviePlayMode = mode
        updateSettings(settings, listener)
    }

    /**
     * Same read-modify-send pattern; only shareUrlType differs from the current settings.
     */
    fun updateSettings(type: ShareUrlType, listener: LogicListener<Void>?) {
        val settings = getSettings()
        settings.shareUrlType = type
        updateSettings(settings, listener)
    }

    /**
     * A null value is passed through as the new restrictAdId.
     */
    fun updateSettings(restrictAdId: Boolean?, listener: LogicListener<Void>?) {
        val settings = getSettings()
        settings.restrictAdId = restrictAdId
        updateSettings(settings, listener)
    }

    /**
     * Goes through the same private updateSettings as the overloads, so the cache updates only
     * after the server accepts the change.
     */
    fun updateCommentMode(mode: CommentMode, listener: LogicListener<Void>?) {
        val settings = getSettings()
        settings.commentMode = mode
        updateSettings(settings, listener)
    }

    fun savePassword(dto: UserPasswordModel, listener: LogicListener<ResponseMessageModel?>?) {
        SelfPasswordComm().postWithResponse(dto, LogicToCommListener(listener))
    }

    /**
     * The cache is written only on success: the sent settings are stored into the cached record,
     * which is then saved again. With no cache the server is updated but nothing is stored
     * locally. A failure leaves the cache as it was.
     */
    private fun updateSettings(settings: UserSettings, listener: LogicListener<Void>?) {
        SelfSettingsComm().putSettings(settings, object : CommListener<Void?> {
            override fun onSuccess(response: Void?) {
                val result = FoundationDataLogic.getInstance().loadDataFromCache()
                if (result != null) {
                    result.settings = UserSettings.convertToEntity(settings)
                    FoundationDataLogic.getInstance().setDataToCache(result)
                }
                listener?.onSuccess(response)
            }

            override fun onFailure(throwable: Throwable, response: Void?) {
                listener?.onFailure(throwable, response)
            }
        })
    }

    /**
     * Only BEGINNER is promoted to NORMAL; other levels stay as they are. self is written back
     * into the cache in every case.
     */
    fun updateUserLevel() {
        if (self.userLevel == UserLevel.BEGINNER) {
            self.userLevel = UserLevel.NORMAL
        }
        updateCachedSelfEntity()
    }

    /**
     * False when usageState is missing.
     */
    fun isTimelineUsed(): Boolean {
        return self.usageState?.hasBeganToUseTimeline ?: false
    }

    /**
     * Unlike isTimelineUsed, a missing usageState counts as finished.
     */
    fun getFinishedSimplifiedProfile(): Boolean {
        return self.usageState?.finishedSimplifiedProfile ?: true
    }

    /**
     * When usageState is null, nothing is set and the cache is not rewritten.
     */
    fun updateFinishedSimplifiedProfile(isFinishedSimplifiedProfile: Boolean) {
        self.usageState?.let {
            it.finishedSimplifiedProfile = isFinishedSimplifiedProfile
            updateCachedSelfEntity()
        }
    }

    /**
     * Delegates to UserService; the cache and followManager are not touched here.
     */
    fun updateFollowingQuery(queryId: Int, isFollowing: Boolean) {
        UserService.getInstance().updateFollowingQueryIds(queryId, isFollowing)
    }

    override fun updateFollowUserIds(userId: Int, isFollowing: Boolean) {
        UserService.getInstance().updateFollowingIds(userId, isFollowing)
    }

    /**
     * Replaces the cached self with the current self and stores the record again; a missing cache
     * makes this a no-op.
     */
    private fun updateCachedSelfEntity() {
        val result = FoundationDataLogic.getInstance().loadDataFromCache() ?: return
        result.self = this.self
        FoundationDataLogic.getInstance().setDataToCache(result)
    }

    /**
     * False without cached system properties.
     */
    fun isFreeTrialEnabled(): Boolean {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.freeTrialEnabled ?: false
    }

    /**
     * 0 without cached system properties.
     */
    fun getFreeTrialDays(): Int {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.freeTrialDays ?: 0
    }

    /**
     * Uses the cached data's communityTabs over its tabs. Without a cache it returns true, unlike
     * most flags here.
     */
    fun hasEnabledCommunities(): Boolean {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.run { communityTabs(tabs).isEmpty().not() } ?: true
    }

    /**
     * Same rule over submittableList: any entry means true, and no cache also means true.
     */
    fun isEnabledCommunitySubmit(): Boolean {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.run { submittableList(tabs).isEmpty().not() } ?: true
    }

    /**
     * Read from the cached self, not from UserService, so it is false until retrieveSelf has
     * cached data.
     */
    fun liveCommentEnabled(): Boolean {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.self?.liveCommentEnabled ?: false
    }

    /**
     * Null when nothing is cached.
     */
    fun getMembership(): MembershipEntity? {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.memberships
    }

    fun getPremiumBannerImageUrl(): String? {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.premiumBannerImageUrl
    }

    /**
     * Three checks, in order: paid == false, a coupon equal to UserCouponEntity(ENTERPRISE_MOOC),
     * or a subscription whose status equals CLOSE. A null paid does not count as free. Example:
     * paid=true, no MOOC coupon and status CLOSE gives true; no subscription at all gives false.
     */
    fun isMoocOrFree(): Boolean {
        val self = this.self
        val isFree = self.paid?.not() ?: false
        if (isFree) {
            return true
        }

        val couponEntities = self.userCoupons
        val isMooc = couponEntities?.contains(
            UserCouponEntity(
                EnterpriseCouponType.ENTERPRISE_MOOC
            )
        ) ?: false
        if (isMooc) {
            return true
        }

        val subscription = self.userSubscriptionDto ?: return false
        return subscription.subscriptionStatus.equals(UserStatusType.CLOSE.value)
    }

    /**
     * Both the PAID_1500 plan and the ACTIVE status must match, compared as values; no
     * subscription gives false.
     */
    fun isMonthlyMember(): Boolean {
        val subscription = self.userSubscriptionDto ?: return false
        val isMonthlyMember =
            (subscription.subscriptionPlan.equals(UserPlanType.PAID_1500.value)
                    && subscription.subscriptionStatus.equals(UserStatusType.ACTIVE.value))
        return isMonthlyMember
    }

    /**
     * False when the cache or its systemProperties is missing.
     */
    fun topicEnabled(): Boolean {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache()
        return (entity != null && entity.systemProperties != null
                && entity.systemProperties.isTopicAvailable)
    }

    /**
     * The fallback of 2 also feeds propertyEntity.
     */
    private fun topicSubscriptionLimit(): Int {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.topicSubscriptionLimit ?: 2
    }

    private fun topicInitialTab(): String {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.topicInitialTab ?: "FOLLOWING_POSTS"
    }

    /**
     * Maps the four cached flags; without a cache or socialStatus it returns a default-constructed
     * status.
     */
    override val socialConnectionStatus: SocialConnectionStatusEntity get() {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.socialStatus?.let {
            SocialConnectionStatusEntity(it.hasGoogle, it.hasTwitter, it.hasLinkedIn, it.hasFacebook)
        } ?: SocialConnectionStatusEntity()
    }

    /**
     * False when the cache or its systemProperties is missing.
     */
    fun isStudentDiscountEnabled(): Boolean {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache()
        return (entity != null && entity.systemProperties != null
                && entity.systemProperties.studentAppPaymentEnabled)
    }

    fun getPickPlaceholderMessage(): String? {
        return FoundationDataLogic.getInstance().loadDataFromCache()?.systemProperties?.pickPlaceholderMessage
    }

    // Property forms of the getters above, as the Kotlin callers read them.
    val selfId @JvmName("selfIdValue") get() = getSelfId()
    val settings @JvmName("settingsValue") get() = getSettings()
    val isFreeTrialEnabled @JvmName("isFreeTrialEnabledValue") get() = isFreeTrialEnabled()
    val isEnabledCommunitySubmit @JvmName("isEnabledCommunitySubmitValue") get() = isEnabledCommunitySubmit()
    val isStudentDiscountEnabled @JvmName("isStudentDiscountEnabledValue") get() = isStudentDiscountEnabled()
    val premiumBannerImageUrl @JvmName("premiumBannerImageUrlValue") get() = getPremiumBannerImageUrl()
    val isFollowingQuery @JvmName("isFollowingQueryValue") get() = isFollowingQuery()
    val isFollowingUser @JvmName("isFollowingUserValue") get() = isFollowingUser()
    val pickPlaceholderMessage @JvmName("pickPlaceholderMessageValue") get() = getPickPlaceholderMessage()

    /** Ids of the pickers the user muted from a comment sheet in this session. */
    val mutedPickers: MutableSet<Int> = mutableSetOf()

    /**
     * The constructor is private, so this companion creates the one instance that getInstance
     * returns.
     */
    companion object {
        // Renamed because the default getter name, getInstance, would clash with the @JvmStatic
        // function below.
        @get:JvmName("instanceValue")
        val instance = SelfLogic()

        @JvmStatic
        fun getInstance(): SelfLogic {
            return instance
        }

        private const val DEFAULT_MAX_QUERY_COUNT = 10
        private const val DEFAULT_MAX_TEMPORARY_QUERY_COUNT = 3
    }
}
