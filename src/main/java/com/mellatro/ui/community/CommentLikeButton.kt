/*
 * A button that toggles the like on one comment and stays in step with other views showing that
 * comment. Setting commentModel converts it to a PickViewDto and sets the selected state; a tap
 * flips the like, adjusts the count, posts a CommentLikeChangedEvent and calls CommentLikeLogic.
 * It listens on the bus only while attached to a window.
 */
package com.mellatro.ui.community

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.mellatro.bus.BusHolder
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.event.news.CommentLikeChangedEvent
import com.mellatro.logic.CommentLikeLogic
import com.mellatro.model.PickerCommentModel
import com.mellatro.util.DtoUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentLikeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Working copy that taps change and matching bus events replace; null until commentModel is
     * set.
     */
    private var comment: PickViewDto? = null

    var commentModel: PickerCommentModel? = null
        set(value) {
            comment = DtoUtil.commentModel(value)
            isSelected = comment?.isLiked ?: false
        }

    private val clickListener: OnClickListener = OnClickListener { tap() }

    init {
        setOnClickListener(clickListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BusHolder.getBus().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BusHolder.getBus().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: CommentLikeChangedEvent) {
        // A comment is identified by its news and its user id, so events from any view showing the
        // same comment apply here.
        if (comment?.news == event.comment.news && comment?.user?.id == event.comment.user.id) {
            // 状態を変更
            isSelected = event.comment.isLiked
            comment = event.comment
        }
    }

    private fun tap() {
        // Taps do nothing until a comment has been set.
        val comment = comment ?: return

        if (comment.isLiked) {
            comment.likeCount = comment.likeCount - 1
            comment.likeCount = comment.likeCount
            comment.isLiked = false
            this.isSelected = false
        } else {
            comment.likeCount = comment.likeCount + 1
            comment.likeCount = comment.likeCount
            comment.isLiked = true
            this.isSelected = true
        }
        // Posted so other attached views showing the same comment update their state and count.
        BusHolder.getBus().post(CommentLikeChangedEvent(javaClass, comment))
        CommentLikeLogic.like(context, comment)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("super", super.onSaveInstanceState())
        // Only the comment is saved with the superclass state, under the keys read back in
        // onRestoreInstanceState.
        bundle.putSerializable("comment", comment)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        comment = bundle.getSerializable("comment") as PickViewDto?
        super.onRestoreInstanceState(bundle.getParcelable("super"))
    }
}
