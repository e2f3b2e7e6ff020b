/*
 * Renders one news article row with a title, publisher, date, pick count, thumbnail and pick
 * button, styled by one of the Type presets. Construction inflates the layout into this view,
 * reads the Type id and padding from XML attributes, and then applies that preset's colors, text
 * sizes, padding and starting thumbnail and newest-label visibility once. Callers then build an
 * Attribute, usually through its Builder, and pass it to setParams. setParams can be called again
 * with new data and rewrites content, listeners and some visibilities. The preset styling from
 * construction stays in place, apart from the title color, which setParams sets again each time.
 */
package com.mellatro.renewal.onefeed.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsArticleBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.ui.BindingConversions
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * init passes this view to the inflater as the parent and calls initView before construction has
 * finished.
 */
@Suppress("LeakingThis")
class NewsArticleView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Set by initView from the XML attribute, so it is always initialized before any setParams
    // call. setParams reads it for the newest label, the thumbnail and the title color. Assigning
    // it later changes only those reads and does not redo the styling initView applied.
    lateinit var type: Type
    // Assigned in init before initView runs, because initView and setParams both go through it to
    // reach the child views.
    private lateinit var binding: ViewNewsArticleBinding

    // Each preset fixes the colors, drawables, visibility flags, text sizes and padding for one
    // look, and id is the integer the XML attribute uses to select it. The ids used are 0, 1, 2,
    // 4, 5, 6, 7 and 8, so 3 selects nothing.
    enum class Type(val id: Int) {
        NORMAL(0) {
            override val titleTextColor = Color.parseColor("#222222")
            override val alreadyReadTextColor = Color.parseColor("#999999")
            override val mediaAndUpdatedTextColor = Color.parseColor("#777777")
            override val pickPlusIconTintColor = Color.parseColor("#222222")
            override val pickButtonBackground = R.drawable.bg_rect_black_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray2
            override val pickCountTextColor = Color.parseColor("#111111")
            override val pickTextColor = Color.parseColor("#222222")
            override val shouldShowNewestLabel = false
            override val shouldShowThumbnail = true
            override val shouldShowDate = true
            override val titleTextSize = 14
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 16
            override val paddingTopDp = 16
            override val paddingBottomDp = 16
        },

        DARK_COLOR(1) {
            override val titleTextColor = Color.parseColor("#EFEFEF")
            override val alreadyReadTextColor = Color.parseColor("#8e8e8e")
            override val mediaAndUpdatedTextColor = Color.parseColor("#999999")
            override val pickPlusIconTintColor = Color.parseColor("#FFFFFF")
            override val pickButtonBackground = R.drawable.bg_rect_white_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray
            override val pickCountTextColor = Color.parseColor("#ffffff")
            override val pickTextColor = Color.parseColor("#FFFFFF")
            override val shouldShowThumbnail = true
            override val shouldShowNewestLabel = true
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 11
            override val paddingHorizontalDp = 16
            override val paddingTopDp = 16
            override val paddingBottomDp = 16
        },

        NO_THUMBNAIL(2) {
            override val shouldShowNewestLabel = false
            override val shouldShowThumbnail = false
            override val titleTextColor = Color.parseColor("#222222")
            override val alreadyReadTextColor = Color.parseColor("#999999")
            override val mediaAndUpdatedTextColor = Color.parseColor("#777777")
            override val pickPlusIconTintColor = Color.parseColor("#222222")
            override val pickButtonBackground = R.drawable.bg_rect_black_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray2
            override val pickCountTextColor = Color.parseColor("#111111")
            override val pickTextColor = Color.parseColor("#222222")
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 12
            override val paddingTopDp = 12
            override val paddingBottomDp = 12
        },

        NO_THUMBNAIL_WITH_PREMIUM_LABEL(4) {
            override val shouldShowNewestLabel = false
            override val shouldShowThumbnail = false
            override val titleTextColor = Color.parseColor("#FFFFFF")
            override val alreadyReadTextColor = Color.parseColor("#8e8e8e")
            override val mediaAndUpdatedTextColor = Color.parseColor("#777777")
            override val pickPlusIconTintColor= Color.parseColor("#ffffff")
            override val pickButtonBackground = R.drawable.bg_rect_white_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray
            override val pickCountTextColor = Color.parseColor("#ffffff")
            override val pickTextColor = Color.parseColor("#ffffff")
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 16
            override val paddingTopDp = 16
            override val paddingBottomDp = 16
        },

        DARK_COLOR_BIG_TITLE(5) {
            override val titleTextColor = Color.parseColor("#EEEEEE")
            override val alreadyReadTextColor = Color.parseColor("#8e8e8e")
            override val mediaAndUpdatedTextColor = Color.parseColor("#999999")
            override val pickPlusIconTintColor = Color.parseColor("#ffffff")
            override val pickButtonBackground = R.drawable.bg_rect_white_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray
            override val pickCountTextColor = Color.parseColor("#ffffff")
            override val pickTextColor = Color.parseColor("#ffffff")
            override val shouldShowThumbnail = true
            override val shouldShowNewestLabel = true
            override val shouldShowDate = true
            override val titleTextSize = 18
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 16
            override val paddingTopDp = 16
            override val paddingBottomDp = 16
        },

        NO_THUMBNAIL2(6) {
            override val shouldShowThumbnail = false
            override val titleTextColor = Color.parseColor("#222222")
            override val alreadyReadTextColor = Color.parseColor("#999999")
            override val mediaAndUpdatedTextColor = Color.parseColor("#777777")
            override val pickPlusIconTintColor = Color.parseColor("#222222")
            override val pickButtonBackground = R.drawable.bg_rect_black_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray2
            override val pickCountTextColor = Color.parseColor("#111111")
            override val pickTextColor = Color.parseColor("#222222")
            override val shouldShowNewestLabel = true
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 16
            override val paddingTopDp = 16
            override val paddingBottomDp = 16
        },

        SMALL_IMAGE(7) {
            override val shouldShowNewestLabel = false
            override val titleTextColor = Color.parseColor("#222222")
            override val alreadyReadTextColor = Color.parseColor("#999999")
            override val mediaAndUpdatedTextColor = Color.parseColor("#777777")
            override val pickPlusIconTintColor = Color.parseColor("#222222")
            override val pickButtonBackground = R.drawable.bg_rect_black_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray2
            override val pickCountTextColor = Color.parseColor("#111111")
            override val pickTextColor = Color.parseColor("#222222")
            override val shouldShowThumbnail = true
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 12
            override val paddingTopDp = 12
            override val paddingBottomDp = 17
        },

        WHITE_COLOR(8) {
            override val titleTextColor = Color.parseColor("#222222")
            override val alreadyReadTextColor = Color.parseColor("#b3b3b3")
            override val mediaAndUpdatedTextColor = Color.parseColor("#808080")
            override val pickPlusIconTintColor = Color.parseColor("#222222")
            override val pickButtonBackground = R.drawable.bg_rect_black_radius_100
            override val pickCountBackground = R.drawable.bg_oval_gray
            override val pickCountTextColor = Color.parseColor("#111111")
            override val pickTextColor = Color.parseColor("#222222")
            override val shouldShowThumbnail = true
            override val shouldShowNewestLabel = true
            override val shouldShowDate = true
            override val titleTextSize = 16
            override val mediaAndUpdatedTextSize = 10
            override val paddingHorizontalDp = 6
            override val paddingTopDp = 12
            override val paddingBottomDp = 10
        }
        ;
        /**
         * Color values are ARGB ints from Color.parseColor, while pickButtonBackground and
         * pickCountBackground hold drawable resource ids.
         */
        abstract val titleTextColor: Int
        abstract val alreadyReadTextColor: Int
        abstract val mediaAndUpdatedTextColor: Int
        abstract val pickPlusIconTintColor: Int
        abstract val pickButtonBackground: Int
        abstract val pickCountBackground: Int
        abstract val pickCountTextColor: Int
        abstract val pickTextColor: Int
        abstract val shouldShowThumbnail: Boolean
        abstract val shouldShowNewestLabel: Boolean
        abstract val shouldShowDate: Boolean
        /**
         * These sizes are assigned to TextView.textSize in initView, so they are read as sp.
         */
        abstract val titleTextSize: Int
        abstract val mediaAndUpdatedTextSize: Int
        /**
         * Dp values that initView converts to pixels and uses only as defaults when the padding
         * attribute is absent.
         */
        abstract val paddingHorizontalDp: Int
        abstract val paddingTopDp: Int
        abstract val paddingBottomDp: Int

        companion object {
            /**
             * Linear search over all presets by id. For example, 5 gives DARK_COLOR_BIG_TITLE,
             * while 3 or any other unlisted id throws, and that exception escapes the constructor.
             */
            fun getViewType(id: Int) = Type.values().firstOrNull { it.id == id } ?: throw Exception("unknown type")
        }
    }

    // binding must be assigned before initView runs, since initView styles the inflated children
    // through it.
    init {
        LayoutInflater.from(context).run {
            // With attachToParent set to true, the inflated layout is added as a child of this
            // ConstraintLayout.
            binding = ViewNewsArticleBinding.inflate(this, this@NewsArticleView, true)
            initView(context, attrs, defStyle)
        }
    }

    // Per-article data for setParams. Most fields are nullable, and setParams decides how nulls
    // render, for example a null forbiddenReason is treated as NONE.
    class Attribute(
        val newsId: Int?,
        val title: String?,
        val isNew: Boolean = false,
        val isSponsored: Boolean = false,
        val publisher: String?,
        val shouldHideDate: Boolean,
        val updated: Date?,
        val pickCount: Int?,
        val thumbnail: String?,
        val isPremium: Boolean,
        val forbiddenReason: ForbiddenReasonType?,
        val pickerIds: List<Int>,
        val useReadLogic: Boolean = true,
        val pickClickListener: View.OnClickListener?,
        val newsClickListener: View.OnClickListener?,
    ) {
        /**
         * Mutable builder with non-null defaults: empty title and publisher, zero id and pick
         * count, and updated set to the time the builder was created. Each setter returns this
         * same builder so calls can be chained.
         */
        @Suppress("unused")
        data class Builder(
            var newsId: Int = 0,
            var title: String = "",
            var isNew: Boolean = false,
            var isSponsored: Boolean = false,
            var publisher: String = "",
            var shouldHideDate: Boolean = false,
            var updated: Date = Date(),
            var pickCount: Int = 0,
            var thumbnail: String? = null,
            var isPremium: Boolean = false,
            var forbiddenReason: ForbiddenReasonType? = null,
            var pickerIds: List<Int> = listOf(),
            var useReadLogic: Boolean = true,
            var pickClickListener: View.OnClickListener? = null,
            var newsClickListener: View.OnClickListener? = null,
        ) {
            fun newsId(newsId: Int) = apply { this.newsId = newsId }
            fun title(title: String) = apply { this.title = title }
            fun isNew(isNew: Boolean) = apply { this.isNew = isNew }
            fun isSponsored(isSponsored: Boolean) = apply { this.isSponsored = isSponsored }
            fun publisher(publisher: String) = apply { this.publisher = publisher }
            fun shouldHideDate(shouldHideDate: Boolean) = apply { this.shouldHideDate = shouldHideDate }
            fun updated(updated: Date) = apply { this.updated = updated }
            fun pickCount(pickCount: Int) = apply { this.pickCount = pickCount }
            fun thumbnail(thumbnail: String) = apply { this.thumbnail = thumbnail }
            fun isPremium(isPremium: Boolean) = apply { this.isPremium = isPremium }
            fun forbiddenReason(forbiddenReason: ForbiddenReasonType) = apply { this.forbiddenReason = forbiddenReason }
            fun pickerIds(pickerIds: List<Int>) = apply { this.pickerIds = pickerIds }
            fun useReadLogic(useReadLogic: Boolean) = apply { this.useReadLogic = useReadLogic }
            fun pickClickListener(pickClickListener: View.OnClickListener) = apply { this.pickClickListener = pickClickListener }
            fun newsClickListener(newsClickListener: View.OnClickListener) = apply { this.newsClickListener = newsClickListener }
            /**
             * Copies the builder's current values into a new Attribute, so setter calls made after
             * build do not change an Attribute already returned.
             */
            fun build() = Attribute(
                newsId = newsId,
                title = title,
                isNew = isNew,
                isSponsored = isSponsored,
                publisher = publisher,
                shouldHideDate = shouldHideDate,
                updated = updated,
                pickCount = pickCount,
                thumbnail = thumbnail,
                isPremium = isPremium,
                forbiddenReason = forbiddenReason,
                pickerIds = pickerIds,
                useReadLogic = useReadLogic,
                pickClickListener = pickClickListener,
                newsClickListener = newsClickListener,
            )
        }
    }

    // Binds one article's data into the styled view. deleteThumbnailIfNeeded lets an empty
    // thumbnail hide the image, and deleteSmallPlayIconIfNeeded, which defaults to true, hides the
    // play icon.
    @SuppressLint("SetTextI18n")
    fun setParams(
        params: Attribute,
        deleteThumbnailIfNeeded: Boolean = false,
        deleteSmallPlayIconIfNeeded: Boolean = true,
    ) {
        binding.apply {
            // isNew is checked before isPremium, so an item that is both gets the longer prefix
            // and the newest label rather than the premium prefix.
            if (params.isNew) {
                // The leading ideographic space and spaces reserve room at the start of the title.
                // Only this branch restores newestLabelContainer to the type's setting. A null title
                // renders as the text "null" in the first two branches.
                title.text = "\u3000      ${params.title}"
                newestLabelContainer.isVisible = type.shouldShowNewestLabel
            } else if (params.isPremium) {
                // The premium prefix is shorter than the new-item prefix, and the newest label is
                // hidden here whatever the preset says.
                title.text = "\u3000  ${params.title}"
                newestLabelContainer.gone()
            } else {
                title.text = params.title
                newestLabelContainer.gone()
            }

            // A null forbiddenReason is passed on as ForbiddenReasonType.NONE, so the lock view
            // always receives a non-null reason along with the premium flag.
            premiumContainer.setParams(
                LockImageView.Attribute.Builder()
                    .forbiddenReason(params.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .premium(params.isPremium)
                    .build()
            )

            prView.setGray()
            // The sponsored marker is styled gray before its visibility is set from isSponsored.
            prView.isVisible = params.isSponsored

            publisher.text = params.publisher
            // shouldHideDate hides both the separator dot and the date, while the publisher text
            // stays visible.
            dotText.isVisible = !params.shouldHideDate

            mediaAndUpdated.setDate(date = params.updated)
            mediaAndUpdated.isVisible = !params.shouldHideDate

            // Pick count is shown as plain decimal text, for example 12 becomes "12".
            pickCount.text = params.pickCount.toString()

            // Three cases. An empty or null URL with deleteThumbnailIfNeeded hides the image. A
            // non-empty URL loads the image. An empty URL without the flag leaves the image view
            // as it already is.
            if (params.thumbnail.isNullOrEmpty() && deleteThumbnailIfNeeded) {
                thumbnail.gone()
            } else if (!params.thumbnail.isNullOrEmpty()) {
                // With deleteThumbnailIfNeeded set, a non-empty thumbnail is made visible again
                // only for types that show thumbnails. The other types keep the visibility chosen in
                // initView.
                if (deleteThumbnailIfNeeded && type.shouldShowThumbnail) {
                    thumbnail.show()
                }

                // Loads the URL into the thumbnail with high load priority and corners rounded by
                // 2dp converted to pixels.
                BindingConversions.bindImageUrl(
                    thumbnail,
                    params.thumbnail,
                    priority = Priority.HIGH,
                    radius = PixelCalculator.dpToPixel(2)
                )
                Logger.v("画像表示")
            }

            // The icon is set explicitly in both branches, so its state always follows the latest
            // call.
            if (deleteSmallPlayIconIfNeeded) {
                smallPlayImage.gone()
            } else {
                smallPlayImage.show()
            }

            // The click handler is replaced on every call and reads pickClickListener from this
            // call's params, so only the latest Attribute's listener is invoked. A null listener
            // makes the click do nothing.
            pickButtonContainer.setOnNotTwiceClickListener { v ->
                params.pickClickListener?.onClick(v)
            }

            // Picker ids go to the faces view without a border.
            commentUsers.setParams(
                FacesImageView.Attribute.Builder()
                    .isBorder(false)
                    .userIds(params.pickerIds)
                    .build()
            )

            // Reapplies the preset's title color on every bind, overwriting any other color set on
            // the title since the last call.
            title.setTextColor(type.titleTextColor)
        }
    }

    // Runs once from init and applies the preset styling that setParams does not touch again,
    // except the title color. It must finish before setParams is called because it assigns type.
    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // The typed array holds native resources and is released by the recycle call at the end of
        // this method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.NewsArticleView)

        // Attribute index 0 with a default of 0, so a view declared without the attribute becomes
        // NORMAL.
        type = Type.getViewType(array.getInt(0, 0))

        // The padding attribute at index 1, when present, is used as a pixel dimension. Otherwise
        // the preset's dp value is converted to pixels, and context is passed to the converter
        // only in edit mode and as null otherwise.
        val paddingHorizontal = array.getDimension(1, PixelCalculator.dpToPixel(context.takeIf { isInEditMode }, type.paddingHorizontalDp).toFloat()).toInt()
        // Top and bottom defaults come from the preset's own dp values, for example SMALL_IMAGE
        // gives 12dp on top and 17dp at the bottom when the attribute is absent.
        val paddingTop = array.getDimension(1, PixelCalculator.dpToPixel(context.takeIf { isInEditMode }, type.paddingTopDp).toFloat()).toInt()
        val paddingBottom = array.getDimension(1, PixelCalculator.dpToPixel(context.takeIf { isInEditMode }, type.paddingBottomDp).toFloat()).toInt()

        // The horizontal value is applied to both the left and right edges.
        binding.container.setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)

        binding.title.setTextColor(type.titleTextColor)
        binding.publisher.setTextColor(type.mediaAndUpdatedTextColor)
        binding.mediaAndUpdated.setTextColor(type.mediaAndUpdatedTextColor)
        // The pick icon is tinted through a color filter rather than a text color.
        binding.imagePick.setColorFilter(type.pickPlusIconTintColor)
        binding.pickText.setTextColor(type.pickTextColor)
        binding.pickButtonContainer.setBackgroundResource(type.pickButtonBackground)
        binding.pickCount
        .setTextColor(type.pickCountTextColor)

        // Sets the starting visibility only. setParams can later hide or show the thumbnail
        // depending on the URL and deleteThumbnailIfNeeded.
        if (type.shouldShowThumbnail) {
            binding.thumbnail.show()
        } else {
            binding.thumbnail.gone()
        }

        // setParams hides this label for non-new items and restores it for new items.
        if (type.shouldShowNewestLabel) {
            binding.newestLabelContainer.show()
        } else {
            binding.newestLabelContainer.gone()
        }

        // Publisher, separator dot and date share one size, so the metadata line stays uniform.
        binding.title.textSize = type.titleTextSize.toFloat()
        binding.publisher.textSize = type.mediaAndUpdatedTextSize.toFloat()
        binding.dotText.textSize = type.mediaAndUpdatedTextSize.toFloat()
        binding.mediaAndUpdated.textSize = type.mediaAndUpdatedTextSize.toFloat()
        // Recycled last, after every read from the array, because the array must not be used once
        // it is recycled.
        array.recycle()
    }
}
