/*
 * A container for a progress indicator. Its vertical position is fixed at construction from the
 * viewType XML attribute. The attribute value maps to a Type, and that Type's verticalBias is
 * written into the progress view's constraint layout params.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.databinding.ViewLoadingProgressBinding

/**
 * 展開される箇所によってタイプ（表示位置）を選択
 */
class LoadingProgressView : ConstraintLayout {
    private lateinit var binding: ViewLoadingProgressBinding

    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The binding is inflated before initView, because initView reads binding.progress.
        binding = ViewLoadingProgressBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs, defStyle)
    }

    @Throws(Exception::class)
    constructor(context: Context) : this(context, null)
    @Throws(Exception::class)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Throws(Exception::class)
    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingProgressView
        )

        // A missing attribute reads as 0, which is NORMAL. Any value not listed in Type makes
        // getViewType throw, and construction fails.
        val viewType = Type.getViewType(typedArray.getInt(R.styleable.LoadingProgressView_viewType, 0))
        val layoutParams = binding.progress.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.verticalBias = viewType.verticalBias
        // Assigning the params back makes the view request a new layout, so the new bias takes
        // effect.
        binding.progress.layoutParams = layoutParams

        typedArray.recycle()
    }

    /**
     * The id of each entry matches the viewType attribute value. A bias of 0.5 centres the
     * progress view vertically, and 0.9 places it near the bottom.
     */
    enum class Type(val id: Int) {
        NORMAL(0) {
            override val verticalBias: Float
                get() = 0.5f
        },
        BOTTOM(1) {
            override val verticalBias: Float
                get() = 0.9f
        };

        companion object {
            @Throws(Exception::class)
            fun getViewType(id: Int): Type {
                // A linear search over the entries. The first entry with a matching id is
                // returned.
                return values().find { it.id == id } ?: throw Exception("unknown type")
            }
        }

        abstract val verticalBias: Float
    }
}
