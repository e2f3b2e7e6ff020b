/*
 * Keeps the live comments read from Firebase snapshots, newest at index 0, with a progress row at
 * the end that asks for the next older page when it is bound. Callers seed it with init, feed live
 * additions through addNewComment or addNewComments, edits and deletions through changeComment and
 * removeComment, and older pages through addOldComments; init and addNewComments return the newest
 * key and createDate so a query can resume from there. The rows list and the keys set are shared
 * state: keys holds every comment key already taken in, so repeated snapshots never add a
 * duplicate row. Comment rows show absolute or elapsed time depending on whether the room is on
 * demand, and toggle likes through LiveMovieLogic plus the local LiveCommentLikeLogic record.
 */
package com.mellatro.live

import android.content.Context
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.GenericTypeIndicator
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowLiveCommentBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.format
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.firebase.dto.LiveMessageDto
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveUserLikesDto
import com.mellatro.live.data.CommentRow
import com.mellatro.live.data.CommentRow.RowType
import com.mellatro.logic.LiveCommentLikeLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.model.UserModel
import com.mellatro.model.list.UserList
import com.mellatro.model.valueobject.log.braze.Like as BrazeLike
import com.mellatro.tracking.action.impl.Like
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod.HookableLinkMovementMethodListener
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import java.util.Date
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class MovieCommentAdapter(
        val context: Context,
        val liveMovieId: Int,
        private val liveStatus: LiveRoomStatusType,
        private val analytics: Analytics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Invoked with the tapped comment's message when its row container is clicked.
     */
    private var userClickListener: ((message: LiveMessageDto) -> Unit)? = null

    fun setUserClickListener(listener: (message: LiveMessageDto) -> Unit) {
        userClickListener = listener
    }

    /**
     * Receives the key of the last keyed row, the oldest loaded comment, each time the progress
     * row is bound.
     */
    private var loadMoreListener: ((key: String?) -> Unit)? = null

    fun setLoadMoreListener(listener: (key: String?) -> Unit) {
        loadMoreListener = listener
    }

    /**
     * Used in place of the live like toggle when the room is on demand.
     */
    private var ondmandLikeClickListener: (() -> Unit)? = null

    fun setOndemandLikeClickListener(listener: () -> Unit) {
        ondmandLikeClickListener = listener
    }

    private var linkClickListener: HookableLinkMovementMethodListener? = null

    fun setLinkClickListener(listener: HookableLinkMovementMethodListener) {
        linkClickListener = listener
    }

    /**
     * Display order: newest comment at index 0, progress row appended after the comments.
     */
    private val rows = ArrayList<CommentRow>()
    /**
     * Keys already taken from snapshots, including muted comments filtered out afterwards; checked
     * before any row is added or changed.
     */
    private val keys = mutableSetOf<String>()

    /**
     * Fixed at construction; switches rows to absolute timestamps and the on-demand like listener.
     */
    private val isOnDemand: Boolean = liveStatus == LiveRoomStatusType.ON_DEMAND

    /**
     * View types are RowType ordinals, matching getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (RowType.of(viewType)) {
                RowType.COMMENT -> CommentViewHolder(parent.inflate(R.layout.row_live_comment))
                RowType.PROGRESS -> ProgressViewHolder(parent.inflate(R.layout.row_live_progress))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowType.COMMENT -> (holder as CommentViewHolder).bind(row, userClickListener, ondmandLikeClickListener)
            // The progress row gets the key of the last keyed row as the cursor for loading older
            // comments.
            RowType.PROGRESS -> (holder as ProgressViewHolder).bind(rows.lastOrNull { it.key != null }?.key, loadMoreListener)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CommentViewHolder) {
            holder.recycle()
        }
    }

    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount(): Int = rows.size

    /**
     * Resets rows and keys without notifying the RecyclerView.
     */
    fun clear() {
        keys.clear()
        rows.clear()
    }

    fun isEmpty(): Boolean = rows.isEmpty()

    /**
     * Seeds the list from a snapshot. Children are sorted oldest first by createDate and each
     * inserted at index 0, so createDates 10, 20, 30 end up as 30, 20, 10, followed by one
     * progress row. Returns null for a null snapshot or one with no new, non-deleted children; if
     * every child is muted, both members of the pair are null.
     */
    fun init(snapshot: DataSnapshot?, mutedUserList: UserList): Pair<String?, Long?>? {
        if (snapshot == null) {
            return null
        }
        val seedRows = analyzeChildrenSnapshot(snapshot)
        if (seedRows.isEmpty()) {
            return null
        }
        // Muted comments are dropped here, but analyzeChildrenSnapshot has already recorded their
        // keys, so a later addNewComment with the same key is ignored.
        val sortedRows = seedRows.sortedBy { it.value!!.createDate }.filterNot { isMuted(mutedUserList, it) }

        sortedRows.forEach { row ->
            rows.add(0, row)
        }
        rows.add(CommentRow(RowType.PROGRESS))

        notifyDataSetChanged()

        val firstRow = rows.firstOrNull { it.value != null }
        return Pair(firstRow?.key, firstRow?.value?.createDate)
    }

    fun removeComment(snapshot: DataSnapshot?) {
        // Only keys this adapter has recorded are looked up; any other snapshot is ignored.
        if (snapshot == null || keys.contains(snapshot.key).not()) {
            return
        }
        val target = rows.firstOrNull { it.key == snapshot.key } ?: return

        val index = rows.indexOf(target)
        rows.removeAt(index)
        keys.remove(snapshot.key)
        notifyItemRemoved(index)
    }

    /**
     * Replaces a known comment in place with its updated value; if the value is now deleted or no
     * longer parses, the row is removed and its key forgotten.
     */
    fun changeComment(snapshot: DataSnapshot?) {
        if (snapshot == null || keys.contains(snapshot.key).not()) {
            return
        }
        val dto = snapshot.getValue(object : GenericTypeIndicator<LiveMessageDto>() {})
        val newRow = CommentRow(RowType.COMMENT, snapshot.key, dto)
        val target = rows.firstOrNull { it.key == snapshot.key } ?: return

        val index = rows.indexOf(target)
        if (dto == null || dto.deleted) {
            rows.removeAt(index)
            keys.remove(snapshot.key)
            notifyItemRemoved(index)
            return
        } else {
            rows.removeAt(index)
            rows.add(index, newRow)
            notifyItemChanged(index)
        }
    }

    /**
     * Prepends a batch of newer comments in the same newest-first order as init and reports the
     * count through listener. Returns null when nothing was added, for example when every child
     * was a duplicate, deleted or muted; otherwise returns the newest row's key and createDate.
     */
    fun addNewComments(snapshot: DataSnapshot?, mutedUserList: UserList, listener: ((Int) -> Unit)? = null): Pair<String?, Long?>? {
        if (snapshot == null) {
            return null
        }
        val addedRows = analyzeChildrenSnapshot(snapshot)
        if (addedRows.isEmpty()) {
            return null
        }
        val sortedRows = addedRows.sortedBy { it.value!!.createDate }.filterNot { isMuted(mutedUserList, it) }

        sortedRows.forEach { row ->
            rows.add(0, row)
        }

        val count = sortedRows.size
        if (count == 0) {
            return null
        }
        // The new rows occupy indices 0 to count - 1, so one range insert covers them.
        notifyItemRangeInserted(0, count)
        listener?.invoke(count)
        val lastRow = rows.firstOrNull { it.value != null}
        return Pair(lastRow?.key, lastRow?.value?.createDate)
    }

    /**
     * Adds a single live comment at the top. The listener gets (false, 0) when the snapshot is
     * null, already known, unparsable, deleted or from a muted user; otherwise it gets whether the
     * author is the current SelfLogic user, and 1.
     */
    fun addNewComment(snapshot: DataSnapshot?, mutedUserList: UserList, listener: ((Boolean, Int) -> Unit)? = null) {
        if (snapshot == null || keys.contains(snapshot.key)) {
            listener?.invoke(false, 0)
            return
        }
        val dto = snapshot.getValue(object : GenericTypeIndicator<LiveMessageDto>() {}) ?: run {
            listener?.invoke(false, 0)
            return
        }
        if (dto.deleted || isMuted(mutedUserList, dto.createdUserId)) {
            listener?.invoke(false, 0)
            return
        }
        val newRow = CommentRow(RowType.COMMENT, snapshot.key, dto)

        val selfId = SelfLogic.getInstance().selfId
        val isSelfMessage = selfId == dto.createdUserId

        rows.add(0, newRow)
        keys.add(snapshot.key ?: "")
        notifyItemInserted(0)

        listener?.invoke(isSelfMessage, 1)
    }

    /**
     * Appends an older page below the loaded comments. The progress row is removed first, so a
     * null or empty snapshot leaves the list without one and no further load is requested;
     * otherwise children go in newest first and a fresh progress row is appended, even when every
     * child was muted.
     */
    fun addOldComments(snapshot: DataSnapshot?, mutedUserList: UserList) {
        removeProgress()
        if (snapshot == null) {
            return
        }
        val currentSize = rows.size
        val addedRows = analyzeChildrenSnapshot(snapshot)
        if (addedRows.isEmpty()) {
            return
        }
        val sortedRows = addedRows.sortedByDescending { it.value!!.createDate }.filterNot { isMuted(mutedUserList, it) }

        sortedRows.forEach { row ->
            rows.add(row)
        }
        rows.add(CommentRow(RowType.PROGRESS))

        // currentSize is taken after the progress row was removed: with 5 rows, adding 3 comments
        // plus the progress row gives a range insert at 5 of 4 items.
        notifyItemRangeInserted(currentSize, rows.size - currentSize)
    }

    /**
     * Removes every row by the given user; indexOf runs again for each row because every removal
     * shifts later indices. Their keys are dropped as well, so those comments can be added again.
     */
    fun removeMutedComments(model: UserModel) {
        val mutedRows = rows.filter { it.value?.createdUserId == model.user }
        mutedRows.forEach { row ->
            val index = rows.indexOf(row)
            rows.removeAt(index)
            keys.remove(row.key)
            notifyItemRemoved(index)
        }
    }

    /**
     * Returns keys of the children whose like record parses and is not deleted, or an empty list
     * for a null snapshot; adapter state is not touched.
     */
    fun analyzeLikedComments(snapshot: DataSnapshot?): List<String> =
            snapshot?.children?.mapNotNull { child: DataSnapshot ->
                child.getValue(object : GenericTypeIndicator<LiveUserLikesDto>() {})?.takeUnless { it.deleted } ?.run {
                    child.key
                }
            } ?: emptyList()

    /**
     * Removes the last progress row, if there is one, and notifies that removal.
     */
    private fun removeProgress() {
        val progressRow = rows.lastOrNull { it.type == RowType.PROGRESS } ?: return
        val index = rows.indexOf(progressRow)
        rows.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Turns a snapshot's children into comment rows in snapshot order, skipping unparsable,
     * deleted and already known ones. Each accepted key is added to the keys field here, before
     * any mute filtering; the local rows list shadows the field of the same name.
     */
    private fun analyzeChildrenSnapshot(snapshot: DataSnapshot?): List<CommentRow> {
        val rows = ArrayList<CommentRow>()
        snapshot?.children?.forEach { child: DataSnapshot ->
            val key = child.key ?: ""
            child.getValue(object : GenericTypeIndicator<LiveMessageDto>() {})?.takeUnless { it.deleted }?.let { dto ->
                if (keys.contains(key).not()) {
                    rows.add(CommentRow.of(RowType.COMMENT, key, dto))
                    keys.add(key)
                }
            }
        }
        return rows
    }

    private fun isLiked(liveMovieId: Int, commentKey: String): Boolean =
            LiveCommentLikeLogic.isLiked(context, liveMovieId, commentKey)

    private fun isMuted(mutedUserList: UserList, row: CommentRow): Boolean =
            row.value?.run { isMuted(mutedUserList, createdUserId) } ?: false

    /**
     * A null user id counts as not muted; otherwise the id is compared against each muted
     * UserModel.user.
     */
    private fun isMuted(mutedUserList: UserList, userId: Int?): Boolean {
        userId ?: return false
        return mutedUserList.map { it.user }.contains(userId)
    }

    private inner class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = RowLiveCommentBinding.bind(itemView)

        fun bind(row: CommentRow, userClickListener: ((message: LiveMessageDto) -> Unit)?,
                 ondemandLikeClickListener: (() -> Unit)?) {
            // Comment rows are built with a value, and the non-null assertion relies on that.
            val comment = row.value!!

            val userIconUrl = UrlUtils.convertUserIconUrl(comment.createdUserId, true, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(userIconUrl)
            binding.face.bindImageUrl(userIconUrl, true, false, headers = headers)

            Logger.v("画像表示")

            binding.comment.movementMethod = LinkMovementMethod.getInstance()

            // Leading and trailing whitespace is stripped and inner newlines become spaces before
            // tags are converted and links are hooked.
            val message = comment.messageBody.trimStart().replace('\n', ' ').trimEnd()
            val url = HtmlUtils.convertInvalidTagString(message, linkClickListener)
            binding.comment.text = url
            binding.baseContainer.setOnClickListener { userClickListener?.invoke(comment) }

            // コメント投稿時間
            with(binding.passedTime) { hide() }
            with(binding.created) { hide() }

            // Both time views were hidden just above, so a recycled holder shows only the one
            // chosen here: on demand, the creation time as year/month/day hour:minute; live, the
            // elapsed time through passedTime.
            if (isOnDemand) {
                with(binding.created) { show() }
                val createdDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(comment.createDate),
                        ZoneId.systemDefault())
                binding.created.text = String.format("%s/%s/%s %s:%s", createdDate.year.toString(),
                        createdDate.monthValue.format(2), createdDate.dayOfMonth.format(2),
                        createdDate.hour.format(2), createdDate.minute.format(2))
            } else {
                with(binding.passedTime) { show() }
                binding.passedTime.setDate(Date(comment.createDate))
            }
            if (comment.userName.isEmpty()) {
                binding.userName.text = itemView.context.getString(R.string.temporary_name)
            } else {
                binding.userName.text = comment.userName
            }
            // On demand, taps only go to the external listener. In a live room, rows with a key
            // toggle: unliking updates the button, LiveMovieLogic and the local like record;
            // liking does the same and also sends a Like log and a Braze log naming the comment's
            // author.
            binding.likeButton.setOnClickListener {
                if (isOnDemand) {
                    ondemandLikeClickListener?.invoke()
                } else {
                    row.key?.let {
                        if (binding.likeButton.liked) {
                            binding.likeButton.unlike()
                            LiveMovieLogic.unlikeComment(liveMovieId, row.key!!)
                            LiveCommentLikeLogic.removeLike(itemView.context, liveMovieId, row.key!!)
                        } else {
                            binding.likeButton.like()
                            LiveMovieLogic.likeComment(liveMovieId, row.key!!)
                            LiveCommentLikeLogic.addLike(itemView.context, liveMovieId, row.key!!)
                            val log = Like(liveMovieId, "live_movie", liveStatus.name, comment.createdUserId)
                            analytics.sendLog(log)
                            val brazeLog = BrazeLike(null, comment.createdUserId, "live_movie")
                            analytics.sendBrazeLog(brazeLog)
                        }
                    }
                }
            }
            // The count comes from the comment, the liked look from the local record without
            // touching that count; rows without a key keep whatever look the button already has.
            binding.likeButton.updateLikeCount(comment.likeCount)
            row.key?.let { key ->
                if (isLiked(liveMovieId, key)) {
                    binding.likeButton.likeWithoutCountChange()
                } else {
                    binding.likeButton.unlikeWithoutCountChange()
                }
            }
        }

        /**
         * Clears the avatar image when the holder is recycled.
         */
        fun recycle() {
            binding.face.clear()
        }
    }

    private inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(key: String?, listener: ((key: String?) -> Unit)?) {
            // Posting defers the load request until after onBindViewHolder has returned instead of
            // running it inside the bind.
            Handler().post { listener?.invoke(key) }
        }
    }
}
