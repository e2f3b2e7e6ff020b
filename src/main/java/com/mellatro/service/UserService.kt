/*
 * Keeps one process-wide record of the signed-in user and of the user and query ids they follow,
 * and answers session, identity and follow questions from it. setSelf fills the record from a
 * SelfEntity and moves the status to USER_DATA_LOADED. Most reads go through hasSession, which
 * also needs self and the followings map to be set, and they fall back to empty or default values
 * when it fails. follow, unfollow and the update methods change the id sets in place and pass the
 * whole set to FoundationDataLogic. startFollowingsLoad fills the followings map from the
 * repository on the IO dispatcher, and clearUserData drops the user data again.
 */
package com.mellatro.service

import androidx.collection.ArrayMap
import androidx.collection.ArraySet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.UserModel
import com.mellatro.model.UserSummary
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.repository.UsersConnectionRepository
import java.util.Collections
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Deprecated("")
class UserService private constructor() : CoroutineScope {

    /**
     * These are the loading stages in order, and isAfter compares them by their declared order.
     */
    private enum class Status {
        INITIAL,
        SYSTEM_DATA_LOADED,
        USER_DATA_LOADED;

        /**
         * Returns true when the argument is a later stage than this one, e.g.
         * INITIAL.isAfter(USER_DATA_LOADED) is true because 0 < 2.
         */
        fun isAfter(status: Status): Boolean {
            return this.ordinal < status.ordinal
        }
    }

    private val job = Job()
    /**
     * Coroutines launched from this scope, such as the followings load, run on the IO dispatcher
     * under one shared Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Must be set through init before startFollowingsLoad, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var usersConnectionRepository: UsersConnectionRepository
    private var self: UserEntity? = null
    /**
     * The map is keyed by user id and is null until setSelf runs and again after clearUserData;
     * hasSession treats null as no session.
     */
    private var followings: MutableMap<Int, UserSummary>? = null
    private var followingIds: MutableSet<Int>? = null
    private var followingQueryIds: MutableSet<Int>? = null
    private var status = Status.INITIAL

    fun init(usersConnectionRepository: UsersConnectionRepository) {
        this.usersConnectionRepository = usersConnectionRepository
    }

    /**
     * Builds a placeholder user with empty strings, zero counts and NORMAL level; getUserLevel
     * reads only its level.
     */
    private fun nullUser(): UserModel {
        val user = UserModel()
        user.user = 0
        user.created = Date()
        user.userName = ""
        user.firstName = ""
        user.lastName = ""
        user.firstNameEng = ""
        user.lastNameEng = ""
        user.password = ""
        user.mailAddress = ""
        user.company = ""
        user.title = ""
        user.temporary = true
        user.subscriptionExpired = Date()
        user.paid = false
        user.permitted = false
        user.categories = ArrayList()
        user.color = "000000"
        user.cover = false
        user.socialSignup = false
        user.followings = 0
        user.followers = 0
        user.likes = 0
        user.supplierDescription = ""
        user.sortOrder = 0
        user.level = UserLevel.NORMAL
        return user
    }

    fun getFollowings(): Collection<UserSummary> {
        return if (hasSession()) followings!!.values else ArrayList()
    }

    @Deprecated("")
    fun isFollowing(user: Int): Boolean =
            hasSession() && followingIds!!.contains(user)

    @Deprecated("")
    fun isFollowingQuery(query: Int): Boolean =
            hasSession() && followingQueryIds!!.contains(query)

    /**
     * Uses followingIds!!, so a call before setSelf or after clearUserData throws
     * NullPointerException; the full set is passed on even when add or remove changed nothing.
     */
    fun updateFollowingIds(userId: Int, isFollowing: Boolean) {
        if (isFollowing)
            followingIds!!.add(userId)
        else
            followingIds!!.remove(userId)

        FoundationDataLogic.getInstance().updateFollowingIds(followingIds)
    }

    fun updateFollowingQueryIds(queryId: Int, isFollowing: Boolean) {
        if (isFollowing)
            followingQueryIds!!.add(queryId)
        else
            followingQueryIds!!.remove(queryId)

        FoundationDataLogic.getInstance().updateFollowingQueryIds(followingQueryIds)
    }

    @Deprecated("")
    fun setSelf(selfEntity: SelfEntity?) {
        // A null entity leaves the current state untouched.
        if (selfEntity == null) return
        self = selfEntity.self
        if (self != null) {
            // The following count is the size of the id list, or 0 when the list is null.
            self!!.followings = selfEntity.followingIds?.size ?: 0
        }

        if (self != null) {
            FirebaseCrashlytics.getInstance().setUserId(self!!.user.toString())
            // userName!! throws if the entity carries no user name.
            val userName = self!!.userName!!
            FirebaseCrashlytics.getInstance().setCustomKey("user_name", userName)
        }

        // The map starts empty and is filled later by startFollowingsLoad, while each id set
        // copies the given ids or starts empty.
        followings = Collections.synchronizedMap(ArrayMap())
        followingIds =
                if (selfEntity.followingIds != null)
                    Collections.synchronizedSet(ArraySet(selfEntity.followingIds))
                else
                    Collections.synchronizedSet(ArraySet())
        followingQueryIds =
                if (selfEntity.followingQueryIds != null)
                    Collections.synchronizedSet(ArraySet(selfEntity.followingQueryIds))
                else
                    Collections.synchronizedSet(ArraySet())

        // Goes through setStatus, so a status already at USER_DATA_LOADED stays as it is.
        setStatus(Status.USER_DATA_LOADED)
    }

    // Only moves the status forward.
    private fun setStatus(status: Status) {
        // From SYSTEM_DATA_LOADED, a request for INITIAL changes nothing, while a request for
        // USER_DATA_LOADED is applied.
        if (this.status.isAfter(status)) {
            this.status = status
        }
    }

    enum class FollowingsLoadStatus {
        NOT,
        LOADING,
        FAILED,
        LOADED
    }

    /**
     * startFollowingsLoad sets this to LOADING on start, to LOADED after each emitted list and to
     * FAILED when the flow throws.
     */
    private var followingsLoadStatus: FollowingsLoadStatus = FollowingsLoadStatus.NOT

    fun getFollowingsLoadStatus(): FollowingsLoadStatus = followingsLoadStatus

    /**
     * limit goes to the repository unchanged and defaults to -1.
     */
    fun startFollowingsLoad(limit: Int = -1) {
        followingsLoadStatus = FollowingsLoadStatus.LOADING
        usersConnectionRepository.fetchFollowings(limit)
                .onEach { usersEntity ->
                    followings = usersEntity.associate {
                        val userModel = UserModel.convertFromUserEntity(it)
                        Pair(userModel.user, UserSummary.of(userModel, isSelf(userModel)))
                    } as MutableMap<Int, UserSummary>
                    // Ids in the loaded list but missing from followingIds are added, and adding
                    // any raises a BEGINNER user to NORMAL; unlike follow, the set is not passed
                    // to FoundationDataLogic here.
                    followings!!.forEach { (user, _) ->
                        if (followingIds != null && !followingIds!!.contains(user)) {
                            followingIds!!.add(user)
                            if (self!!.userLevel == UserLevel.BEGINNER) {
                                self!!.userLevel = UserLevel.NORMAL
                            }
                        }
                    }
                    followingsLoadStatus = FollowingsLoadStatus.LOADED
                }
                .catch {
                    followingsLoadStatus = FollowingsLoadStatus.FAILED
                }
                .launchIn(this)
    }

    /**
     * Synchronized on the instance, like unfollow and clearUserData, and does nothing without a
     * session. A user already in the map keeps the stored summary, and FoundationDataLogic is told
     * only when the id was new.
     */
    @Synchronized
    fun follow(user: UserSummary) {
        if (hasSession()) {
            if (!followings!!.containsKey(user.user)) {
                followings!![user.user] = user
            }
            if (followingIds != null && !followingIds!!.contains(user.user)) {
                followingIds!!.add(user.user)
                FoundationDataLogic.getInstance().updateFollowingIds(followingIds)
                if (self!!.userLevel == UserLevel.BEGINNER) {
                    self!!.userLevel = UserLevel.NORMAL
                }
            }
        }
    }

    /**
     * Removes the user from both the map and the id set, and notifies FoundationDataLogic only
     * when the id was in the set.
     */
    @Synchronized
    fun unfollow(user: UserSummary) {
        if (hasSession()) {
            if (followings!!.containsKey(user.user)) {
                followings!!.remove(user.user)
            }
            if (followingIds!!.contains(user.user)) {
                followingIds!!.remove(user.user)
                FoundationDataLogic.getInstance().updateFollowingIds(followingIds)
            }
        }
    }

    fun getFollowingIds(): Set<Int> {
        // Returns the live set when there is one, otherwise a new empty set.
        return followingIds ?: ArraySet()
    }

    fun getFollowingQueryIds(): Set<Int> {
        return followingQueryIds ?: ArraySet()
    }

    fun isSelf(user: UserModel?): Boolean {
        return user != null && isSelf(user.user)
    }

    fun isSelf(userSummary: UserSummary?): Boolean {
        return userSummary != null && isSelf(userSummary.user)
    }

    @Deprecated("")
    fun isSelf(user: Int?): Boolean {
        // Needs a session, and without one every id, including the user's own, gives false.
        return user != null && hasSession() && self!!.isSameUser(user)
    }

    @Deprecated("")
    fun getSelf(): UserEntity = if (hasSessionOrRestart()) self!! else UserEntity()

    @Synchronized
    fun clearUserData() {
        // Assigns the status directly rather than through setStatus, so it can move back from
        // USER_DATA_LOADED.
        status = Status.SYSTEM_DATA_LOADED
        self = null
        followings = null
        followingIds = null
    }

    @Deprecated("")
    fun hasSessionOrRestart(): Boolean {
        return if (hasSession()) {
            true
        } else {
            MellaTroApplication.getInstance().restart()
            false
        }
    }

    @Deprecated("")
    fun hasSession(): Boolean =
            status === Status.USER_DATA_LOADED && self != null && followings != null

    @Deprecated("")
    fun isPaidUser(): Boolean = hasSession() && self!!.paid != null && self!!.paid!!

    fun isUserDataLoaded(): Boolean = status == Status.USER_DATA_LOADED

    /**
     * Property form of isUserDataLoaded, and the JvmName keeps its getter from clashing with the
     * function on the JVM.
     */
    val isUserDataLoaded @JvmName("isUserDataLoadedValue") get() = isUserDataLoaded()

    /**
     * Without a session this falls back to the placeholder's NORMAL level, and with one a null
     * level throws.
     */
    fun getUserLevel(): UserLevel = if (hasSession()) self!!.level!! else nullUser().level!!

    /**
     * The single instance is created eagerly, and the private constructor prevents others, so
     * instance and getInstance return the same object.
     */
    companion object {
        @JvmStatic
        val instance = UserService()

        @JvmName("instanceOf")
        fun getInstance() = instance
    }
}
