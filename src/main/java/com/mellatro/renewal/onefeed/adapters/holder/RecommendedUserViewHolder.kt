/*
 * Binds one recommended-user feed row: an optional module section header, a fixed title with icon,
 * a footer button that reports taps to the section listener, and a horizontal carousel of user
 * pickers. Each bind builds a new RecommendContentsAdapter from the model's recommended users and
 * routes picker taps back to the listener with a 1-based index. The carousel RecyclerView is set
 * up once, on the first bind, when it has no layout manager yet. Later binds read the first fully
 * visible position into carouselPosition and scroll to it before the new adapter is attached.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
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
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.SectionHeaderView

class RecommendedUserViewHolder(
    private val context: Context,
    private val binding: RowRecommedContentListBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** カルーセル位置 */
    var carouselPosition = 0

    fun bind(item: OneFeedAdapter.RecommendedUser, listener: OneFeedAdapter.SectionListener) {
        val model = item.model

        // セクションヘッダ
        if (model.sectionInfo != null) {
            binding.sectionHeader.show()
            // Subtitle and caption fall back to empty strings when absent, while the title is
            // passed as is.
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    model.sectionInfo!!.title,
                    model.sectionInfo?.subTitle ?: "",
                    model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        val header = context.getString(R.string.recommended_user_title)
        binding.searchContents.text = context.getString(R.string.recommended_user_footer_button)
        binding.searchContents.setOnNotTwiceClickListener {
            listener.onClickSearchPicker()
        }
        binding.recommendContentsHeader.setParams(
            SectionHeaderView.Attribute.Builder()
                .title(header)
                .icon(R.drawable.ic_recommend_user_svg)
                .build()
        )

        val recommendContentsAdapter = RecommendContentsAdapter(context,
            object : RecommendContentsAdapter.RecommendContentsListListener {
                override fun onClickRecommendContents(id: Int, index: Int) {
                    // The adapter index is 0-based, so the first picker reaches the listener as 1.
                    listener.onClickPicker(id, item, index + 1)
                }

                override fun onClickFollowKeyword(query: FeedQueryModel) {
                    // 何もしない
                }
            })

        val pickers = ArrayList<RecommendContentsAdapter.RecommendPicker>()
        // Each picker keeps its position in recommendedUsers, so the third user gets index 2.
        model.recommendedUsers.forEachIndexed { index, userModel ->
            pickers.add(RecommendContentsAdapter.RecommendPicker(userModel, index))
        }
        recommendContentsAdapter.clear()
        recommendContentsAdapter.addItems(pickers)
        recommendContentsAdapter.notifyDataSetChanged()

        // A null layout manager marks the first bind of this view, so the touch listener and
        // decoration are added once and not stacked again when the holder is reused.
        if (binding.recommendContentsList.layoutManager == null) {
            binding.recommendContentsList.run {
                addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                overScrollMode = View.OVER_SCROLL_NEVER
                addItemDecoration(CarouselItemDecoration(24))
                setHasFixedSize(true)
            }
        } else {
            // 位置を保持する
            carouselPosition =
                (binding.recommendContentsList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            (binding.recommendContentsList.layoutManager as LinearLayoutManager).scrollToPosition(
                carouselPosition
            )
        }
        // Attached on every bind, replacing the adapter from any earlier bind.
        binding.recommendContentsList.adapter = recommendContentsAdapter
    }
}
