/*
 * Fills one community news row from a PickedNewsModel with its title, thumbnail, publisher line
 * and date, and wires a tap on the row to the listener's community news callback. bind does
 * nothing when the model is null, so a recycled row keeps whatever it showed before.
 */
package com.mellatro.ui.news.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsSummaryCommunityNewsBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.util.ImageUtils

class CommunityNewsItemViewHolder(
    private val binding: RowNewsSummaryCommunityNewsBinding,
    private val imageUtils: ImageUtils
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        news: PickedNewsModel?
    ) {

        news ?: return

        with(binding) {
            titleView.text = news.title

            BindingConversions.bindImageUrl(smallImage, news.image ?: "")

            Logger.v("画像表示")
            // The click lambda captures this news, so rebinding replaces the handler with one for
            // the new item; with a null listener the tap does nothing.
            baseView.setOnClickListener {
                listener?.onClickViewCommunityNews(
                    news = news.news!!,
                    community = news.community!!
                )
            }

            // For ad articles, the publisher line shows only the sponsor when the sponsor
            // published the article; otherwise it joins the sponsor and the publisher, so sponsor
            // A and publisher B give "A | B".
            if (news.articleAd) {
                publisher.text = if (news.publishedBySponsor()) {
                    news.sponsorName
                } else {
                    String.format("%s | %s", news.sponsorName, news.publisher)
                }
            } else {
                publisher.text = news.publisher
            }
            published.setDate(news.published)
        }
    }
}
