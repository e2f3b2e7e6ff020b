/*
 * Binds the row that summarizes users who picked the article without commenting: a title with
 * their total count, up to five user icons and a "+N" label for the rest. The whole set, not only
 * the visible five, is handed to the listener when the row is tapped.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsSummaryNocommentBinding
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.view.adapter.news.SectionType
import java.util.Locale

class NoCommentItemViewHolder(
    private val context: Context,
    private val binding: RowNewsSummaryNocommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Rebuilt on every access; the fixed order decides which slot the first, second and later
     * users fill.
     */
    private val userIcons: Array<ImageView>
        get() = arrayOf(
            binding.userIcon1,
            binding.userIcon2,
            binding.userIcon3,
            binding.userIcon4,
            binding.userIcon5
        )

    fun bind(
        row: RowData, listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        noCommentUsers: Set<UserViewDto>?
    ) {
        // A missing section type or user set leaves the row unbound.
        val sectionType: SectionType = row.sectionType ?: return
        noCommentUsers ?: return
        val dataSize = noCommentUsers.size

        binding.nocommentTitie.text = context.getString(
            R.string.other_all_picks,
            dataSize.toString()
        )

        // Icon slots available; it caps both the loop below and the overflow count.
        val iconDisplayNumber = 5
        val userIcons = userIcons ?: return
        // All slots are hidden first so a recycled holder drops icons from a previous, larger set;
        // with three users, slots one to three reappear and four and five stay hidden.
        for (imageView in userIcons) imageView.visibility = View.GONE

        var i = 0
        for (viewDto in noCommentUsers) {
            viewDto ?: continue

            val userIcon = userIcons[i]
            userIcon.visibility = View.VISIBLE

            val iconUrl = UrlUtils.convertUserIconUrl(viewDto.id, false, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            userIcon.bindImageUrl(
                iconUrl, true, false, Priority.NORMAL, null, null, null, headers,
                null, null, null, null, null, null, false
            )
            Logger.v("画像表示")
            // The pre-increment stops the loop after the fifth icon, so the index never passes the
            // last slot.
            if (++i == iconDisplayNumber) break
        }

        // Overflow label: eight users give "+3"; exactly five or fewer hide it. Locale.US keeps
        // the digits ASCII.
        if (dataSize > iconDisplayNumber) {
            binding.userCount.visibility = View.VISIBLE
            binding.userCount.text = String.format(Locale.US, "+%d", dataSize - iconDisplayNumber)
        } else {
            binding.userCount.visibility = View.GONE
        }

        binding.baseContainer.setOnClickListener {
            // The full set is passed along, including users whose icons were not shown.
            listener?.onSelectReadMoreNoComment(sectionType, noCommentUsers)
        }
    }
}
