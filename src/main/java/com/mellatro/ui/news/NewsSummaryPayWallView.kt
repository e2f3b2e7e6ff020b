/*
 * Paywall card for a picked news item: initView copies the title, date and publisher into the
 * inflated layout and forwards premium-button taps to onGoPremium.
 */
package com.mellatro.ui.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.mellatro.databinding.ViewNewsSummaryPaywallBinding
import com.mellatro.model.PickedNewsModel

class NewsSummaryPayWallView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    var onGoPremium: (() -> Unit)? = null

    private val binding = ViewNewsSummaryPaywallBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(newsModel: PickedNewsModel) {
        binding.newsTitle.text = newsModel.title
        binding.mediaAndUpdated.setDate(newsModel.updated)
        binding.publisherName.text = newsModel.publisher.orEmpty()
        binding.goPremium.setOnClickListener {
            // The callback is read at tap time, so assigning it after initView still works, and a
            // null callback makes the tap do nothing.
            onGoPremium?.invoke()
        }
    }
}
