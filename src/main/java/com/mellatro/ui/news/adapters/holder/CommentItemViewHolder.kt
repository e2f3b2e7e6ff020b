/*
 * Binds one comment on a picked news item into a RecyclerView row. The row shows the author icon,
 * badges, name and title, and the comment text, which is folded with a see-more tail when long. It
 * also shows follow and like buttons, a reply count for community news, and the comment-pick
 * controls with the top pick reason and up to five picker faces. bind stores the PickViewDto,
 * section and listener on the holder and routes each tap in the row back to that listener. While
 * the row is attached, three coroutines collect follow, reply-count and comment-action events from
 * CoroutineBus into collectors that hold this holder, so they see whatever fields the latest bind
 * left. changePickLabel and changeReplyLabel only touch their own labels and can be called again
 * after bind with new counts.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.common.Logger
import com.mellatro.core.FontSize
import com.mellatro.databinding.RowNewsSummaryCommentBinding
import com.mellatro.extensions.blankLineCount
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.type.CommentActionEvent
import com.mellatro.model.valueobject.type.ReplyCountChangeEventType
import com.mellatro.model.valueobject.type.UsersConnectionEvent
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.commentPick.CommentPickTabModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.message.FollowAt
import com.mellatro.view.adapter.news.SectionType
import java.util.Collections
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * Row holder for one comment. foldCommentLength is the character limit used to fold long comments.
 * themeId and place are passed to the like button. When news is null, bind returns before touching
 * any view.
 */
class CommentItemViewHolder(
        val context: Context,
        val binding: RowNewsSummaryCommentBinding,
        var fontSize: FontSize,
        private val news: PickedNewsModel?,
        val userId: Int?,
        private val foldCommentLength: Int,
        private val themeId: String?,
        private val place: String?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind only for community news; for other news it keeps whatever an earlier bind of
     * this holder stored.
     */
    var commentUserId: Int? = null
    /**
     * These three fields are overwritten on each successful bind, so the event collectors always
     * work with the row currently shown.
     */
    var pickedViewDto: PickViewDto? = null
    var sectionType: SectionType? = null
    var commentListener: CommentBottomSheetAdapter.NewsSummaryCommentListener2? = null
    /**
     * Created in init with a no-op gesture listener. bind adds a double-tap listener only when the
     * comment is folded.
     */
    val detector: GestureDetectorCompat

    /**
     * drop(1) skips the first element the bus flow yields each time collection starts, which is
     * once per attach. The filter and map then narrow the bus elements to this one event type.
     */
    val replyEvent: Flow<ReplyCountChangeEventType> = CoroutineBus.bus.asFlow().drop(1)
            .filter { it is ReplyCountChangeEventType }
            .map { it as ReplyCountChangeEventType }

    /**
     * Same pattern as replyEvent, narrowed to CommentActionEvent.
     */
    val commentActionEvent: Flow<CommentActionEvent> = CoroutineBus.bus.asFlow().drop(1)
            .filter { it is CommentActionEvent }
            .map { it as CommentActionEvent }

    /**
     * Same pattern as replyEvent, narrowed to UsersConnectionEvent.
     */
    val usersConnectionEvent: Flow<UsersConnectionEvent> = CoroutineBus.bus.asFlow().drop(1)
            .filter { it is UsersConnectionEvent }
            .map { it as UsersConnectionEvent }

    /**
     * コメントテキストのデフォルトサイズ(sp)
     */
    private val commentDefaultSize: Float
        get() {
            // 0f marks that the size has not been read yet; any non-zero value is the cached
            // result.
            if (defaultCommentTextSize != 0f) {
                return defaultCommentTextSize
            }
            // The TextView reports textSize in pixels, so it is converted to sp here. This first
            // read must happen before bind scales the text, or the scaled size would be cached as
            // the default.
            defaultCommentTextSize = PixelCalculator.pixelToSp(binding.comment.textSize)
            return defaultCommentTextSize
        }

    /**
     * コメントテキストのデフォルトフォントサイズ
     */
    private var defaultCommentTextSize = 0f

    init {
        detector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
        // These collectors run in GlobalScope while the row is attached to a window, and are
        // cancelled when it is detached, as on recycling or when the list goes away. Each holds
        // this holder, so the collectors can read whatever commentUserId and pickedViewDto the
        // latest bind set.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Starts empty, so a detach before any attach cancels nothing; each attach replaces
            // the list with three fresh jobs.
            private var jobs = listOf<Job>()

            override fun onViewAttachedToWindow(v: View) {
                jobs = listOf(
                    GlobalScope.launch { usersConnectionEvent.collect(FollowEventCollector(this@CommentItemViewHolder)) },
                    GlobalScope.launch { replyEvent.collect(ReplyCountCollector(this@CommentItemViewHolder)) },
                    GlobalScope.launch { commentActionEvent.collect(CommentActionCollector(this@CommentItemViewHolder)) })
            }

            // Cancels all three collectors; a later re-attach starts new ones.
            override fun onViewDetachedFromWindow(v: View) = jobs.forEach { it.cancel() }
        })
    }

    /**
     * Fills every part of the row from row.rowValue. listener receives all taps, and
     * linkClickListener is used only when the comment is shown unfolded.
     */
    fun bind(row: RowData,
             listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        // These early returns happen before any field or view is touched, so a row without a
        // section or value, or a holder without news, keeps the previous bind's contents.
        val sectionType = row.sectionType ?: return
        val pickView = row.rowValue ?: return
        val self = SelfLogic.getInstance().isSelf(pickView.user.id)
        val news = news ?: return
        pickedViewDto = pickView
        this.sectionType = sectionType
        commentListener = listener

        // The icon is cleared and blanked first so a recycled row does not keep the previous
        // author's picture while the new one loads.
        ImageUtils.getInstance().clear(binding.icon)
        binding.icon.setImageDrawable(null)
        // The enterprise flag comes from the signed-in user, not from the comment author, and is
        // reused for the picker face URLs further down.
        val isEnterpriseUser = UserModel.convertFromUserEntity(SelfLogic.getInstance().self).isEnterpriseUser
        if (StringUtils.isNotEmpty(pickView.user.getImage())) {
            // With an image, the URL is built from the author id plus that image; without one,
            // only the flag and id are passed. Both branches then load it the same way.
            val url = UserIconLogic.convertUserIconUrl(
                isEnterpriseUser,
                pickView.user.id,
                true,
                pickView.user.getImage()
            )
            val headers = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.icon, url, true, headers = headers)
            Logger.v("画像表示")
        } else {
            val url = UserIconLogic.convertUserIconUrl(isEnterpriseUser, pickView.user.id)
            val headers = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.icon, url, true, headers = headers)
            Logger.v("画像表示")
        }
        binding.icon.setOnClickListener { listener?.onSelectUser(pickView.user) }
        // Cleared on every bind, even when the base ends up hidden, so badges never pile up across
        // recycled rows.
        binding.badgeBase.removeAllViews()
        if (!pickView.user.getBadges().isNullOrEmpty()) {
            binding.badgeBase.visibility = View.VISIBLE
            binding.badgeBase.setBadges(pickView.user.getBadges())
        } else {
            binding.badgeBase.visibility = View.GONE
        }
        // The signed-in user's own comments take the name from the current profile, or a fixed
        // string for temporary accounts. Other users show their stripped displayName.
        if (self) {
            if (UserModel.convertFromUserEntity(SelfLogic.getInstance().self).isTemporary()) {
                binding.name.text = context.getString(R.string.temporary_name)
            } else {
                binding.name.text = SelfLogic.getInstance().self.displayName
            }
        } else {
            binding.name.text = StringUtils.strip(pickView.user.displayName)
        }
        val title = pickView.user.displayTitle
        // The blank test uses the stripped title, but the unstripped title is what gets shown.
        if (StringUtils.isNotEmpty(StringUtils.strip(title))) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        } else {
            binding.title.visibility = View.GONE
        }
        binding.icon.setOnClickListener { listener?.onSelectUser(pickView.user) }
        binding.name.setOnClickListener { listener?.onSelectUser(pickView.user) }
        binding.publishTime.setDate(pickView.picked)
        // Example: a default of 14sp with fontSize.ratio 1.2 gives 16.8sp. Because the default is
        // cached, a changed fontSize takes effect on the next bind.
        binding.comment.textSize = commentDefaultSize * fontSize.ratio.toFloat()
        if (StringUtils.isEmpty(pickView.comment)) {
            binding.comment.text = ""
        } else {
            // Comments in the USER section are never folded, whatever row.omitComment says.
            var isExpandable = row.omitComment
            when (row.sectionType) {
                SectionType.USER -> isExpandable = false
                else -> {}
            }
            // The full text keeps links tappable through LinkMovementMethod, and the click
            // listener is removed so taps reach the links instead.
            if (!shouldOmitComment(pickView.comment, isExpandable)) {
                binding.comment.setOnClickListener(null)
                binding.comment.movementMethod = LinkMovementMethod.getInstance()
                binding.comment.text = HtmlUtils.convertInvalidTagString(pickView.comment.trim { it <= ' ' }, linkClickListener)
            } else {
                // commentSize is the current text size in pixels, which TextAppearanceSpan takes
                // as-is. The movement method is removed because the folded text carries no link
                // handling.
                binding.comment.text = omittedComment(pickView.comment, binding.comment.textSize.toInt(), context)
                binding.comment.movementMethod = null
                // Registered again on every folded bind, replacing the previous listener. A single
                // tap is reported only after the double-tap timeout passes, and it then triggers
                // the click listener set below.
                detector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        binding.comment.performClick()
                        return true
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        return false
                    }

                    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                        return false
                    }
                })
                // The touch listener only feeds the detector. Returning false lets the TextView go
                // on handling the event normally.
                binding.comment.setOnTouchListener { _, event ->
                    detector.onTouchEvent(event)
                    false
                }
                binding.comment.setOnClickListener { listener?.onSelectComment(row.sectionType, pickView) }
            }
        }
        // Three cases: the signed-in user's own comment, an author not followed, and an author
        // already followed. Only the own-comment case shows the name-verification status, and only
        // for news without a community.
        if (SelfLogic.getInstance().isSelf(pickView.user.id)) {
            if (news.community == null) {
                binding.nameVerificationStatus.visibility = View.VISIBLE
                binding.nameVerificationStatusIcon.visibility = View.VISIBLE
                binding.separator.visibility = View.VISIBLE
            } else {
                binding.nameVerificationStatus.visibility = View.GONE
                binding.nameVerificationStatusIcon.visibility = View.GONE
                binding.separator.visibility = View.GONE
            }
            // The status label and icon show whether the signed-in user still needs to set a real
            // name.
            if (UserLogic.getInstance().isNeedToSetRealName) {
                binding.nameVerificationStatusIcon.setImageResource(R.drawable.ic_follower)
                binding.nameVerificationStatus.text = context.getString(R.string.comment_not_open_status)
            } else {
                binding.nameVerificationStatusIcon.setImageResource(com.mellatro.ui.R.drawable.ic_world)
                binding.nameVerificationStatus.text = context.getString(R.string.comment_open_status)
            }
            // The own-comment case passes a null FollowAt; the other two cases pass
            // SUMMARY_PAGE_COMMENT_LIST tagged with the current section.
            binding.publisherFollowButton.setUser(pickView.user.id, true, null)
            binding.publisherFollowButton.setNews(pickView.news)
            binding.textDot.visibility = View.GONE
        } else if (!SelfLogic.getInstance().isFollowing(pickView.user.id)) {
            binding.nameVerificationStatus.visibility = View.GONE
            binding.nameVerificationStatusIcon.visibility = View.GONE
            binding.separator.visibility = View.GONE
            val followAt = FollowAt.SUMMARY_PAGE_COMMENT_LIST
            followAt.setSection(sectionType)
            binding.publisherFollowButton.setUser(pickView.user.id, true, followAt)
            binding.publisherFollowButton.setNews(pickView.news)
        } else {
            binding.nameVerificationStatus.visibility = View.GONE
            binding.nameVerificationStatusIcon.visibility = View.GONE
            binding.separator.visibility = View.GONE
            val followAt = FollowAt.SUMMARY_PAGE_COMMENT_LIST
            followAt.setSection(sectionType)
            binding.publisherFollowButton.setUser(pickView.user.id, true, followAt)
            binding.publisherFollowButton.setNews(pickView.news)
        }
        changeLikeButton(pickView, sectionType, listener)
        binding.menuButtonContainer.setOnClickListener {
            listener?.onSelectMenu(pickView)
        }
        // The reply control is wired only for community news. Its handler passes the community id
        // and the news item's permissions along with the author.
        if (news.community != null) {
            commentUserId = pickView.user.id
            binding.commentReplyContainer.setOnClickListener {
                listener?.onClickCommentReply(pickView.news, pickView.user.id, pickView.user.displayName, news.community!!.id, news.getAllowedOperations(), news.commentPermission)
            }
            changeReplyLabel(pickView.replyCount, pickView.isReplied)
        } else {
            binding.commentReplyContainer.visibility = View.GONE
        }

        // ピックアイコン初期化
        var index = 0
        // Every child of commentPickContainer is cast to TextView, so any other child type throws
        // here. Index 0 carries the pick icon and index 1 the count.
        val childCount = binding.commentPickContainer.childCount
        while (index < childCount) {
            val textView = binding.commentPickContainer.getChildAt(index) as TextView
            textView.text = context.getString(R.string.comment_pick_title)
            // 17dp converted to pixels; for example, density 2.625 gives 44.625, which rounds to
            // 45px for both sides.
            val size = (17 * context.resources.displayMetrics.density).roundToInt()
            val sizeHeight = (17 * context.resources.displayMetrics.density).roundToInt()
            // A comment the user has already picked shows blue, and a tap deletes the pick. An
            // unpicked comment shows gray, and a tap adds or updates a pick. The container and
            // each child get the same handler so a tap anywhere in the area counts.
            if (pickView.commentPick != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.BLUE50))
                if (index == 0) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_pick_on) ?: return
                    drawable.setBounds(0, 0, size, sizeHeight)
                    textView.setCompoundDrawables(drawable, null, null, null)
                }
                binding.commentPickContainer.setOnClickListener {
                    listener?.onDeleteCommentPick(pickView, sectionType)
                }
                textView.setOnClickListener {
                    listener?.onDeleteCommentPick(pickView, sectionType)
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.GRAY70))
                if (index == 0) {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_pick_off) ?: return
                    drawable.setBounds(0, 0, size, sizeHeight)
                    textView.setCompoundDrawables(drawable, null, null, null)
                    textView.visibility = View.VISIBLE
                } else if (index == 1) {
                    // Only the unpicked state hides the count child when the total is zero.
                    if (pickView.commentPickStats?.totalCount == 0) {
                        // 総数が0なら非表示
                        textView.visibility = View.GONE
                    }
                }
                binding.commentPickContainer.setOnClickListener {
                    listener?.onUpdateCommentPick(pickView, sectionType)
                }
                textView.setOnClickListener {
                    listener?.onUpdateCommentPick(pickView, sectionType)
                }
            }

            // ピック数ラベルを更新
            if (index == 1) {
                // The separate count label is refreshed once per bind, on the second child.
                changePickLabel(pickView.commentPickStats?.totalCount)
            }
            index++
        }
        // ピックstats
        var commentPickReasonList: MutableList<CommentPickDetailDto>? = null
        val commentPickStats = pickView.commentPickStats
        // A positive total is taken to mean the list has at least one entry, because element 0 is
        // read below without a check.
        if (commentPickStats != null && commentPickStats.totalCount > 0) {
            binding.otherUserIconBase.visibility = View.VISIBLE
            // This is the DTO's own list, not a copy, so the two sorts below reorder it in place
            // inside pickView.
            commentPickReasonList = commentPickStats.list
            // ソート処理
            Collections.sort(commentPickReasonList) { t, t1 ->
                CommentPickTabModel.getReason(t1.reason.key).previewWeight - CommentPickTabModel.getReason(t.reason.key).previewWeight
            }
            // Collections.sort is stable, so this sort by count, descending, keeps the earlier
            // weight order among equal counts. Example: A(count 3, weight 1), B(5, 0), C(3, 2)
            // becomes C, A, B after the first sort and B, C, A after this one, so B is previewed.
            Collections.sort(commentPickReasonList) { t, t1 ->
                t1.count - t.count
            }

            val previewPickDetail = commentPickReasonList!![0]
            val countText = context.getString(R.string.comment_pick_news_summary_reason, previewPickDetail.count)
            val reasonText = context.getString(R.string.comment_pick_reason, commentPickReasonList[0].reason.displayName)

            binding.mostCommentPickReasonCount.text = countText
            binding.mostCommentPickReason.text = reasonText

            binding.mostCommentPickReasonParts.text = context.getString(R.string.comment_pick_news_summary_reason_parts)

            // The tap reports the same top entry whose count and reason are shown.
            binding.otherUserIconBase.setOnClickListener {
                listener?.onClickReason(pickView, previewPickDetail)
            }
        } else {
            binding.otherUserIconBase.visibility = View.GONE
        }
        // Only the pickers of the top reason decide how many faces appear.
        val pickerCount = if (commentPickReasonList != null) commentPickReasonList[0].pickers.size else 0

        //顔画像を表示
        val faces = this.faces
        if (faces == null) {
            return
        }

        // The first pickerCount faces are shown and the rest are hidden. For example, 3 pickers
        // show face1 to face3, and 7 pickers show all five.
        for (count in faces.indices) {
            if (count < pickerCount) {
                faces[count].visibility = View.VISIBLE
            } else {
                faces[count].visibility = View.GONE
            }
        }

        if (commentPickReasonList != null && commentPickReasonList[0].pickers.isNotEmpty()) {
            for (i in faces.indices) {
                if (i < commentPickReasonList[0].pickers.size) {
                    val face = faces[i]
                    ImageUtils.getInstance().clear(face)
                    // A face is loaded only when it has a picker and was made visible just above.
                    if (face.visibility == View.VISIBLE) {
                        val url = UserIconLogic.convertUserIconUrl(isEnterpriseUser, commentPickReasonList[0].pickers[i])
                        BindingConversions.bindImageUrl(
                            face,
                            url,
                            true,
                            headers = ImageUtils.getInstance().generateHeaders(url)
                        )
                        Logger.v("画像表示")
                    }
                }
            }
        }

        // With no pickers there are no faces before the count text, so its start margin is set to
        // zero. Nothing in bind sets this margin back.
        if (pickerCount == 0) {
            val params = binding.mostCommentPickReasonCount.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            binding.mostCommentPickReasonCount.layoutParams = params
        }
    }

    /**
     * Builds a new five-element array from the binding on each access.
     */
    val faces: Array<ImageView>
        get() = arrayOf(binding.face1, binding.face2, binding.face3, binding.face4, binding.face5)

    /**
     * いいねボタンの設定
     */
    fun changeLikeButton(dto: PickViewDto, section: SectionType?,
                         newsSummaryCommentListener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        val from = if (news?.isCommunityNews == true) "community" else place
        binding.likeButton.setComment(dto, section)
        binding.likeButton.setThemeIdAndFrom(themeId, from)
        binding.likeButton.setOnLikeCompleteListener(CommentLikeCompleteListener(newsSummaryCommentListener, dto))
    }

    /**
     * コメントピック数ラベルの更新
     */
    fun changePickLabel(totalCount: Int?) {
        if (totalCount != null) {
            binding.commentPickCount.text = context.getString(R.string.comment_pick_count, totalCount)
            if (totalCount == 0) {
                binding.commentPickCount.visibility = View.GONE
            } else {
                binding.commentPickCount.visibility = View.VISIBLE
            }
        } else {
            binding.commentPickCount.visibility = View.GONE
        }
    }

    /**
     * リプライ数が変化したときのイベント
     * リプライ済み:BLUE50
     * その他:GRAY70
     */
    fun changeReplyLabel(replyCount: Int, isReplied: Boolean) {
        if (replyCount == 0) {
            binding.commentReplyCount.text = ""
        } else {
            binding.commentReplyCount.text = replyCount.toString()
        }
        if (isReplied) {
            binding.commentReplyLabel.setTextColor(ContextCompat.getColor(context, R.color.BLUE50))
            binding.commentReplyCount.setTextColor(ContextCompat.getColor(context, R.color.BLUE50))
            var drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_community_svg)
            // wrap and mutate give this view its own drawable state, so the tint does not spread
            // to other views using the same resource.
            drawable = if (drawable != null) DrawableCompat.wrap(drawable) else null
            //カラーを変更
            if (drawable != null) drawable = drawable.mutate()
            val color = ContextCompat.getColor(context, R.color.BLUE50)
            // API 21 and above tint through DrawableCompat with SRC_IN; older versions apply a
            // color filter with the same mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(drawable!!, color)
                drawable.setTintMode(PorterDuff.Mode.SRC_IN)
                binding.commentReplyLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.commentReplyLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        } else {
            binding.commentReplyLabel.setTextColor(ContextCompat.getColor(context, R.color.GRAY70))
            binding.commentReplyCount.setTextColor(ContextCompat.getColor(context, R.color.GRAY70))
            var drawable = ContextCompat.getDrawable(context, R.drawable.ic_comment_community_svg)
            drawable = if (drawable != null) DrawableCompat.wrap(drawable) else null
            //カラーを変更
            if (drawable != null) drawable = drawable.mutate()
            val color = ContextCompat.getColor(context, R.color.GRAY70)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                DrawableCompat.setTint(drawable!!, color)
                drawable.setTintMode(PorterDuff.Mode.SRC_IN)
                binding.commentReplyLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            } else {
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                binding.commentReplyLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }
    }

    /**
     * Returns true only when folding is allowed and the estimated length exceeds foldCommentLength
     * by at least 20.
     */
    private fun shouldOmitComment(text: String, isExpandable: Boolean): Boolean {
        if (!isExpandable) {
            return false
        }

        val blankLines = text.blankLineCount()
        // Each counted blank line is weighted as 30 characters instead of 1. Example: 200
        // characters with 3 blank lines gives 3*30 + 200 - 3 = 287. Against a limit of 150 that is
        // 137 over, so the comment folds.
        val expectedCommentLength = blankLines * 30 + text.length - blankLines
        if (expectedCommentLength <= foldCommentLength) {
            return false
        }
        // A small overrun is not folded. Example: 165 characters with no blank lines and a limit
        // of 150 is only 15 over, so the full text is shown.
        return expectedCommentLength - foldCommentLength >= 20
    }

    private fun omittedComment(text: String, commentSize: Int, context: Context): SpannableStringBuilder {
        // Keeps the first foldCommentLength characters, or the whole text if shorter, then trims
        // characters up to and including space from both ends.
        val omittedString = text.substring(0, if (text.length < foldCommentLength) text.length else foldCommentLength).trim { it <= ' ' }
        val ssb = SpannableStringBuilder(omittedString)
        val seeMoreStart = ssb.length
        ssb.append(" " + context.getString(com.mellatro.ui.R.string.see_more_comment))
        // This span is used only to read the see-more style's text color. The span actually
        // applied uses the comment's pixel size and normal weight.
        val fontSize = TextAppearanceSpan(context, com.mellatro.ui.R.style.SeeMoreCommentAppearance)
        val spanSize = commentSize
        val spanColor = fontSize.textColor
        val style = Typeface.NORMAL
        val what = TextAppearanceSpan(null, style, spanSize, spanColor, null)
        // The span starts at the space added before the see-more text and runs to the end of the
        // text.
        ssb.setSpan(what, seeMoreStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
