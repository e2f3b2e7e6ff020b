/*
 * Shows the community discussions attached to one news item, either as a single notice view or as
 * a pager. A tap on either view forwards the discussion's news id and community to the listener's
 * notice callback, and a null listener ignores the tap. The model is fixed when the holder is
 * built; bind only reads it and returns early when it is null.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowNewsSummaryCommunityNewsNoticeBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter

class CommunityNewsNoticeItemViewHolder(
    private val binding: RowNewsSummaryCommunityNewsNoticeBinding,
    private val news: PickedNewsModel?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {

        val newsModel = this.news ?: return

        with(binding) {
            // Each branch sets both visibilities so that exactly one of the two views shows: one
            // discussion uses the single view, and two or more use the pager, which receives the
            // whole list.
            if (newsModel.communityDiscussions.size <= 1) {
                communityNewsNoticeView.visibility = View.VISIBLE
                communityNewsNoticePager.visibility = View.GONE

                communityNewsNoticeView.applyDiscussion(newsModel.communityDiscussions[0])
                communityNewsNoticeView.onClickViewCommunityNewsButtonListener = { discussionDto ->
                    listener?.onClickCommunityNewsNoticeView(
                        news = discussionDto.newsId,
                        community = discussionDto.community
                    )
                }
            } else {
                communityNewsNoticeView.visibility = View.GONE
                communityNewsNoticePager.visibility = View.VISIBLE

                communityNewsNoticePager.setDiscussions(newsModel.communityDiscussions)
                communityNewsNoticePager.onClickViewCommunityNewsButtonListener = { discussionDto ->
                    listener?.onClickCommunityNewsNoticeView(
                        news = discussionDto.newsId,
                        community = discussionDto.community
                    )
                }
            }
        }
    }
}
