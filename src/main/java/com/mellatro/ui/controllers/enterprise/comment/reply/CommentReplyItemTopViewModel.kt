/*
 * Backs the top row of a comment reply screen. It copies a CommentEntity into observable fields
 * for data binding and turns taps into repository calls or CoroutineBus events. Like and follow
 * change local state only after the repository flow emits, then announce the new state on
 * CoroutineBus. Errors go to errorState, and every flow runs in the given scope. At construction,
 * renderCommentPicker builds the picker icons from the entity's pick stats, and a bus collector
 * edits those stats in place and re-renders after each pick change.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.mellatro.model.Analytics
import com.mellatro.model.HeaderManager
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.entity.comment.CommentPickReasonEntity
import com.mellatro.model.entity.comment.CommentPickReasonStatsEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.Like
import com.mellatro.model.valueobject.type.CommentLikeCountChangeEventType
import com.mellatro.model.valueobject.type.CommentPickCountChangeEventType
import com.mellatro.model.valueobject.type.CommentPickMenuOpenEventType
import com.mellatro.model.valueobject.type.MenuCommentOpenEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventType
import com.mellatro.model.valueobject.type.UsersConnectionFollowEventType
import com.mellatro.repository.CommentActionRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.bottomsheet.pick.CommentPickerViewModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CommentReplyItemTopViewModel(
    private val errorState: ApiErrorState,
    private val commentActionRepository: CommentActionRepository,
    private val entity: CommentEntity,
    private val communityId: Int,
    private val allowedOperations: HashSet<AuthorizationOperationType>,
    private val userIcon: UserIcon,
    private val headerManager: HeaderManager,
    private val usersConnectionRepository: UsersConnectionRepository,
    private val scope: CoroutineScope,
    private val analytics: Analytics,
    private val selfLogic: SelfLogicInterface
) : CollectionItemViewModel {
    val keyboardVisible = ObservableField<Boolean>(false)
    val comment = ObservableField<String>(entity.comment)
    val displayName = ObservableField<String>(entity.picker.displayName)
    val displayTitle = ObservableField<String>(entity.picker.displayTitle)
    val picked = ObservableField<Date>(entity.picked)
    val picker = ObservableField<UserEntity>(entity.picker)
    val likeCount = ObservableField<Int>(entity.likeCount)
    val liked = ObservableField<Boolean>(entity.liked)
    /**
     * Falls back to 0 when the entity has no pick stats; no method in this class changes it
     * afterwards.
     */
    val commentPickCount = ObservableField<Int>(entity.commentPickStats?.commentPickCount ?: 0)
    val replyCount = ObservableField<Int>(entity.replyCount)
    val commentPickerViewModels = ObservableArrayList<CommentPickerViewModel>()
    /**
     * This field and commentPickBestCount start empty or zero and are set only by
     * renderCommentPicker, and only once a best entry with a non-null pickers list exists.
     */
    val commentPickBestReason = ObservableField<String>("")
    val commentPickBestCount = ObservableField<Int>(0)
    val replied = ObservableField<Boolean>(entity.replied)
    /**
     * Null when commentPick, its reason or its key is null; otherwise true only for a non-empty
     * key.
     */
    val commentPicked = ObservableField<Boolean>(entity.commentPick?.reason?.key?.let { it.isNotEmpty() })

    /**
     * Read once at construction; after that only onClickFollow changes it.
     */
    val following = ObservableField<Boolean>(selfLogic.isFollowing(entity.user))

    val isSelf = ObservableField<Boolean>(selfLogic.isSelf(entity.user))

    /**
     * drop(1) throws away the first value this flow emits, so only later events reach the
     * collector, and filterIsInstance passes only pick count changes.
     */
    private val commentPickCountChangeEvent =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<CommentPickCountChangeEventType>()

    init {
        renderCommentPicker()

        // Keep the local pick stats in sync with pick changes sent over the bus
        scope.launch {
            // Runs for as long as scope is active and writes straight into
            // entity.commentPickStats, so renderCommentPicker sees the new counts.
            commentPickCountChangeEvent.collect { eventType ->
                withContext(Dispatchers.Main) {
                    val commentPickStats = entity.commentPickStats
                    // Finds the stats entry whose reason key matches the event, giving -1 when it
                    // is missing or when the stats or list is null.
                    val newIndex =
                        commentPickStats?.list?.indexOfFirst { it.reason?.key == eventType.reasonKey }
                            ?: -1
                    // A reason not yet in the list gets a new entry with count 1. The self user
                    // goes into its pickers only if that list is non-null, and nothing is added
                    // when commentPickStats is null.
                    if (newIndex == -1) {
                        val newCommentPickReasonStatsEntity = CommentPickReasonStatsEntity()
                        val newCommentPickReasonEntity = CommentPickReasonEntity()
                        newCommentPickReasonEntity.key = eventType.reasonKey
                        newCommentPickReasonStatsEntity.reason = newCommentPickReasonEntity
                        newCommentPickReasonStatsEntity.count = 1
                        newCommentPickReasonStatsEntity.pickers?.add(selfLogic.selfUser.user!!)
                        commentPickStats?.list?.add(newCommentPickReasonStatsEntity)
                    } else {
                        if (eventType.isDeleted) {
                            val commentPickSingleCountNewCount =
                                commentPickStats?.list?.get(newIndex)?.let {
                                    // Removing a pick never takes the count below 0, so 3 becomes
                                    // 2 and 0 stays 0.
                                    if (it.count != 0) it.count - 1 else it.count
                                } ?: 0
                            commentPickStats?.list?.get(newIndex)!!.count = commentPickSingleCountNewCount
                            commentPickStats.list?.get(newIndex)!!.pickers?.remove(selfLogic.selfUser.user!!)
                        } else {
                            // When the pick moves from another reason, the old entry first loses
                            // one and the self user, and then the target entry gains them.
                            if (eventType.sourceReasonKey != null) {
                                val oldIndex =
                                    commentPickStats?.list?.indexOfFirst { it.reason?.key == eventType.sourceReasonKey }
                                        ?: -1
                                if (oldIndex != -1) {
                                    // This decrement has no floor at 0, unlike the delete branch
                                    // above.
                                    commentPickStats?.list?.get(oldIndex)!!.count =
                                        (commentPickStats?.list?.get(oldIndex)!!.count ?: 0) - 1
                                    commentPickStats.list?.get(oldIndex)!!.pickers?.remove(selfLogic.selfUser.user!!)
                                }
                            }
                            // For example, moving from reason A with count 2 to reason B with
                            // count 4 leaves A at 1 and B at 5.
                            commentPickStats?.list?.get(newIndex)!!.count =
                                (commentPickStats?.list?.get(newIndex)!!.count ?: 0) + 1
                            commentPickStats.list?.get(newIndex)!!.pickers?.add(selfLogic.selfUser.user!!)
                        }
                    }
                    // Re-renders after every event, including when the stats are null and nothing
                    // changed.
                    renderCommentPicker()
                }
            }


        }
    }

    /**
     * Sends the opposite of the current liked state. Count and flag change only when the
     * repository flow emits, so a failed call leaves them as they were. For example, unliked with
     * 3 likes becomes liked with 4.
     */
    fun onClickLike(): Action = Action {
        val like = liked.get() ?: false
        // like is read before the request, so each emission flips the state relative to that
        // value, not to the field's latest value.
        commentActionRepository.likeComment(entity.news, entity.user, !like)
            .onEach {
                if (like) {
                    likeCount.set(likeCount.get()!! - 1)
                } else {
                    likeCount.set(likeCount.get()!! + 1)
                }
                liked.set(!like)
                analytics.sendLog(
                    Like(
                        newsId = entity.news,
                        userId = entity.picker.user!!,
                        from = ScreenNameType.REPLY_VIEW.name
                    )
                )
                // Bus collectors get the new count and liked flag, keyed by entity.user.
                CoroutineBus.send(
                    CommentLikeCountChangeEventType(
                        entity.user,
                        likeCount.get() ?: 0,
                        liked.get() ?: false
                    )
                )
            }
            .catching(errorState)
            .launchIn(scope)
    }

    /**
     * Calls unfollow or follow based on the current state. On success it updates selfLogic's
     * follow list, flips following and broadcasts the new state for entity.user.
     */
    fun onClickFollow(): Action = Action {
        val follow = following.get() ?: false
        val repositoryFlow = if (follow) {
            usersConnectionRepository.unfollow(entity.user)
        } else {
            usersConnectionRepository.follow(entity.user)
        }
        repositoryFlow.onEach {
            if (follow) {
                selfLogic.updateFollowUserIds(entity.user, false)
            } else {
                selfLogic.updateFollowUserIds(entity.user, true)
            }
            val s = !follow
            following.set(s)
            CoroutineBus.send(UsersConnectionFollowEventType(entity.user, s))
        }.catching(errorState).launchIn(scope)
    }

    fun onClickCommentPick(): Action = Action {
        // Opening the pick menu is left to the bus collectors; this row only sends the entity.
        CoroutineBus.send(CommentPickMenuOpenEventType(entity))
    }

    fun onClickMenu(): Action = Action {
        // Passes the community id and allowed operations through so the menu's handler can decide
        // which actions to show.
        CoroutineBus.send(
            MenuCommentOpenEventType(
                entity,
                communityId,
                allowedOperations
            )
        )
    }

    fun onClickUserIcon(): Action = Action {
        // Opens the profile of entity.picker, which is the same user whose icon and name this row
        // shows.
        CoroutineBus.send(
            UserProfileOpenEventType(
                userEntity = entity.picker
            )
        )
    }

    fun onClickReply(): Action = Action {
        // Only shows the keyboard; no request is sent here.
        keyboardVisible.set(true)
    }

    /**
     * Uses the picker's user id, which must be non-null, and passes an empty image name when the
     * picker has no image.
     */
    fun iconImageUrl(): String {
        return userIcon.convertUserIconUrl(true,
            entity.picker.user!!, true, entity.picker.image ?: "")
    }

    /**
     * The headers are built from the same icon URL that iconImageUrl returns.
     */
    fun headers(): Map<String, String> {
        return headerManager.simpleHeaders(iconImageUrl())
    }

    internal fun renderCommentPicker() {
        // Clearing first keeps icons from piling up when the collector re-renders.
        commentPickerViewModels.clear()
        // The best reason is the one with the most pickers, and on a tie it is the first such
        // entry. If commentPickStats is null or the list is empty, the icon list is cleared but
        // the best reason and count keep their previous values.
        val commentPickBest = entity.commentPickStats?.list?.maxByOrNull { it.pickers?.size ?: 0}
        // Each picker of the best entry becomes one icon view model, and only the first 5 are
        // shown. For example, 8 pickers give 5 icons, while commentPickBestCount still takes the
        // entry's own count.
        commentPickBest?.pickers?.map {
            CommentPickerViewModel(userIcon.convertUserIconUrl(true, it), headers())
        }?.let {
            commentPickerViewModels.addAll(it.take(5))
            commentPickBestReason.set(commentPickBest?.reason?.displayName)
            commentPickBestCount.set(commentPickBest?.count)
        }
    }
}
