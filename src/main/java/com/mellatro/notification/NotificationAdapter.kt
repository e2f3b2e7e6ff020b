/*
 * Shows a paged, score-ordered list of notifications in a RecyclerView by turning each
 * NotificationDto page into typed Row entries and binding each row type to its own view holder.
 * Pages come in through init, which rebuilds the list, or through the public insert. That method
 * places a page right after the last row whose score is at least the page's first score, and
 * appends it when that spot is the end. A PROGRESS footer asks for the next page when it is first
 * bound, and a PROGRESS_INNER row marks a gap between pages and asks for it on tap, passing the
 * scores of its two neighbours. A row looks unread when its score is above NotificationLogic.state
 * and it has not been tapped; tapped scores stay in tapScoreSet until clear. Screen actions go out
 * through listener lambdas the owner sets before binding, and most row taps also send a tracking
 * log and a Braze log through analytics.
 */
package com.mellatro.notification

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm.dto.CommentPickNotificationDto
import com.mellatro.comm.dto.DeletePickNotificationDto
import com.mellatro.comm.dto.DiscussionNotificationDto
import com.mellatro.comm.dto.EventStreamSubsetDto
import com.mellatro.comm.dto.FollowNotificationDto
import com.mellatro.comm.dto.LikeNotificationDto
import com.mellatro.comm.dto.MessageNotificationDto
import com.mellatro.comm.dto.NotificationDto
import com.mellatro.comm.dto.PickNotificationDto
import com.mellatro.comm.dto.QueryNotificationDto
import com.mellatro.comm.dto.RecruitingNotificationDto
import com.mellatro.comm.dto.ReplyLikeNotificationDto
import com.mellatro.comm.dto.ReplyMentionNotificationDto
import com.mellatro.comm.dto.ReplyNotificationDto
import com.mellatro.comm.dto.SignUpNotificationDto
import com.mellatro.comm.dto.TopicCommentLikeNotificationDto
import com.mellatro.comm.dto.TopicCommentNotificationDto
import com.mellatro.comm.dto.TopicPostLikeNotificationDto
import com.mellatro.comm.dto.TopicPostNotificationDto
import com.mellatro.comm.dto.TopicReplyNotificationDto
import com.mellatro.comm.dto.TopicSubscribeNotificationDto
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.extensions.toHtml
import com.mellatro.logic.NotificationLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.log.braze.TapUpdateMessage as BrazeTapUpdateMessage
import com.mellatro.notification.data.Row
import com.mellatro.tracking.action.impl.TapUpdateMessage
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.commentPick.CommentPickTabModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.GrayFrameFollowButton
import kotlinx.android.synthetic.main.row_notification.view.base_container
import kotlinx.android.synthetic.main.row_notification.view.content
import kotlinx.android.synthetic.main.row_notification.view.icon
import kotlinx.android.synthetic.main.row_notification.view.notified_time
import kotlinx.android.synthetic.main.row_notification.view.sub_image_icon
import kotlinx.android.synthetic.main.row_notification_progress_inner.view.load_more_inner
import kotlinx.android.synthetic.main.row_notification_progress_inner.view.loadmore_text
import kotlinx.android.synthetic.main.row_notification_progress_inner.view.progress

/**
 * The view holders below are inner classes, so they reach rows, tapScoreSet, the listener fields,
 * analytics and the notify methods of this adapter directly; analytics receives every tap log they
 * send.
 */
class NotificationAdapter(val context: Context, private val analytics: Analytics)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Returned by findInsertPosition when no row scores at or above the page's first score;
         * the public insert then places nothing and the list is left without a footer.
         */
        private const val INVALID_POSITION = -1
        /**
         * A page gets a PROGRESS_INNER row only when totalCount exceeds its own size by more than
         * this. Example: 20 models of 25 give 25 - 5 > 20, false, so no gap row; 20 of 26 give 21
         * > 20 and a gap row.
         */
        private const val SHOW_PROGRESS_INNER_THRESHOLD = 5
    }

    /**
     * モデル
     */

    private val rows = mutableListOf<Row>()

    // タップ済みの通知のscore
    private var tapScoreSet: MutableSet<Long> = mutableSetOf()

    /**
     * リスナー
     */

    // もっと読み込むリスナー
    private var loadMoreListener: ((Long?) -> Unit)? = null
    // 間のもっと読み込むリスナー
    private var loadMoreInnerListener: ((Long?, Long?) -> Unit)? = null
    // 先頭の通知が表示されたときに呼ばれるリスナー
    private var showHeadListener: (() -> Unit)? = null


    /**
     * Gets the notification's userId, which may be null. Called from icon taps on most row types
     * and from container taps on FOLLOW and SIGN_UP rows.
     */
    private var userClickListener: ((Int?) -> Unit)? = null
    /**
     * Gets a newsId and a flag: LIKE and COMMENT_PICK container taps pass true, the LIKE icon
     * without a user passes true, and DELETE_PICK, DISCUSSION and the COMMENT_PICK icon without a
     * user pass false.
     */
    private var newsClickListener: ((Int?, Boolean) -> Unit)? = null
    /**
     * Gets the whole QueryNotificationDto, or null when the row value is not one, plus the
     * isUnread value from the row's last bind.
     */
    private var queryClickListener: ((qn: QueryNotificationDto?, isUnread: Boolean) -> Unit)? = null
    /**
     * Gets the link of a MESSAGE row; it is not called when that link is null.
     */
    private var messageClickListener: ((String?) -> Unit)? = null
    /**
     * PickViewHolder wires it only when both newsId and userId are non-null.
     */
    private var pickClickListener: ((newsId: Int?, userId: Int?) -> Unit)? = null
    /**
     * REPLY, REPLY_LIKE and REPLY_MENTION rows pass newsId, pickerId as commentId and seq as
     * replyId, always with isUnread false, and only when all three are non-null.
     */
    private var replyClickListener: ((newsId: Int, commentId: Int, replyId: Int, isUnread: Boolean) -> Unit)? = null
    /**
     * Gets the link of a TOPIC_* row; it is not called for a null link.
     */
    private var topicClickListener: ((link: String?) -> Unit)? = null

    /**
     * Each setter replaces the stored lambda. Most lambdas are handed to a holder at bind time and
     * captured by its click handlers, so rows already bound keep the previous lambda until they
     * are rebound.
     */
    fun setLoadMoreListener(listener: (Long?) -> Unit) {
        this.loadMoreListener = listener
    }

    fun setLoadMoreInnerListener(listener: (Long?, Long?) -> Unit) {
        this.loadMoreInnerListener = listener
    }

    /**
     * Runs once for every bind of position 0, including rebinds of that row, not only the first
     * time it appears.
     */
    fun setShowHeadListener(listener: () -> Unit) {
        this.showHeadListener = listener
    }

    fun setUserClickListener(listener: (Int?) -> Unit) {
        this.userClickListener = listener
    }

    fun setNewsClickListener(listener: (Int?, Boolean) -> Unit) {
        this.newsClickListener = listener
    }

    fun setQueryClickListener(listener: (qn: QueryNotificationDto?, isUnread: Boolean) -> Unit) {
        this.queryClickListener = listener
    }

    fun setMessageClickListener(listener: (String?) -> Unit) {
        this.messageClickListener = listener
    }

    fun setPickClickListener(listener: (newsId: Int?, userId: Int?) -> Unit) {
        this.pickClickListener = listener
    }

    fun setReplyClickListener(listener: (newsId: Int, commentId: Int, replyId: Int, isUnread: Boolean) -> Unit) {
        this.replyClickListener = listener
    }

    fun setTopicClickListener(listener: (link: String?) -> Unit) {
        this.topicClickListener = listener
    }

    /**
     * getItemViewType returns the RowType ordinal, so Row.RowType.of has to turn that ordinal back
     * into the same type or the casts in onBindViewHolder fail. This when is an expression, so a
     * new RowType does not compile until it has a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowType: Row.RowType = Row.RowType.of(viewType)
        return when (rowType) {
            Row.RowType.LIKE -> {
                LikeNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.FOLLOW -> {
                FollowNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.QUERY -> {
                QueryNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.SIGN_UP -> {
                SignUpNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.DELETE_PICK -> {
                DeletePickNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.RECRUITING -> {
                RecruitingNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.MESSAGE -> {
                MessageNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            // The inner load-more and footer holders extend RecyclerView.ViewHolder directly, not
            // NotificationViewHolder, so onViewRecycled leaves them alone.
            Row.RowType.PROGRESS_INNER -> {
                ProgressInnerViewHolder(parent.inflate(R.layout.row_notification_progress_inner))
            }
            Row.RowType.PROGRESS -> {
                ProgressViewHolder(parent.inflate(R.layout.row_notification_progress))
            }
            Row.RowType.PICK -> {
                PickViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.COMMENT_PICK -> {
                CommentPickViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.DISCUSSION -> {
                // DISCUSSION inflates its own layout, but its holder reads the same synthetic ids
                // (icon, notified_time, content, base_container, sub_image_icon) and R.id.follow,
                // which the base bind unwraps with !!, so that layout must hold views with these
                // ids.
                DiscussionNotificationViewHolder(parent.inflate(R.layout.row_discussion_notification))
            }
            Row.RowType.REPLY -> {
                ReplyNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.REPLY_LIKE -> {
                ReplyLikeNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.REPLY_MENTION -> {
                ReplyMentionNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            // TOPIC
            Row.RowType.TOPIC_COMMENT -> {
                TopicCommentNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.TOPIC_POST -> {
                TopicPostNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.TOPIC_REPLY -> {
                TopicReplyNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.TOPIC_COMMENT_LIKE -> {
                TopicCommentLikeNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.TOPIC_POST_LIKE -> {
                TopicPostLikeNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
            Row.RowType.TOPIC_SUBSCRIBE -> {
                TopicSubscribeNotificationViewHolder(parent.inflate(R.layout.row_notification))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Handler() binds to the calling thread's looper, the main thread during binding, so
        // showHeadListener runs after this bind pass returns rather than inside it.
        if (position == 0) {
            val handler = Handler()
            handler.post { showHeadListener?.invoke() }
        }

        // Each branch casts the holder to the class that onCreateViewHolder built for the same
        // type; a mismatch between getItemViewType and Row.RowType.of would show up here as a
        // ClassCastException.
        val row = rows[position]
        when (row.type) {
            Row.RowType.LIKE -> {
                (holder as LikeNotificationViewHolder).bind(position, row, userClickListener, newsClickListener)
            }
            Row.RowType.FOLLOW -> {
                (holder as FollowNotificationViewHolder).bind(position, row, userClickListener)
            }
            Row.RowType.QUERY -> {
                (holder as QueryNotificationViewHolder).bind(position, row, queryClickListener)
            }
            Row.RowType.SIGN_UP -> {
                (holder as SignUpNotificationViewHolder).bind(position, row, userClickListener)
            }
            Row.RowType.DELETE_PICK -> {
                (holder as DeletePickNotificationViewHolder).bind(position, row, newsClickListener)
            }
            Row.RowType.RECRUITING -> {
                (holder as RecruitingNotificationViewHolder).bind(position, row, userClickListener)
            }
            Row.RowType.MESSAGE -> {
                (holder as MessageNotificationViewHolder).bind(row, userClickListener, messageClickListener)
            }
            Row.RowType.PROGRESS_INNER -> {
                (holder as ProgressInnerViewHolder).bind(position, row, loadMoreInnerListener)
            }
            Row.RowType.PROGRESS -> {
                (holder as ProgressViewHolder).bind(row, loadMoreListener)
            }
            Row.RowType.PICK -> {
                (holder as PickViewHolder).bind(row, userClickListener, pickClickListener)
            }
            Row.RowType.COMMENT_PICK -> {
                (holder as CommentPickViewHolder).bind(position, row, userClickListener, newsClickListener)
            }
            Row.RowType.DISCUSSION -> {
                (holder as DiscussionNotificationViewHolder).bind(position, row, newsClickListener)
            }
            Row.RowType.REPLY -> {
                (holder as ReplyNotificationViewHolder).bind(position, row, replyClickListener)
            }
            Row.RowType.REPLY_LIKE -> {
                (holder as ReplyLikeNotificationViewHolder).bind(position, row, replyClickListener)
            }
            Row.RowType.REPLY_MENTION -> {
                (holder as ReplyMentionNotificationViewHolder).bind(position, row, replyClickListener)
            }
            Row.RowType.TOPIC_COMMENT -> {
                (holder as TopicCommentNotificationViewHolder).bind(position, row, topicClickListener)
            }
            Row.RowType.TOPIC_POST -> {
                (holder as TopicPostNotificationViewHolder).bind(position, row, topicClickListener)
            }
            Row.RowType.TOPIC_REPLY -> {
                (holder as TopicReplyNotificationViewHolder).bind(position, row, topicClickListener)
            }
            Row.RowType.TOPIC_COMMENT_LIKE -> {
                (holder as TopicCommentLikeNotificationViewHolder).bind(position, row, topicClickListener)
            }
            Row.RowType.TOPIC_POST_LIKE -> {
                (holder as TopicPostLikeNotificationViewHolder).bind(position, row, topicClickListener)
            }
            Row.RowType.TOPIC_SUBSCRIBE -> {
                (holder as TopicSubscribeNotificationViewHolder).bind(position, row, topicClickListener)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only notification holders have an icon to clear; the two progress holders are skipped.
        if (holder is NotificationViewHolder) {
            holder.recycle()
        }
    }

    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun getItemCount() = rows.size

    /**
     * Empties both the tapped set and the rows without notifying RecyclerView, so a caller other
     * than init has to send its own change notice.
     */
    fun clear() {
        tapScoreSet.clear()
        rows.clear()
    }

    /**
     * A null page or a totalCount of 0 returns before clear, so the current rows and tapped scores
     * stay. Otherwise the list is rebuilt. Example: totalCount 50 with 20 models gives 20
     * notification rows plus a PROGRESS footer; totalCount 20 with 20 models gives no footer.
     */
    fun init(list: EventStreamSubsetDto?) {
        val total = list?.totalCount ?: 0
        val currentCount = list?.models?.size ?: 0

        if (total == 0) return

        clear()

        list?.models?.let { models ->
            models.forEach {
                add(it)
            }

            // さらに読み込みが必要な場合は、もっと見るを追加
            if (total > currentCount) {
                rows.add(Row.of(Row.RowType.PROGRESS))
            }

            // clear and the row adds above send no notices, so this single call is what refreshes
            // the list, and it happens only when the page carried models.
            if (currentCount > 0) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 指定の通知rowを挿入する
     */
    fun insert(list: EventStreamSubsetDto?) {
        // Every PROGRESS footer is removed first, each with its own notifyItemRemoved. Both
        // placement branches below add a new footer at the end, while a page with no place leaves
        // the list without one.
        removeLastRowByType(Row.RowType.PROGRESS)

        list?.let {
            // The position is computed on the list as it stands before the gap row, if any, is
            // removed.
            val insertPosition = findInsertPosition(it)
            if (insertPosition >= 0) {
                val inserted = rows.getOrNull(insertPosition)
                // A PROGRESS_INNER row at the found position is the gap this page fills, so it is
                // dropped first and the rows after it shift up, leaving insertPosition on the
                // first of them. Example: scores [90, 80, gap, 40] and a page starting at 75; if
                // the gap row has no score it counts as 0, the search stops at 80 and returns 2,
                // the gap row at 2 is removed, and the page goes in before 40.
                if (inserted != null && inserted.type == Row.RowType.PROGRESS_INNER) {
                    remove(inserted)
                }
                // When the found position is past the last row, the page goes through append(),
                // which adds its own PROGRESS footer.
                if (insertPosition == rows.size) {
                    append(it)
                } else {
                    insert(insertPosition, it)
                }
            }
        }
    }

    fun removeProgress() {
        // Goes through removeLastRowByType, so it drops every PROGRESS row, not only the last,
        // each with its own removal notice.
        removeLastRowByType(Row.RowType.PROGRESS)
    }

    fun findHeadScore(): Long? {
        // Skips rows whose score is null; gives null for an empty list or one with no scored rows.
        return rows.firstOrNull { it.score != null }?.score
    }

    /**
     * 一番下のscoreを取得
     */
    private fun findBottomScore(): Long? {
        // reversed() builds a copy, and the first scored row from the end wins; ProgressViewHolder
        // sends this score as the cursor for the next page.
        return rows.reversed().firstOrNull { it.score != null }?.score
    }

    /**
     * 指定の位置に挿入し、残りがあれば間のもっと読み込むを追加する
     */
    private fun insert(position: Int, list: EventStreamSubsetDto) {
        // 追加
        var pos = position
        // Models go in one after another from position, so the page keeps its own order and pos
        // ends just past its last row.
        for (each in list.models) {
            add(pos, each)
            pos++
        }

        val totalCount = list.totalCount
        val thisElementCount = list.models.size
        // The number of notifications still missing beyond this page; it becomes the gap row's
        // loadMoreCount, shown in its text.
        val afterCount = totalCount - thisElementCount

        // Example: totalCount 30 with 20 models gives 25 > 20, so a gap row reading 10 goes in
        // right after the page and pos moves past it; totalCount 24 gives 19 > 20, false, and no
        // gap row.
        if (totalCount - SHOW_PROGRESS_INNER_THRESHOLD > thisElementCount) {
            rows.add(pos++, Row.of(Row.RowType.PROGRESS_INNER).apply { loadMoreCount = afterCount })
        }
        // The footer goes at the very end, not at pos, because the public insert removed the old
        // one; it is added here even when this page leaves nothing more to load.
        rows.add(Row.of(Row.RowType.PROGRESS))
        // The new notifications and the inner load-more row end before pos; the footer is last.
        val resCount = pos - position
        // Example: 20 models and a gap row inserted at 3 leave pos at 24, so 21 rows from index 3
        // are announced, then the footer at the last index.
        notifyItemRangeInserted(position, resCount)
        notifyItemInserted(rows.size - 1)
    }

    /**
     * 挿入位置が末尾の場合、appendする
     */
    private fun append(list: EventStreamSubsetDto) {
        // Removes any footer again; from the public insert it is already gone. An empty page
        // returns before the footer is re-added.
        removeLastRowByType(Row.RowType.PROGRESS)

        if (list.models.isEmpty()) return

        // Example: 10 rows and a page of 5 models give notifyItemRangeInserted(10, 6), the sixth
        // row being the new footer.
        val firstAddedPosition = rows.size
        var itemCount = list.models.size
        for (each in list.models) {
            add(each)
        }
        rows.add(Row.of(Row.RowType.PROGRESS))
        itemCount += 1  // PROGRESSのぶん
        notifyItemRangeInserted(firstAddedPosition, itemCount)
    }

    private fun add(item: NotificationDto) {
        // Appends at the end; used by init and append.
        add(rows.size, item)
    }

    private fun add(position: Int, item: NotificationDto) {
        // The RowType follows the DTO's runtime class. A NotificationDto of any class not listed
        // adds no row, since this when has no else branch.
        when (item) {
            is LikeNotificationDto -> rows.add(position, Row.of(Row.RowType.LIKE, item))
            is FollowNotificationDto -> rows.add(position, Row.of(Row.RowType.FOLLOW, item))
            is QueryNotificationDto -> rows.add(position, Row.of(Row.RowType.QUERY, item))
            is SignUpNotificationDto -> rows.add(position, Row.of(Row.RowType.SIGN_UP, item))
            is DeletePickNotificationDto -> rows.add(position, Row.of(Row.RowType.DELETE_PICK, item))
            is RecruitingNotificationDto -> rows.add(position, Row.of(Row.RowType.RECRUITING, item))
            is MessageNotificationDto -> rows.add(position, Row.of(Row.RowType.MESSAGE, item))
            is PickNotificationDto -> rows.add(position, Row.of(Row.RowType.PICK, item))
            is CommentPickNotificationDto -> rows.add(position, Row.of(Row.RowType.COMMENT_PICK, item))
            is DiscussionNotificationDto -> rows.add(position, Row.of(Row.RowType.DISCUSSION, item))
            is ReplyNotificationDto -> rows.add(position, Row.of(Row.RowType.REPLY, item))
            is ReplyLikeNotificationDto -> rows.add(position, Row.of(Row.RowType.REPLY_LIKE, item))
            is ReplyMentionNotificationDto -> rows.add(position, Row.of(Row.RowType.REPLY_MENTION, item))
            is TopicCommentNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_COMMENT, item))
            is TopicPostNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_POST, item))
            is TopicReplyNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_REPLY, item))
            is TopicCommentLikeNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_COMMENT_LIKE, item))
            is TopicPostLikeNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_POST_LIKE, item))
            is TopicSubscribeNotificationDto -> rows.add(position, Row.of(Row.RowType.TOPIC_SUBSCRIBE, item))
        }
    }

    /**
     * Walks from the end and returns the index just after the last row, in list order, whose score
     * is at least the page's first score; with rows in descending score order the page lands
     * between the higher and the lower scores.
     */
    private fun findInsertPosition(list: EventStreamSubsetDto): Int {
        // もし中身がない場合は挿入対象がない
        val targetScore = list.models.firstOrNull()?.score ?: return -1

        val rows = this.rows
        // 後ろから見て、先頭の通知のscore以上の最初のrowの次の位置を返す
        val iterator = rows.listIterator(rows.size)

        while (iterator.hasPrevious()) {
            // nextIndex() right after previous() is the index of the row just returned, so one
            // more is the position right after the matching row. A row with no score counts as 0,
            // so it only matches a target of 0 or less. Example: scores [90, 80, 40] and a target
            // of 75 give 2.
            val score = iterator.previous().score ?: 0L
            if (score >= targetScore) {
                return iterator.nextIndex() + 1
            }
        }

        // Also reached when every row scores below the target, and for an empty list, where
        // hasPrevious is false at once.
        return INVALID_POSITION
    }

    private fun removeLastRowByType(type: Row.RowType) {
        // reversed() iterates a copy, so removing from rows inside the loop is allowed. Every row
        // of the type is removed, not only the last, each with its own notifyItemRemoved;
        // comparing ordinals matches comparing the enum values.
        rows.reversed().forEach {
            if (it.type.ordinal == type.ordinal) {
                remove(it)
            }
        }
    }

    private fun remove(row: Row) {
        // The row must be in rows: indexOf gives -1 for a missing row and removeAt(-1) throws.
        // indexOf uses equals, so the first equal row is the one removed.
        val position = rows.indexOf(row)
        rows.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * ViewHolders
     */
    private open inner class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set by handleReadAt on every bind. The notifyItemChanged in a tap handler rebinds on a
         * later layout pass, so at click time this still holds the value from the last bind, and
         * QueryNotificationViewHolder hands its listener the state from before the tap.
         */
        var isUnread: Boolean = false

        /**
         * Every notification holder calls this first. It fills the icon, time and text, hides the
         * follow button (FollowNotificationViewHolder shows it again) and picks the background; a
         * null message gives empty text.
         */
        open fun bind(row: Row) {
            val notificationDto = row.value as NotificationDto

            itemView.apply {
                val iconImageView = icon
                loadIcon(iconImageView, notificationDto.image)

                notified_time.setDate(notificationDto.notified)

                content.text = notificationDto.message?.toHtml() ?: ""
                // The !! means every layout used by a NotificationViewHolder must contain a view
                // with R.id.follow.
                itemView.findViewById<View>(R.id.follow)!!.visibility = View.GONE

                // A null score becomes 0, which looks unread only when NotificationLogic.state is
                // below 0.
                handleReadAt(base_container, notificationDto.score ?: 0L)
            }
        }

        private fun handleReadAt(container: View, notifiedAt: Long) {
            // A tapped score wins over the state check. Rows are matched by score alone, so two
            // notifications with the same score share their read look.
            if (tapScoreSet.contains(notifiedAt)) {
                isUnread = false
                container.setBackgroundResource(R.drawable.background_white_item)
            } else {
                // Example: with NotificationLogic.state 100, an untapped row scored 120 gets the
                // blue background and isUnread true, while one scored 100 stays white.
                if (NotificationLogic.state < notifiedAt) {
                    isUnread = true
                    container.setBackgroundResource(R.drawable.background_sub_blue_item)
                } else {
                    isUnread = false
                    container.setBackgroundResource(R.drawable.background_white_item)
                }
            }
        }

        open fun loadIcon(icon: ImageView, path: String?) {
            // The default resolves path through UserIconLogic before loading; the Query,
            // DeletePick and Message holders override this to load the raw path with a radius of
            // PixelCalculator.dpToPixel(4).
            val fullPath = with(UserIconLogic) { path.toAbsolutePath() }
            BindingConversions.bindImageUrl(icon, fullPath ?: "", true, headers = ImageUtils.getInstance().generateHeaders(fullPath))
        }

        /**
         * Called from onViewRecycled; it applies the clear extension to the icon before the holder
         * is reused.
         */
        fun recycle() = itemView.icon.clear()
    }

    private inner class LikeNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        /**
         * The container opens the news item with flag true, while the icon opens the user when
         * userId is set and otherwise makes the same news call.
         */
        fun bind(position: Int, row: Row, userClickListener: ((Int?) -> Unit)?, newsClickListener: ((Int?, Boolean) -> Unit)?) {
            super.bind(row)

            val likeNotification = row.value as LikeNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    likeNotification.score?.let {
                        tapScoreSet.add(it)
                        // Rebinding makes handleReadAt see the score now in tapScoreSet and turn
                        // the row white; the index is the one captured at bind.
                        notifyItemChanged(position)
                    }
                    newsClickListener?.invoke(likeNotification.newsId, true)
                    TapUpdateMessage("LIKE", likeNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("LIKE", likeNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (likeNotification.userId == null) {
                    icon.setOnClickListener {
                        newsClickListener?.invoke(likeNotification.newsId, true)
                    }
                } else {
                    icon.setOnClickListener {
                        userClickListener?.invoke(likeNotification.userId)
                    }
                }

                // Synthetic view properties are looked up by id, so the null check covers a layout
                // with no sub_image_icon.
                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_like)
                }
            }
        }
    }

    private inner class FollowNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, userClickListener: ((Int?) -> Unit)?) {
            super.bind(row)

            val followNotification = row.value as FollowNotificationDto

            itemView.apply {
                // Without a userId the follow button stays hidden from the base bind and this bind
                // sets no container click.
                followNotification.userId?.let {
                    val followButton = itemView.findViewById<GrayFrameFollowButton>(R.id.follow)
                    followButton!!.show()
                    followButton!!.setUser(it, true, FollowAt.NOTIFICATION)

                    base_container.setOnClickListener {
                        // タップ済みとして記録し既読表示にする
                        followNotification.score?.let {
                            tapScoreSet.add(it)
                            notifyItemChanged(position)
                        }
                        userClickListener?.invoke(followNotification.userId)
                        TapUpdateMessage("FOLLOW", followNotification.message).apply {
                            analytics.sendLog(this)
                        }
                        BrazeTapUpdateMessage("FOLLOW", followNotification.message).apply {
                            analytics.sendBrazeLog(this)
                        }
                    }

                    if (itemView.sub_image_icon != null) {
                        itemView.sub_image_icon.setImageResource(R.drawable.notification_follow)
                    }
                }
                // Runs for every follow row after the block above, so ic_notification_follow is
                // the badge that remains.
                sub_image_icon.setImageResource(R.drawable.ic_notification_follow)
            }
        }
    }

    private inner class QueryNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, queryClickListener: ((qn: QueryNotificationDto?, isUnread: Boolean) -> Unit)?) {
            super.bind(row)

            // A safe cast, so the tap still reaches queryClickListener, with null, when the row
            // value is of another class.
            val queryNotification = row.value as? QueryNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    queryNotification?.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // isUnread here is the value from the last bind, before this tap's rebind.
                    queryClickListener?.invoke(queryNotification, isUnread)
                    TapUpdateMessage("QUERY", queryNotification?.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("QUERY", queryNotification?.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.notification_new)
                }
                // Set after the checked call, so ic_notification_new is the badge that stays.
                sub_image_icon.setImageResource(R.drawable.ic_notification_new)
            }
        }

        override fun loadIcon(icon: ImageView, path: String?) {
            val headers = ImageUtils.getInstance().generateHeaders(path)
            BindingConversions.bindImageUrl(icon, path ?: "", headers = headers, radius = PixelCalculator.dpToPixel(4))
            Logger.d("Glide4対応")
        }
    }

    private inner class SignUpNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, userClickListener: ((Int?) -> Unit)?) {
            super.bind(row)

            val signUpNotification = row.value as SignUpNotificationDto

            itemView.apply {
                // signUp は新規登録の通知なのでユーザーのprofileに飛ぶ
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    signUpNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // A sign-up tap sends the userId, which may be null, to userClickListener.
                    userClickListener?.invoke(signUpNotification.userId)
                    TapUpdateMessage("SIGN_UP", signUpNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("SIGN_UP", signUpNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_friends)
                }
            }
        }
    }

    private inner class DeletePickNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, newsClickListener: ((Int?, Boolean) -> Unit)?) {
            super.bind(row)

            val deletePickNotification = row.value as DeletePickNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    deletePickNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // A DELETE_PICK tap opens the news item with flag false.
                    newsClickListener?.invoke(deletePickNotification.newsId, false)
                    TapUpdateMessage("DELETE_PICK", deletePickNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("DELETE_PICK", deletePickNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                // The badge is made INVISIBLE before its image is set, so the image does not show.
                // Holders are reused only for the same view type, so other row types keep a
                // visible badge.
                sub_image_icon.setVisibility(View.INVISIBLE)
                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_new)
                }
            }
        }

        override fun loadIcon(icon: ImageView, path: String?) {
            val headers = ImageUtils.getInstance().generateHeaders(path)
            BindingConversions.bindImageUrl(icon, path ?: "", headers = headers, radius = PixelCalculator.dpToPixel(4))
            Logger.d("Glide4対応")
        }
    }

    private inner class RecruitingNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        /**
         * Only the badge is set; this holder attaches no click handler of its own.
         */
        fun bind(position: Int, row: Row, userClickListener: ((Int?) -> Unit)?) {
            super.bind(row)
            itemView.apply {
                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_recruite)
                }
            }
        }
    }

    private inner class MessageNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(row: Row, userClickListener: ((Int?) -> Unit)?, messageClickListener: ((String?) -> Unit)?) {
            // MESSAGE taps do not go into tapScoreSet, so the row keeps its unread look after a
            // tap.
            super.bind(row)

            val messageNotification = row.value as MessageNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // Both logs go out before the link check, so a tap on a row without a link is
                    // logged but opens nothing.
                    TapUpdateMessage("MESSAGE", messageNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("MESSAGE", messageNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                    val link = messageNotification.link ?: return@setOnClickListener
                    messageClickListener?.invoke(link)
                }

                // The icon gets a click handler only when the message has a userId.
                if (messageNotification.userId != null) {
                    icon.setOnClickListener {
                        userClickListener?.invoke(messageNotification.userId)
                    }
                }
                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_new)
                }
            }
        }

        override fun loadIcon(icon: ImageView, path: String?) {
            val headers = ImageUtils.getInstance().generateHeaders(path)
            BindingConversions.bindImageUrl(icon, path ?: "", headers = headers, radius = PixelCalculator.dpToPixel(4))
            Logger.v("画像表示")
        }
    }

    private inner class ProgressInnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, row: Row, listener: ((Long?, Long?) -> Unit)?) {
            // Reads the rows directly above and below. When the gap row is added it sits right
            // after a page's notifications and before the footer, so both neighbours exist then;
            // their scores bound the missing range sent to loadMoreInnerListener.
            val beforeScore = rows[position - 1].score
            val afterScore = rows[position + 1].score

            itemView.apply {
                // The spinner is hidden on each bind and shown on tap, and stays shown until the
                // row is rebound or removed by the next insert.
                itemView.progress.gone()

                // loadMoreCount is the afterCount set when the gap row was created.
                loadmore_text.text = itemView.context.getString(R.string.notification_inner_progress_title, row.loadMoreCount)
                load_more_inner.setOnClickListener {
                    progress.show()
                    listener?.invoke(beforeScore, afterScore)
                }
            }
        }
    }

    private inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(row: Row, listener: ((Long?) -> Unit)?) {
            // isShownProgress lives on the Row, so rebinding the same footer never asks twice.
            // Each append or insert creates a new footer Row, which asks once when it is first
            // bound.
            if (!row.isShownProgress) {
                row.isShownProgress = true

                val handler = Handler()
                // Posted so the listener runs after the bind pass; findBottomScore is read at that
                // later moment, not at bind time.
                handler.post { listener?.invoke(findBottomScore()) }
            }
        }
    }

    private inner class PickViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(row: Row, userClickListener: ((Int?) -> Unit)?, listener: ((newsId: Int?, userId: Int?) -> Unit)?) {
            super.bind(row)

            val pickNotification = row.value as PickNotificationDto

            // A row missing either id keeps the base bind's content but gets no click handlers in
            // this bind.
            pickNotification.newsId ?: return
            pickNotification.userId ?: return

            itemView.apply {
                // PICK taps do not go into tapScoreSet, so the row keeps its unread look.
                base_container.setOnClickListener {
                    listener?.invoke(pickNotification.newsId!!, pickNotification.userId!!)
                    TapUpdateMessage("PICK", pickNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("PICK", pickNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(pickNotification.userId)
                }
            }
        }
    }

    private inner class CommentPickViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, userClickListener: ((Int?) -> Unit)?, newsClickListener: ((Int?, Boolean) -> Unit)?) {
            super.bind(row)

            val commentPickNotification = row.value as CommentPickNotificationDto

            itemView.apply {

                // The badge depends on reasonKey matching a CommentPickTabModel key; any other key
                // sets no badge here.
                if (commentPickNotification.reasonKey == CommentPickTabModel.EXPERT.key) {
                    sub_image_icon.setImageResource(R.drawable.ic_notification_expert)
                } else if (commentPickNotification.reasonKey == CommentPickTabModel.EASY_TO_UNDERSTAND.key) {
                    sub_image_icon.setImageResource(R.drawable.ic_notification_easy)
                } else if (commentPickNotification.reasonKey == CommentPickTabModel.EMPATHETIC.key) {
                    sub_image_icon.setImageResource(R.drawable.ic_notification_emphathetic)
                }

                // A null reasonKey returns before any click handler is attached.
                if (commentPickNotification.reasonKey == null) {
                    return
                }

                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    commentPickNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    newsClickListener?.invoke(commentPickNotification.newsId, true)
                    // The general log uses this title while the Braze log below uses
                    // "COMMENT_PICK".
                    val logMessageTitle = "TOPICCOMMENT_PICK_SUBSCRIBE"
                    TapUpdateMessage(logMessageTitle, commentPickNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("COMMENT_PICK", commentPickNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                // Without a userId the icon opens the news item with flag false, while a container
                // tap passes true.
                if (commentPickNotification.userId == null) {
                    icon.setOnClickListener {
                        newsClickListener?.invoke(commentPickNotification.newsId, false)
                    }
                } else {
                    icon.setOnClickListener {
                        userClickListener?.invoke(commentPickNotification.userId)
                    }
                }

            }
        }
    }

    private inner class DiscussionNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, newsClickListener: ((Int?, Boolean) -> Unit)?) {
            super.bind(row)

            val discussionNotification = row.value as DiscussionNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    discussionNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    newsClickListener?.invoke(discussionNotification.newsId, false)
                    TapUpdateMessage("DISCUSSION", discussionNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("DISCUSSION", discussionNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                // The badge depends on the reason; any other reason sets no badge here.
                when (discussionNotification.reason) {
                    DiscussionNotificationDto.DiscussionNotificationReason.CONTRIBUTION -> {
                        itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_content)
                    }
                    DiscussionNotificationDto.DiscussionNotificationReason.COMMENT -> {
                        itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_comment)
                    }
                    else -> {}
                }
            }
        }
    }

    private inner class ReplyNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((newsId: Int, commentId: Int, replyId: Int, isUnread: Boolean) -> Unit)?) {
            super.bind(row)

            val replyNotification = row.value as ReplyNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    replyNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // The tap is recorded before the id checks, so a row missing newsId, pickerId
                    // or seq turns white on tap but opens nothing and sends no logs.
                    val newsId = replyNotification.newsId ?: return@setOnClickListener
                    val pickerId = replyNotification.pickerId ?: return@setOnClickListener
                    val seq = replyNotification.seq ?: return@setOnClickListener
                    // pickerId fills the commentId slot and seq the replyId slot of the listener.
                    clickListener?.invoke(newsId, pickerId, seq, false)
                    TapUpdateMessage("REPLY", replyNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("REPLY", replyNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_reply)
                }
            }
        }
    }

    private inner class ReplyMentionNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((newsId: Int, commentId: Int, replyId: Int, isUnread: Boolean) -> Unit)?) {
            super.bind(row)

            val replyNotification = row.value as ReplyMentionNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    replyNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same flow as REPLY: the tap is recorded first, and the listener and logs
                    // need all three ids.
                    val newsId = replyNotification.newsId ?: return@setOnClickListener
                    val pickerId = replyNotification.pickerId ?: return@setOnClickListener
                    val seq = replyNotification.seq ?: return@setOnClickListener
                    clickListener?.invoke(newsId, pickerId, seq, false)
                    TapUpdateMessage("REPLY_MENTION", replyNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("REPLY_MENTION", replyNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_reply)
                }
            }
        }
    }

    private inner class ReplyLikeNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((newsId: Int, commentId: Int, replyId: Int, isUnread: Boolean) -> Unit)?) {
            super.bind(row)

            val replyNotification = row.value as ReplyLikeNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    replyNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same flow as REPLY with its own log title and the like badge.
                    val newsId = replyNotification.newsId ?: return@setOnClickListener
                    val pickerId = replyNotification.pickerId ?: return@setOnClickListener
                    val seq = replyNotification.seq ?: return@setOnClickListener
                    clickListener?.invoke(newsId, pickerId, seq, false)
                    TapUpdateMessage("REPLY_LIKE", replyNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("REPLY_LIKE", replyNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_like)
                }
            }
        }
    }

    /**
     * TOPIC START
     */

    private inner class TopicCommentNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        /**
         * Topic rows open their link through the listener passed in, while icon taps read the
         * adapter's userClickListener field at tap time, not a lambda captured at bind.
         */
        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicCommentNotification = row.value as TopicCommentNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicCommentNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // A null link returns after the tap is recorded, so the row turns white but
                    // opens nothing and sends no logs.
                    val link = topicCommentNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_COMMENT", topicCommentNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_COMMENT", topicCommentNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(topicCommentNotification.userId)
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_comment)
                }
            }
        }
    }

    private inner class TopicPostNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicPostNotification = row.value as TopicPostNotificationDto

            // Unlike the other topic rows, this holder attaches no icon click handler.
            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicPostNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    val link = topicPostNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_POST", topicPostNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_POST", topicPostNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_comment)
                }
            }
        }
    }

    private inner class TopicReplyNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicReplyNotification = row.value as TopicReplyNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicReplyNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same as TOPIC_COMMENT: a null link stops the tap before the listener and
                    // logs.
                    val link = topicReplyNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_REPLY", topicReplyNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_REPLY", topicReplyNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(topicReplyNotification.userId)
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_reply)
                }
            }
        }
    }

    private inner class TopicCommentLikeNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicCommentLikeNotification = row.value as TopicCommentLikeNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicCommentLikeNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same as TOPIC_COMMENT: a null link stops the tap before the listener and
                    // logs.
                    val link = topicCommentLikeNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_COMMENT_LIKE", topicCommentLikeNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_COMMENT_LIKE", topicCommentLikeNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(topicCommentLikeNotification.userId)
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_like)
                }
            }
        }
    }

    private inner class TopicPostLikeNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicPostLikeNotification = row.value as TopicPostLikeNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicPostLikeNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same as TOPIC_COMMENT: a null link stops the tap before the listener and
                    // logs.
                    val link = topicPostLikeNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_POST_LIKE", topicPostLikeNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_POST_LIKE", topicPostLikeNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(topicPostLikeNotification.userId)
                }

                if (itemView.sub_image_icon != null) {
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_like)
                }
            }
        }
    }

    private inner class TopicSubscribeNotificationViewHolder(itemView: View) : NotificationViewHolder(itemView) {

        fun bind(position: Int, row: Row, clickListener: ((link: String?) -> Unit)?) {
            super.bind(row)

            val topicSubscribeNotification = row.value as TopicSubscribeNotificationDto

            itemView.apply {
                base_container.setOnClickListener {
                    // タップ済みとして記録し既読表示にする
                    topicSubscribeNotification.score?.let {
                        tapScoreSet.add(it)
                        notifyItemChanged(position)
                    }
                    // Same as TOPIC_COMMENT: a null link stops the tap before the listener and
                    // logs.
                    val link = topicSubscribeNotification.link ?: return@setOnClickListener
                    clickListener?.invoke(link)
                    TapUpdateMessage("TOPIC_SUBSCRIBE", topicSubscribeNotification.message).apply {
                        analytics.sendLog(this)
                    }
                    BrazeTapUpdateMessage("TOPIC_SUBSCRIBE", topicSubscribeNotification.message).apply {
                        analytics.sendBrazeLog(this)
                    }
                }

                itemView.icon.setOnClickListener {
                    userClickListener?.invoke(topicSubscribeNotification.userId)
                }

                if (itemView.sub_image_icon != null) {
                    // Subscribe rows reuse the follow badge.
                    itemView.sub_image_icon.setImageResource(R.drawable.ic_notification_follow)
                }
            }
        }
    }

    /**
     * TOPIC END
     */
}
