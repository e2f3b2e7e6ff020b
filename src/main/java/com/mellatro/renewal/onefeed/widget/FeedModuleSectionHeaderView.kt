/*
 * Builds a section header whose style, NORMAL or CAPTION_GRAY, is read once from an XML attribute
 * during construction, and whose title and caption arrive later through setParams. The init block
 * inflates the binding attached to this view before initView sets type, so type is assigned before
 * setParams can call initTitleLayout. That method turns the title and caption into two
 * FlexibleTitleListAdapter items chosen by type. It shows them in the binding's RecyclerView with
 * a wrapping flexbox layout and replaces the adapter and layout manager on every call.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mellatro.R
import com.mellatro.databinding.ViewFeedModuleSectionHeaderBinding
import com.mellatro.renewal.onefeed.adapters.FlexibleTitleListAdapter

class FeedModuleSectionHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Ids line up with the integer values of the type attribute, and an unset attribute reads as
     * 0, i.e. NORMAL.
     */
    enum class Type(val id: Int) {
        NORMAL(0),
        CAPTION_GRAY(1);

        companion object {
            /**
             * Unknown ids, such as 5, throw a plain Exception rather than defaulting, so a bad
             * attribute value fails view construction.
             */
            fun getViewType(id: Int): Type {
                return Type.values().find { it.id == id }
                        ?: throw Exception("unknown type")
            }
        }
    }

    private lateinit var binding: ViewFeedModuleSectionHeaderBinding
    data class Attribute(
            val titleText: String,
            val subTitleText: String,
            val caption: String?
    )
    lateinit var type: Type
    init {
        binding = ViewFeedModuleSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        // A null caption becomes an empty string, so both list items are still created.
        initTitleLayout(
                title = params.titleText,
                caption = params.caption ?: ""
        )
    }
    private fun initTitleLayout(title: String, caption: String) {
        val titleAndCaptionList: MutableList<FlexibleTitleListAdapter.TitleHeaderItemable> = mutableListOf()
        // The title always feeds the first item and the caption the second; only the item classes
        // differ by type, TopNewsTitle and ImagePoivider for CAPTION_GRAY.
        when(type) {
            Type.NORMAL -> {
                titleAndCaptionList.add(FlexibleTitleListAdapter.DailyBriefingTitle(title))
                titleAndCaptionList.add(FlexibleTitleListAdapter.DateSubTitle(caption))
            }
            Type.CAPTION_GRAY -> {
                titleAndCaptionList.add(FlexibleTitleListAdapter.TopNewsTitle(title))
                titleAndCaptionList.add(FlexibleTitleListAdapter.ImagePoivider(caption))
            }
        }

        val viewAdapter = FlexibleTitleListAdapter()

        viewAdapter.addItems(titleAndCaptionList)
        binding.titleAndCaptionList.also {
            // Row direction with wrapping lets title and caption share a line when they fit and
            // moves the caption to the next line otherwise; SPACE_BETWEEN spreads them to the
            // edges.
            it.layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.SPACE_BETWEEN
                alignItems = AlignItems.STRETCH
            }

            (it.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false //チラツキ対処

            it.setHasFixedSize(true)
            it.adapter = viewAdapter
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.FeedModuleSectionHeaderView).apply {
            // getInt returns the default 0 when the attribute is missing; recycle comes after the
            // read because the TypedArray must not be used once it is returned.
            type = Type.getViewType(getInt(R.styleable.FeedModuleSectionHeaderView_type, 0))
            recycle()
        }
    }
}
