/*
 * Shows a text block that is cut to a set number of lines, with an end ellipsis and a shadow
 * overlay, when it runs longer, and lets a tap switch between cut and full text. The line limit is
 * read at construction. The first onMeasure does a single overflow check and wires the click
 * listeners. expandCollapse then flips the state and reports it through the optional callback,
 * which must be set before the first measure to receive the initial result.
 */
package com.mellatro.ui.library.bookSummary.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.mellatro.R
import com.mellatro.databinding.ViewExpandCollapseTextviewBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class ExpandCollapseTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: ViewExpandCollapseTextviewBinding = ViewExpandCollapseTextviewBinding.inflate(LayoutInflater.from(context), this, true)
    val expandableText: TextView by lazy {
        binding.expandableText
    }

    /**
     * Line limit read from the first ExpandCollapseTextView styleable attribute. It defaults to 4
     * when the attribute is absent.
     */
    private var maxTextLine = 4
    /**
     * Set on the first measure, so the overflow check and listener setup run only once per view
     * instance.
     */
    private var initialized = false
    /**
     * True while the full text is shown. It only changes after the first measure has found
     * overflow.
     */
    private var headerSummaryExpand = false
    private var onExpandCollapseCallback:((isMore: Boolean) -> Unit)? = null

    init {
        initView(attrs)
    }

    fun setOnExpandCollapseCallback(callback: (isMore: Boolean) -> Unit) {
        onExpandCollapseCallback = callback
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (initialized) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        } else {
            initialized = true
        }
        // The limit is lifted first so that lineCount counts the whole text. For example, with
        // maxTextLine 4, a 6-line text measures 6 lines and is cut to 4, while a 3-line text
        // reports true and gets no click handling.
        binding.expandableText.maxLines = Int.MAX_VALUE
        binding.textShadow.gone()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (binding.expandableText.lineCount <= maxTextLine) {
            onExpandCollapseCallback?.invoke(true)
            return
        } else if (binding.expandableText.lineCount > maxTextLine) {
            binding.expandableText.maxLines = maxTextLine
            binding.expandableText.ellipsize = TextUtils.TruncateAt.END
            binding.textShadow.show()
            headerSummaryExpand = false
            onExpandCollapseCallback?.invoke(false)

            binding.textShadow.setOnClickListener { expandCollapse() }
            binding.expandableText.setOnClickListener { expandCollapse() }
        }
        // The view is measured again because maxLines changed after the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun initView(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandCollapseTextView) ?: return
        try {
            maxTextLine = ta.getInt(0, 4)
        } finally {
            ta.recycle()
        }
    }

    private fun expandCollapse() {
        if (headerSummaryExpand) {
            binding.expandableText.maxLines = maxTextLine
            binding.expandableText.ellipsize = TextUtils.TruncateAt.END
            binding.textShadow.show()
        } else {
            binding.expandableText.maxLines = Int.MAX_VALUE
            binding.expandableText.ellipsize = null
            binding.textShadow.gone()
        }

        // Reports the new state before the flag flips: true when expanding, false when collapsing.
        onExpandCollapseCallback?.invoke(!headerSummaryExpand)
        headerSummaryExpand = !headerSummaryExpand
    }
}
