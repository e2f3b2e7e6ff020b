/*
 * Binds a promotion section as a bare image, without the card's icon or text, sized by the aspect
 * ratio of the model's image.
 */
package com.mellatro.ui.payment.viewholder

import com.mellatro.R
import com.mellatro.comm2.payment.model.PromotionSectionModel
import com.mellatro.databinding.RowImageItemBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.xwray.groupie.databinding.BindableItem

class ImageItem(
    private val model: PromotionSectionModel
) : BindableItem<RowImageItemBinding>() {

    override fun getLayout() = R.layout.row_image_item

    override fun bind(viewBinding: RowImageItemBinding, position: Int) {
        // Width over height as a float, so 600 by 400 gives 1.5.
        val ratio = model.imageWidth.toFloat() / model.imageHeight
        viewBinding.imageItem.setParams(
            KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(model.image)
                .ratio(ratio)
                .build()
        )
    }
}
