/*
 * A card for a job offer. initView fills the publisher icon, the account name and the recruitment
 * summary from a FeedArticleModel. It then attaches a click handler that passes the publisher id
 * to onClickJobOffer.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewJobOfferBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.ui.bindImageUrl

class JobOfferView(context: Context, attrs: AttributeSet?, defStyle: Int) :
        ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: ViewJobOfferBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        binding = ViewJobOfferBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The callback is read when a click happens, not when initView runs. It can therefore be
     * assigned before or after initView and still take effect.
     */
    var onClickJobOffer: ((Int) -> Unit)? = null

    fun initView(feedArticleModel: FeedArticleModel, isEmptySummary: Boolean = false) {


        // Either the summary with its arrow is shown, or the empty-offer view is shown in their
        // place. The two are never visible together.
        if (isEmptySummary) {
            binding.arrow.gone()
            binding.offerDescription.gone()
            binding.offerEmpty.show()
        } else {
            binding.arrow.show()
            binding.offerDescription.show()
            binding.offerEmpty.gone()
        }

        // A null image URL is passed on as an empty string.
        binding.publisherIcon.bindImageUrl(feedArticleModel.publisherImage ?: "", true)
        Logger.v("画像表示")

        binding.company.text = feedArticleModel.accountName
        binding.offerDescription.text = feedArticleModel.recruitmentSummary
        // Each initView call replaces the listener, so a reused view reports the id of the latest
        // model. A click on a model with a null publisherId leaves the lambda early and does not
        // invoke the callback.
        binding.jobOfferContainer.setOnNotTwiceClickListener {
            onClickJobOffer?.invoke(feedArticleModel.publisherId ?: return@setOnNotTwiceClickListener)
        }
    }
}
