/*
 * Binds one onboarding page by making the image frame clickable only when the page has a url, and
 * loading the page image with Glide cropped to the ImageView's size and anchored to the bottom.
 * The crop needs real dimensions, so when the view has not been measured yet the load waits for
 * the first layout pass through a one-shot layout listener.
 */
package com.mellatro.view.dialog.onboarding

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.model.entity.common.OnboardingPageEntity
import com.mellatro.ui.GlideApp
import jp.wasabeef.glide.transformations.CropTransformation

class OnboardingPageViewHolder(itemView: View, private val eventListener: OnboardingPageAdapter.EventListener) : RecyclerView.ViewHolder(itemView) {

    fun bind(position: Int, onboardingPageEntity: OnboardingPageEntity) {
        val context = itemView.context
        val imageLayout = itemView.findViewById<FrameLayout>(R.id.image_layout)

        val url = onboardingPageEntity.url
        // A null or empty url clears both the listener and the clickable flag, so a reused holder
        // keeps no link from the page it showed before.
        if (!url.isNullOrEmpty()) {
            imageLayout.setOnClickListener {
                eventListener.onClickPageImage(position, url)
            }
        } else {
            imageLayout.setOnClickListener(null)
            imageLayout.isClickable = false
        }

        val imageView = itemView.findViewById<AppCompatImageView>(R.id.image_view)

        // 画像のサイズが決まっていない場合は、画像読み込み前にサイズを取得する
        if (imageView.width == 0 && imageView.height == 0) {
            imageView.onLayoutChanged { view: AppCompatImageView ->
                loadImage(context, view, onboardingPageEntity.image)
            }
        } else {
            loadImage(context, imageView, onboardingPageEntity.image)
        }
    }

    /**
     * The target's width and height are read at call time, and the crop to that size keeping the
     * bottom edge is followed by fitCenter.
     */
    private fun loadImage(context: Context, target: ImageView, imageUrl: String) =
        GlideApp.with(context)
            .load(imageUrl)
            .transform(
                CropTransformation(target.width,
                    target.height,
                    CropTransformation.CropType.BOTTOM)
            )
            .fitCenter()
            .into(target)
            .also { Logger.d("Glide4対応") }

    /**
     * Removes itself on the first layout change before running the action, so the action runs once
     * for each registration.
     */
    private fun <T : View> T.onLayoutChanged(action: (T) -> Unit) {
        val target = this

        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                target.removeOnLayoutChangeListener(this)

                action(target)
            }
        })
    }
}
