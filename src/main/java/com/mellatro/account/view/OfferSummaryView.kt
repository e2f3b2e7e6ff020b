/*
 * Card listing at most two offers, with a "more" control that appears when there are more than
 * two. layout clears old rows on each call, sets up the more control, then adds a clickable row
 * and a thin divider for each offer shown.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.mellatro.R
import com.mellatro.account.data.Offer
import com.mellatro.databinding.ViewOfferSummaryBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.util.PixelCalculator

class OfferSummaryView(context: Context) : LinearLayout(context) {
    private var binding = ViewOfferSummaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    init {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun layout(
            data: List<Offer>,
            onItemSelected: (Offer) -> Unit,
            onClickMore: () -> Unit) {
        // Clears rows left from an earlier call so rebinding does not stack offers.
        binding.offers.removeAllViews()

        // With 5 offers, more is shown, its label gets 5 - 2 = 3, and two rows are added; with 2
        // or fewer, more is hidden.
        if (data.size > 2) {
            binding.more.show()
            binding.more.setOnClickListener { onClickMore() }
            binding.moreLabel.text = context.getString(R.string.check_all_offers, data.size - 2)
        } else {
            binding.more.gone()
        }

        data.take(2).forEach { addRow(it, onItemSelected) }
    }

    /**
     * Each offer row is followed by a 0.5dp divider in the border color, so one also sits after
     * the last row.
     */
    private fun addRow(offer: Offer, onItemSelected: (Offer) -> Unit) {
        OfferRow(offer, context).also {
            it.setOnClickListener { onItemSelected(offer) }
            binding.offers.addView(it)
        }
        binding.offers.addView(View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    PixelCalculator.dpToPixel(0.5f).toInt())
            setBackgroundColor(ContextCompat.getColor(context, R.color.BORDER))
        })
    }

}
