/*
 * Inflates a header layout into itself and shows either a logo image or a text title, depending on
 * a Type value. Each Type constant fixes two things: a title string resource and whether the image
 * is shown. setParams reads those two values and toggles the visibility of the two views.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewCustomHeaderTitleBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class CustomHeaderTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction and the binding is ready before any setParams call.
     */
    private val binding =
        ViewCustomHeaderTitleBinding.inflate(LayoutInflater.from(context), this, true)

    //todo;様々な種類のヘッダを明確にし、クラスとして分ける
    enum class Type {
        NEWS() {
            override val titleRes: Int
                get() = R.string.main_footer_news
            override val shouldShowImage: Boolean
                get() = true
        },
        SEARCH() {
            override val titleRes: Int
                get() = R.string.main_footer_discover
            override val shouldShowImage: Boolean
                get() = false
        },
        FEATURE() {
            override val titleRes: Int
                get() = R.string.main_footer_editor
            override val shouldShowImage: Boolean
                get() = false
        },
        PROGRAM() {
            override val titleRes: Int
                get() = R.string.main_footer_program
            override val shouldShowImage: Boolean
                get() = false
        },
        TOPICS() {
            override val titleRes: Int
                get() = R.string.main_footer_topics
            override val shouldShowImage: Boolean
                get() = false
        },
        ENTERPRISE() {
            override val titleRes: Int
                get() = R.string.main_footer_enterprise
            override val shouldShowImage: Boolean
                get() = true
        };

        @get:StringRes
        abstract val titleRes: Int
        // When true, setParams hides the title and never sets its text, so titleRes goes unused
        // for NEWS and ENTERPRISE.
        abstract val shouldShowImage: Boolean

        companion object {
            /**
             * Maps a position to a constant in declaration order: 0 gives NEWS and 5 gives
             * ENTERPRISE. An index outside 0..5 throws ArrayIndexOutOfBoundsException.
             */
            fun of(index: Int): Type {
                return Type.values().let {
                    it[index]
                }
            }
        }
    }

    lateinit var type: Type

    fun setParams(type: Type) {
        if (type.shouldShowImage) {
            binding.logoImage.show()
            binding.title.gone()
        } else {
            binding.logoImage.gone()
            binding.title.show()

            // The text is read from resources on each call, so calling setParams again with
            // another Type replaces both the visibility and the title.
            binding.title.text = context.getText(type.titleRes)
        }
    }
}
