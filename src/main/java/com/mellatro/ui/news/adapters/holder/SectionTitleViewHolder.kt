/*
 * Fills in one section header row of the news summary list from a RowData's section type: the
 * icon, the title and, only for the OTHERS section, a comment-mode menu button that reports the
 * current mode to the listener when tapped. When a news model was given at construction, the
 * titles of the community comments and community popular news sections are replaced with text
 * built from the community name.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.databinding.RowNewsSummarySectionBinding
import com.mellatro.extensions.gone
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.view.adapter.news.SectionType

class SectionTitleViewHolder(private val context: Context, private val binding: RowNewsSummarySectionBinding, private var news: PickedNewsModel?): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        isNothingOtherComment: Boolean,
        commentMode: CommentMode,
        isEnableChangeCommentMode: Boolean,
        position: Int,
    ) {
        // Rows without a section type return at once and leave the views as a previous bind of
        // this recycled holder set them.
        val sectionType = row.sectionType ?: return
        // At the top of the list the three community sections drop their divider, so no line sits
        // above the first header.
        if (position == 0 && (sectionType == SectionType.COMMUNITY_COMMENTS || sectionType == SectionType.COMMUNITY_CONTRIBUTOR_COMMENT || sectionType == SectionType.COMMUNITY_POPULAR_NEWS)) {
            binding.sectionDivider.gone()
        }
        with(binding) {
            sectionIcon.setImageResource(sectionType.icon)
            sectionTitle.text = context.getText(sectionType.title)
            // The button starts hidden, and only the OTHERS branch with other comments present
            // makes it visible.
            sectionMenuButton.visibility = View.GONE
            if (sectionType == SectionType.OTHERS) {
                if (isNothingOtherComment) {
                    sectionMenuButton.visibility = View.GONE
                } else {
                    sectionMenuText.text = context.getString(commentMode.stringResId)
                    sectionMenuButton.visibility = View.VISIBLE
                    sectionMenuButton.isEnabled = isEnableChangeCommentMode
                    // The lambda captures the mode of this bind, so a tap reports the mode
                    // currently shown.
                    sectionMenuButton.setOnClickListener {
                        listener?.onSelectCommentMode(commentMode)
                    }
                }
            } else {
                sectionMenuButton.visibility = View.GONE
            }
        }
        // Without a news model the community sections keep the plain resource title set above.
        val news = this.news ?: return
        if (sectionType == SectionType.COMMUNITY_COMMENTS) {
            binding.sectionTitle.text = context.getString(R.string.news_community_comments, news.community?.name)
        } else if (sectionType == SectionType.COMMUNITY_POPULAR_NEWS) {
            binding.sectionIcon.visibility = View.GONE
            binding.sectionTitle.text = context.getString(R.string.news_community_popular_news, news.community?.name)
        }
    }
}
