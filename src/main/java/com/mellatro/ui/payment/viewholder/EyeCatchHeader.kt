/*
 * Shows a single header image from a path given at construction. It passes Glide's Priority.HIGH
 * so this request is served ahead of normal-priority loads.
 */
package com.mellatro.ui.payment.viewholder

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowEyeCatchHeaderBinding
import com.mellatro.ui.bindImageUrl
import com.xwray.groupie.databinding.BindableItem

class EyeCatchHeader(private val imagePath: String) : BindableItem<RowEyeCatchHeaderBinding>() {

    override fun getLayout() = R.layout.row_eye_catch_header

    override fun bind(viewBinding: RowEyeCatchHeaderBinding, position: Int) {
        viewBinding.eyeCatch.bindImageUrl(imagePath, priority = Priority.HIGH)
        Logger.v("画像表示")
    }
}
