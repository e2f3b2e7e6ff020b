/*
 * Binds one top news article, listed vertically after the carousel, into a NewsArticleView with
 * pick support, an optional bottom divider and a module tap that reports the article's position.
 * Nullable article fields are replaced with defaults before the view gets them, and every tap goes
 * to the shared SectionListener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.ForbiddenReason
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import java.util.Date
import kotlinx.android.extensions.LayoutContainer

class TopNewsVerticalViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(item: OneFeedAdapter.TopNewsVertical, listener: OneFeedAdapter.SectionListener, position: Int) {
        val articleModel = item.articleModel
        // A missing title or thumbnail becomes an empty string, a missing published date becomes
        // the time of binding, and a missing forbidden reason becomes NONE.
        val pickAttribute = NewsArticleView.Attribute.Builder()
            .newsId(articleModel.newsId)
            .title(articleModel.title ?: "")
            .publisher(articleModel.displayPublisherName())
            .updated(articleModel.published ?: Date())
            .pickCount(articleModel.pickCount)
            .thumbnail(articleModel.image ?: "")
            .isPremium(articleModel.premium)
            .forbiddenReason(articleModel.forbiddenReason ?: ForbiddenReason.NONE)
            .pickerIds(articleModel.pickerIds)
            .pickClickListener(
                View.OnClickListener {
                    val newsId = articleModel.newsId
                    listener.onClickPick(newsId)
                }
            )
            .build()

        containerView.findViewById<NewsArticleView>(R.id.top_vertical_news).setParams(pickAttribute, true)
        // Both branches set visibility explicitly, because a recycled holder may still show the
        // divider state of the item it held before.
        if (item.needsBottomDivider) {
            containerView.findViewById<FeedDividerView>(R.id.divider).show()
        } else {
            containerView.findViewById<FeedDividerView>(R.id.divider).gone()
        }
        // idx+2で1-originと、carouselの次のitemを起源にする
        val tapIndex = item.index + 2
        // Worked values: item.index 0 gives tapIndex 2, and index 3 gives 5; the third argument is
        // passed as null while the index goes fourth.
        containerView.findViewById<ConstraintLayout>(R.id.container).setOnNotTwiceClickListener {
            listener.onClickModule(item, item.articleModel, null, tapIndex)
        }
    }
}
