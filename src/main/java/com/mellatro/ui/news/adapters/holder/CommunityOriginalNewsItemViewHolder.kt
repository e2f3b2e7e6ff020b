/*
 * Binds a news item's public discussion, taken from the constructor news rather than from the row.
 * With three or more comments it shows up to five circular commenter icons and a sentence naming
 * the first two commenters plus how many others there are. With fewer comments it shows one or two
 * icons and a sentence naming them. Each icon URL comes from UrlUtils and is loaded by
 * BindingConversions with headers built by ImageUtils. Finally the original-news button reports
 * the discussion's newsId to the listener.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsSummaryCommunityOriginalNewsBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class CommunityOriginalNewsItemViewHolder(private val context: Context, private val binding: RowNewsSummaryCommunityOriginalNewsBinding, private val imageUtils: ImageUtils, private val news: PickedNewsModel?) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built again on each access, so index 0 to 4 always maps to face1 through face5 in that
     * order.
     */
    private val faces: Array<ImageView>
        get() = arrayOf(binding.face1, binding.face2, binding.face3, binding.face4, binding.face5)

    fun bind(listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        val result = news?.publicDiscussion ?: return

        // commentCount, not comments.size, chooses the layout, while comments supplies the names
        // and icons.
        if (result.commentCount >= 3) {
            binding.fewerCommentsLayout.visibility = View.GONE
            binding.commentsLayout.visibility = View.VISIBLE

            val faces = faces
            // Fill all five face slots, hiding the ones without a comment
            var i = 0
            // Runs exactly five times, once per face slot; after the fifth slot it writes the
            // description and breaks out.
            while (true) {
                // Slots past the end of comments are hidden, so a recycled view keeps no face from
                // an earlier bind.
                if (i < result.comments.size) {
                    val comment = result.comments.get(i)
                    faces.get(i).visibility = View.VISIBLE
                    val url = UrlUtils.convertUserIconUrl(comment.userId, false, true, false)
                    val glideUrl = ImageUtils.getInstance().generateHeaders(url)
                    BindingConversions.bindImageUrl(faces.get(i), url, isCircle = true, headers = glideUrl)
                    Logger.v("画像表示")
                } else {
                    faces.get(i).visibility = View.GONE
                }
                if (++i == 5) {
                    val comment1 = result.comments.get(0)
                    val comment2 = result.comments.get(1)
                    // The two named commenters are subtracted from the total, so 7 comments gives
                    // a count of 5 others.
                    val otherCount = result.commentCount - 2
                    binding.description.setText(HtmlCompat.fromHtml(context.getString(R.string.news_community_other_comments_three_or_more, comment1.displayName, comment2.displayName, otherCount), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    break
                }
            }
        } else {
            binding.fewerCommentsLayout.visibility = View.VISIBLE
            binding.commentsLayout.visibility = View.GONE

            // In this branch the first comment's icon is always shown, and the second icon appears
            // only when commentCount is not 1.
            val comment1 = result.comments.get(0)
            var url = UrlUtils.convertUserIconUrl(comment1.userId, false, true, false)
            var glideUrl = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.fewerFace1, url, isCircle = true, headers = glideUrl)
            Logger.d("Glide4対応")

            if (result.commentCount == 1) {
                binding.fewerFace2.visibility = View.GONE
                binding.fewerDescription.setText(HtmlCompat.fromHtml(context.getString(R.string.news_community_other_comments_one, comment1.displayName), HtmlCompat.FROM_HTML_MODE_COMPACT))
            } else {
                binding.fewerFace2.visibility = View.VISIBLE

                val comment2 = result.comments.get(1)
                url = UrlUtils.convertUserIconUrl(comment2.userId, false, true, false)
                glideUrl = ImageUtils.getInstance().generateHeaders(url)
                BindingConversions.bindImageUrl(binding.fewerFace2, url, isCircle = true, headers = glideUrl)
                Logger.d("Glide4対応")
                binding.fewerDescription.setText(HtmlCompat.fromHtml(context.getString(R.string.news_community_other_comments_two, comment1.displayName, comment2.displayName), HtmlCompat.FROM_HTML_MODE_COMPACT))
            }
        }

        // The click reports the newsId of the discussion captured during this bind.
        binding.originalNewsButton.setOnClickListener {
            listener?.onClickViewOriginalNews(result.newsId)
        }
    }
}
