/*
 * Fills up to four face image slots, with ids face1 to face4 in the inflated layout, from an
 * Attribute made with its Builder and passed to setParams. If the Attribute has image URLs they
 * are loaded as given; otherwise each URL is built from a user id. The shown count is the smaller
 * of displayCount and the list size, and the slots past it are hidden, so each call resets the
 * visibility left by the call before.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class FacesImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Number of face slots; slot ids are looked up by name, from face1 up to this value.
     */
    private val FACE_IMAGE_COUNT = 4

    init {
        // Inflating with this view as root adds the slots as its children, so the findViewById
        // lookups in setParams search them.
        LayoutInflater.from(context).inflate(R.layout.view_faces, this)
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        // A tap anywhere on the faces goes to the given listener; without one the view takes no tap.
        setOnClickListener(params.facesClickListener)
        isClickable = params.facesClickListener != null
        if (params.urls.isNullOrEmpty()) {
            //画像URLが存在しない場合uidがあれば画像URL作成
            val maxFaceCnt = if (params.displayCount > params.userIds.size) {
                params.userIds.size
            } else {
                params.displayCount
            }
            val noFaceCnt = FACE_IMAGE_COUNT - maxFaceCnt

            if (maxFaceCnt > 0) {
                for (i in 0..maxFaceCnt - 1) {
                    // Slot ids are resolved by name at run time; i is zero-based, so this fills
                    // face(i + 1).
                    val faceImageView = findViewById<ImageView>(resources.getIdentifier("face" + (i + 1), "id", context.packageName))

                    // The icon URL is made from the user id, passing isBorder through.
                    val url = UrlUtils.convertUserIconUrl(params.userIds[i], false, params.isBorder, false)
                    val headers = ImageUtils.getInstance().generateHeaders(url)
                    BindingConversions.bindImageUrl(faceImageView!!, url, true, headers = headers)
                    // A reused view may have hidden this slot on an earlier call with fewer faces.
                    faceImageView.show()
                    Logger.v("画像表示")
                }
            }

            // Hide the unused face slots, from the last one back
            for (i in FACE_IMAGE_COUNT downTo FACE_IMAGE_COUNT - noFaceCnt + 1) {
                findViewById<View>(resources.getIdentifier("face" + i, "id", context.packageName))?.gone()
            }
        } else {
            //画像URLがある場合
            val maxFaceCnt = if (params.displayCount > params.urls.size) {
                params.urls.size
            } else {
                params.displayCount
            }
            val noFaceCnt = FACE_IMAGE_COUNT - maxFaceCnt

            if (maxFaceCnt > 0) {
                for (i in 0..maxFaceCnt - 1) {
                    val imageView = findViewById<ImageView>(resources.getIdentifier("face" + (i + 1), "id", context.packageName))
                    val headers = ImageUtils.getInstance().generateHeaders(params.urls[i])
                    BindingConversions.bindImageUrl(imageView!!, params.urls[i], true, headers = headers)
                    imageView.show()
                    Logger.v("画像表示")
                }
            }


            for (i in FACE_IMAGE_COUNT downTo FACE_IMAGE_COUNT - noFaceCnt + 1) {
                findViewById<View>(resources.getIdentifier("face" + i, "id", context.packageName))?.gone()
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Only index 0 of the FacesImageView styleable is read, and it defaults to 0 when the
        // attribute is absent.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FacesImageView)
        NewsArticleView.Type.getViewType(array.getInt(0, 0))

        array.recycle()
    }

    /**
     * Parameters for setParams; a non-empty urls list takes precedence over userIds.
     */
    class Attribute(
        val userIds: List<Int>,
        val urls: List<String>?,
        val displayCount: Int,
        val isBorder: Boolean,
        val facesClickListener: View.OnClickListener?
    ) {
        /**
         * The defaults show up to four faces with isBorder on and no listener; the empty urls
         * default sends setParams to the user-id branch.
         */
        data class Builder(
            var userIds: List<Int> = emptyList<Int>(),
            var urls: List<String>? = emptyList<String>(),
            var displayCount: Int = 4,
            var isBorder: Boolean = true,
            var facesClickListener: View.OnClickListener? = null
        ) {
            fun userIds(userIds: List<Int>) = apply { this.userIds = userIds }
            fun urls(urls: List<String>) = apply { this.urls = urls }
            fun displayCount(displayCount: Int) = apply { this.displayCount = displayCount }
            fun isBorder(isBorder: Boolean) = apply { this.isBorder = isBorder }
            fun facesClickListener(facesClickListener: View.OnClickListener?) = apply { this.facesClickListener = facesClickListener }
            fun build(): Attribute = Attribute(userIds, urls, displayCount, isBorder, facesClickListener)
        }
    }
}
