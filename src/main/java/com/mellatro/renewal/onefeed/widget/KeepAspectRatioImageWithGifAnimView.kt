/*
 * An ImageView whose measured height follows from its width and a width-to-height ratio. The
 * ratio, the corner radius and a type value come from XML attributes in initView, and setParams
 * may later override the ratio. setParams picks one of two loading paths from the URL. Empty or
 * ".gif" URLs are loaded with a placeholder. All other URLs are loaded with dontAnimate, and with
 * rounded corners if requested.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.PixelCalculator

class KeepAspectRatioImageWithGifAnimView : AppCompatImageView {
    /**
     * The width divided by the height. initView replaces it, and setParams replaces it again
     * whenever a ratio is supplied.
     */
    private var imageRatio = 1.91f
    /**
     * The radius in pixels, given as 4dp until initView reads the cornerRadius attribute.
     */
    private var THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(4)

    @Throws(Exception::class)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        this.initView(context, attrs, defStyle)
    }

    /**
     * The measured height of the parent is discarded, and the height is taken from the width
     * alone. For example, a width of 382px with a ratio of 1.91 gives a height of 200px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = (width / imageRatio).toInt()
        setMeasuredDimension(width, height)
    }

    fun setParams(params: Attribute) {
        // A null ratio keeps the current one. A ratio that is set stays for later calls and
        // layouts.
        params.ratio?.let { imageRatio = it }
        params.imageUrl.let { imageUrl ->
            val gifImageUrl = imageUrl ?: ""

            // Empty and GIF URLs use this branch. It shows a placeholder and passes no radius or
            // dontAnimate, so rounding does not apply here. The check is case-sensitive, so ".GIF"
            // goes to the branches below.
            if (gifImageUrl.isEmpty() || gifImageUrl.endsWith(".gif")) {
                with(this) {
                    bindImageUrl(
                            gifImageUrl,
                            priority = Priority.HIGH,
                            placeholder = ResourcesCompat.getDrawable(resources, R.drawable.ic_image_news_dummy, null)
                    )
                }
                Logger.v("画像表示")
                return
            }

            // Non-GIF images are loaded with dontAnimate. The corner radius is used only when
            // isRoundedCorner is true.
            if (params.isRoundedCorner) {
                this.bindImageUrl(gifImageUrl, priority = Priority.HIGH, radius = THUMBNAIL_CORNER_RADIUS, dontAnimate = true)
                Logger.v("画像表示")
            } else {
                this.bindImageUrl(gifImageUrl, priority = Priority.HIGH, dontAnimate = true)
                Logger.v("画像表示")
            }
        }
    }

    @Throws(Exception::class)
    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.KeepAspectRatioImageWithGifAnimView
        )
        // Without attributes the ratio is 1.91 / 1. Values of 16 and 9 give about 1.78. A
        // heightRatio of 0 makes the ratio infinite, which gives a measured height of 0.
        val widthRatio =
                typedArray.getFloat(R.styleable.KeepAspectRatioImageWithGifAnimView_widthRatio, 1.91f)
        val heightRatio =
                typedArray.getFloat(R.styleable.KeepAspectRatioImageWithGifAnimView_heightRatio, 1f)
        THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(
                typedArray.getInteger(
                        R.styleable.KeepAspectRatioImageWithGifAnimView_cornerRadius, 4
                )
        )

        imageRatio = widthRatio / heightRatio

        // throws for an unknown type value
        NewsArticleView.Type.getViewType(
                typedArray.getInt(
                        R.styleable.KeepAspectRatioImageWithGifAnimView_newsArticleImageType, 0
                )
        )

        // Recycled only after every attribute has been read. The typed array must not be used
        // after this call.
        typedArray.recycle()
    }

    class Attribute(
        val imageUrl: String?,
        val isRoundedCorner: Boolean = false,
        val ratio: Float?
    ) {
        /**
         * The imageUrl defaults to an empty string, so a build without a URL takes the placeholder
         * branch of setParams.
         */
        data class Builder(
            var imageUrl: String = "",
            var isRoundedCorner: Boolean = false,
            var ratio: Float? = null
        ) {
            fun imageUrl(imageUrl: String) = apply { this.imageUrl = imageUrl }
            fun isRoundedCorner(isRoundedCorner: Boolean) = apply { this.isRoundedCorner = isRoundedCorner }
            fun ratio(ratio: Float) = apply { this.ratio = ratio }

            fun build() = Attribute(imageUrl, isRoundedCorner, ratio)
        }
    }
}
