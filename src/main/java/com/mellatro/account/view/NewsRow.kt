/*
 * Row for a picked news item that passes the news to an inner news view and shows a community
 * banner only when the item has a community.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.mellatro.R
import com.mellatro.databinding.RowMyPickesNewsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickedNewsModel

class NewsRow(context: Context) : RelativeLayout(context) {

    private var binding = RowMyPickesNewsBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    fun layout(news: PickedNewsModel) {
        binding.newsView.setNews(news, news.image, false)
        // The elvis branch runs only when community is null, because the let block ends in an
        // assignment and returns Unit.
        news.community?.let {
            binding.bannerCommunity.show()
            binding.bannerCommunity.text = context.getString(R.string.community_pick_allowing, it.name)
        } ?: binding.bannerCommunity.gone()
    }

    /**
     * Clicks go to the inner news view, not to the row itself.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.newsView.setClickListener(listener)
    }

}
