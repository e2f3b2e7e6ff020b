/*
 * Binds a featured-query feed row: an optional section header, a titled header, a footer search
 * button and a horizontal carousel of query items. Each bind builds a fresh
 * RecommendContentsAdapter from item.model.queries. The carousel RecyclerView is configured only
 * when it has no layout manager yet, and then its scroll position is restored. The holder acts as
 * a KeyProvider so CarouselScrollPositionHolder can keep a scroll position per module id.
 * currentModuleId is set in bind before the restore and cleared in onRecycled after the save, so
 * the owning adapter has to call onRecycled when this holder is recycled.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.databinding.RowRecommedContentListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.RecommendContentsAdapter
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.SectionHeaderView

class FeaturedQueryViewHolder(
    private val context: Context,
    private val binding: RowRecommedContentListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), CarouselScrollPositionHolder.KeyProvider {

    /**
     * Key under which this carousel's scroll state is saved and restored; it is null between
     * onRecycled and the next bind.
     */
    private var currentModuleId: String? = null

    override fun getKey(): String? = currentModuleId

    fun bind(item: OneFeedAdapter.FeaturedQuery, listener: OneFeedAdapter.SectionListener) = with(binding) {
        item.model.sectionInfo?.let {
            sectionHeader.show()
            sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    titleText = it.title,
                    subTitleText = item.model.sectionInfo?.subTitle ?: "",
                    caption = item.model.sectionInfo?.caption ?: ""
                )
            )
        } ?: sectionHeader.gone()

        // Must be set before restoreScrollState below, which reads it through getKey.
        currentModuleId = item.model.id

        // Featured Query Section
        val recommendContentsTitle = context.getString(R.string.featured_query_title)
        searchContents.text = context.getString(R.string.featured_query_footer_button)
        searchContents.setOnNotTwiceClickListener {
            listener.onClickSearchKeyword()
        }

        val recommendContentsHeaderAttribute = SectionHeaderView.Attribute.Builder()
            .title(recommendContentsTitle)
            .icon(R.drawable.ic_search_svg)
            .build()
        recommendContentsHeader.setParams(recommendContentsHeaderAttribute)

        // Featured Query
        val adapter =
            RecommendContentsAdapter(context, object : RecommendContentsAdapter.RecommendContentsListListener {
                override fun onClickRecommendContents(id: Int, index: Int) {
                    // The carousel reports a 0-based index, and the listener gets it 1-based:
                    // tapping the third item (index 2) reports 3.
                    listener.onClickKeyword(id, item, index + 1)
                }

                override fun onClickFollowKeyword(query: FeedQueryModel) {
                    listener.onClickFollowKeyword(query)
                }
            })

        // Each query is wrapped with its list position, which comes back as the index in
        // onClickRecommendContents; an empty queries list gives an empty carousel.
        val suggestions = item.model.queries.mapIndexed { index, feedQueryModel ->
            RecommendContentsAdapter.RecommendKeyword(feedQueryModel, index)
        }

        adapter.clear()
        adapter.addItems(suggestions)
        adapter.notifyDataSetChanged()

        // RecyclerView
        if (recommendContentsList.layoutManager == null) {
            carouselScrollPositionHolder.setupRecyclerView(recommendContentsList, this@FeaturedQueryViewHolder)
            recommendContentsList.addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
            recommendContentsList.layoutManager = LinearLayoutManager(
                recommendContentsList.context,
                RecyclerView.HORIZONTAL,
                false
            )
            recommendContentsList.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val itemDecoration = CarouselItemDecoration(
                spaceDp = 24,
            )
            recommendContentsList.addItemDecoration(itemDecoration)
            recommendContentsList.setHasFixedSize(true)
        }
        // Runs on every bind, keyed by the currentModuleId set above, so each module's carousel
        // returns to its own saved position.
        carouselScrollPositionHolder.restoreScrollState(recommendContentsList, this@FeaturedQueryViewHolder)
        // Attaching a new adapter on each bind replaces the previous one with its listener tied to
        // the old item.
        recommendContentsList.adapter = adapter
    }

    fun onRecycled() = with(binding) {
        // Saving has to come before the key is cleared; in the other order getKey would return
        // null and the position would be stored under no module.
        carouselScrollPositionHolder.saveScrollState(recommendContentsList, this@FeaturedQueryViewHolder)
        currentModuleId = null
    }
}
