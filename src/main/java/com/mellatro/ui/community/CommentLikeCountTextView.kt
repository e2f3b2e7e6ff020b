/*
 * A text view showing a comment's like count, hidden when the count is zero or less. It reads the
 * count from commentModel and then follows CommentLikeChangedEvent posts for the same comment,
 * matched by news and user id, while attached to a window, so it updates when a like button
 * elsewhere is tapped.
 */
package com.mellatro.ui.community

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.mellatro.bus.BusHolder
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.event.news.CommentLikeChangedEvent
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickerCommentModel
import com.mellatro.util.DtoUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentLikeCountTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var comment: PickViewDto? = null

    var commentModel: PickerCommentModel? = null
        set(value) {
            comment = DtoUtil.commentModel(value)
            // The count comes from the model; a null model counts as 0 and hides the view.
            updateCountText(value?.likeCount ?: 0)
            isSelected = comment?.isLiked ?: false
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: CommentLikeChangedEvent) {
        if (comment?.news == event.comment.news && comment?.user?.id == event.comment.user.id) {
            updateCountText(event.comment.likeCount)
            isSelected = event.comment.isLiked
        }
    }

    /**
     * For example 3 shows "3" and makes the view visible, while 0 or a negative count hides it
     * with gone().
     */
    fun updateCountText(likeCount: Int) {
        if (likeCount > 0) {
            text = String.format("%d", likeCount)
            show()
        } else {
            gone()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BusHolder.getBus().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BusHolder.getBus().unregister(this)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("super", super.onSaveInstanceState())
        // The comment is saved with the superclass state so event matching still works after
        // restore.
        bundle.putSerializable("comment", comment)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        comment = bundle.getSerializable("comment") as PickViewDto?
        super.onRestoreInstanceState(bundle.getParcelable("super"))
    }
}
