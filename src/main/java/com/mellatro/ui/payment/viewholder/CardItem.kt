/*
 * Binds one promotion section as a card with an icon, a main image that keeps its aspect ratio, a
 * title and a description. Everything is read from the model on each bind, and the item keeps no
 * state of its own.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.comm2.payment.model.PromotionSectionModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowCardItemBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.ui.bindImageUrl
import com.xwray.groupie.databinding.BindableItem

class CardItem(
    private val model: PromotionSectionModel
) : BindableItem<RowCardItemBinding>() {

    override fun getLayout() = R.layout.row_card_item

    override fun bind(viewBinding: RowCardItemBinding, position: Int) {
        viewBinding.icon.bindImageUrl(model.icon ?: "")

        Logger.v("画像表示")
        // This is float division, so a 1080 by 720 image gives 1.5; a zero height gives Infinity
        // rather than throwing.
        val ratio = model.imageWidth.toFloat() / model.imageHeight
        viewBinding.cardImage.setParams(
            KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(model.image)
                .ratio(ratio)
                .build()
        )
        viewBinding.title.text = model.title
        viewBinding.description.text = model.description
    }
}
