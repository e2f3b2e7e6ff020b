/*
 * Renders featured articles as RecyclerView rows and opens an article's summary on tap. The
 * hosting fragment appends pages through addItems and then notifies the adapter itself, because
 * none of the mutators notify. FeaturedArticleViewHolder binds each row from its PickedNewsModel.
 * A tap both starts NewsSummaryActivity and sends a tap log carrying the row's one-based position.
 */
package com.mellatro.ui.featured

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.databinding.RowFeaturedArticleListBinding
import com.mellatro.extensions.activityContext
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.tracking.action.impl.TapArticleOriginalArticleList
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments

class FeaturedArticleListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list in display order; it only grows through addItem or addItems until clear empties
     * it, and getItemCount reads its size.
     */
    private val items: MutableList<FeaturedArticleItemable> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowFeaturedArticleListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeaturedArticleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every stored item is cast to FeaturedArticle, so any other FeaturedArticleItemable
        // implementation added here would throw a ClassCastException at bind time.
        val itemable: FeaturedArticleItemable = items[position]
        (holder as FeaturedArticleViewHolder).bind(itemable as FeaturedArticle, context, position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends without notifying the RecyclerView; the caller must call a notify method afterwards
     * or the new rows stay hidden.
     */
    fun addItems(addItems: List<FeaturedArticleItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: FeaturedArticleItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    interface FeaturedArticleItemable

    data class FeaturedArticle(val model: PickedNewsModel) : FeaturedArticleItemable

    class FeaturedArticleViewHolder(val binding: RowFeaturedArticleListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            featuredArticle: FeaturedArticle,
            context: Context,
            index: Int
        ) {

            binding.thumbnail.setParams(KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(featuredArticle.model.image ?: "")
                .isRoundedCorner(true)
                .build())

            // New articles show the label and get three full-width spaces in front of the title.
            // For other articles the label is GONE and the title is set as is, so a recycled row
            // never keeps the previous row's label or padding.
            if (featuredArticle.model.new) {
                binding.label.visibility = View.VISIBLE
                binding.title.text = "　　　" + featuredArticle.model.title
            } else {
                binding.label.visibility = View.GONE
                binding.title.text = featuredArticle.model.title
            }
            binding.passedTime.setDate(featuredArticle.model.picked)
            binding.picks.text = featuredArticle.model.pickCount.toString()

            binding.parentContainer.setOnClickListener {
                // 元記事へ
                val args = NewsArguments()
                args.isShowPopular = true
                args.orderAll = SortBy.PICKED
                NewsSummaryActivity.start(
                    context.activityContext() as Activity,
                    featuredArticle.model,
                    args
                )

                // The logged position is one-based: the first row (index 0) is sent as 1, and a
                // null news id is sent as 0.
                MellaTroApplication.getInstance().analytics.sendLog(
                    TapArticleOriginalArticleList(featuredArticle.model.news ?: 0, index + 1),
                    true
                )
            }
        }
    }
}
