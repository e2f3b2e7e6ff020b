/*
 * Displays a program's thumbnail, title, description and title-and-schedule text, with a nested
 * LockImageView badge. At construction, initView reads a type id from styled attributes, which
 * decides whether the title-and-schedule line shows, then sets a fixed image and title. Callers
 * later pass a built Attribute to setParams, which overwrites those views and forwards the premium
 * flag to the badge.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewMovieDetailBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.ui.BindingConversions

class MovieDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewMovieDetailBinding =
        ViewMovieDetailBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Type(val id: Int) {
        NORMAL(0) { override val shouldShowTitleAndSchedule = true },
        NO_TITLE_AND_SCHEDULE(1) { override val shouldShowTitleAndSchedule = false };

        abstract val shouldShowTitleAndSchedule: Boolean

        companion object {
            /**
             * Throws for an id matching no entry, so an XML value other than 0 or 1 makes
             * construction fail.
             */
            fun getViewType(id: Int): Type {
                Type.values().firstOrNull { it.id == id }?.let {
                    return it
                } ?: kotlin.run {
                    throw Exception("unknown type")
                }
            }

        }
    }

    class Attribute(val title: String?,
                    val thumbnail: String?,
                    val description: String?,
                    val titleAndSchedule: String?,
                    val premium: Boolean,
                    val thumbnailClickListener: OnClickListener? = null
    ) {
        /**
         * title, description and titleAndSchedule default to empty strings, while thumbnail and
         * the listener default to null.
         */
        data class Builder(
            var title: String = "",
            var thumbnail: String? = null,
            var description: String? = "",
            var titleAndSchedule: String? = "",
            var premium: Boolean = false,
            var thumbnailClickListener: OnClickListener? = null
        ) {
            fun title(title: String) = apply { this.title = title }
            fun thumbnail(thumbnail: String?) = apply { this.thumbnail = thumbnail }
            fun description(description: String) = apply { this.description = description }
            fun titleAndSchedule(titleAndSchedule: String) = apply { this.titleAndSchedule = titleAndSchedule }
            fun premium(premium: Boolean) = apply { this.premium = premium }
            fun thumbnailClickListener(thumbnailClickListener: OnClickListener) =
                apply { this.thumbnailClickListener = thumbnailClickListener }

            fun build() = Attribute(title, thumbnail, description, titleAndSchedule, premium, thumbnailClickListener)
        }
    }

    init {
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        binding.apply {
            programDescription.text = params.description
            // A null thumbnail skips image binding and keeps the current image, such as the one
            // set in initView.
            params.thumbnail?.let {
                BindingConversions.bindImageUrl(programThumbnail, it)
                Logger.d("Glide4対応")
            }
            // A null listener replaces any earlier click handler with none.
            programThumbnail.setOnClickListener(params.thumbnailClickListener)
            titleAndSchedule.text = params.titleAndSchedule
        }
        // Premium titles get a leading full-width space, leaving a blank at the start of the title
        // line.
        if (params.premium) {
            binding.programTitle.text = "　 ${params.title}"
        } else {
            binding.programTitle.text = params.title
        }

        // Only premium is passed, so forbiddenReason stays null and the badge icon depends on the
        // user's paid status.
        val lockImageViewParams  = LockImageView.Attribute.Builder().premium(params.premium).build()
        binding.programPremiumContainer.setParams(lockImageViewParams)

    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MovieDetailView)
        // Index 0 is read with default 0, so a view without the attribute falls back to NORMAL and
        // shows the title-and-schedule line.
        if (Type.getViewType(array.getInt(0, 0)).shouldShowTitleAndSchedule) {
            binding.titleAndSchedule.show()
        } else {
            binding.titleAndSchedule.gone()
        }
        binding.programThumbnail.setImageResource(R.drawable.ic_monday_oval)
        binding.programTitle.text = "モビリティ"
        // The TypedArray is recycled only after its single read, returning it to the shared pool.
        array.recycle()
    }
}
