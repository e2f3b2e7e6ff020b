/*
 * Builds a section header whose style is fixed once, at construction, by an integer style
 * attribute, and whose text is filled in later through setParams. The init block inflates the
 * binding attached to this view, then initView reads the attribute into type. setParams sets the
 * subtitle text and passes the title and caption to initTitleLayout. That method picks two list
 * items by type and shows them in a wrapping flexbox RecyclerView, building a fresh adapter and
 * layout manager on every call.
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
import com.mellatro.databinding.ViewFeedDailyBriefModuleSectionHeaderBinding
import com.mellatro.renewal.onefeed.adapters.FlexibleTitleListAdapter

class FeedDailyBriefModuleSectionHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {


    /**
     * Each id matches an integer value of the type style attribute, and 0 is also what an unset
     * attribute reads as.
     */
    enum class Type(val id: Int) {
        NORMAL(0),
        CAPTION_GRAY(1);

        companion object {
            /**
             * Linear search over the two constants; any other id, e.g. 2, throws instead of
             * falling back to NORMAL, so a bad attribute value makes view construction fail.
             */
            fun getViewType(id: Int): Type {
                return Type.values().find { it.id == id }
                        ?: throw Exception("unknown type")
            }
        }
    }

    private lateinit var binding: ViewFeedDailyBriefModuleSectionHeaderBinding
    data class Attribute(
            val titleText: String,
            val subTitleText: String,
            val caption: String?
    )
    /**
     * Assigned in init before any caller can reach setParams, so initTitleLayout can read it
     * without an initialization check.
     */
    lateinit var type: Type
    init {
        binding = ViewFeedDailyBriefModuleSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs, defStyle)
    }

    fun setParams(params: Attribute) {
        binding.subtitle.setText(params.subTitleText)
        // A null caption becomes an empty string, so the second list item is still added and the
        // list always holds two entries.
        initTitleLayout(
                title = params.titleText,
                caption = params.caption ?: ""
        )
    }
    private fun initTitleLayout(title: String, caption: String) {
        val titleAndCaptionList: MutableList<FlexibleTitleListAdapter.TitleHeaderItemable> = mutableListOf()
        // NORMAL pairs DailyBriefingTitle with DateSubTitle, CAPTION_GRAY pairs TopNewsTitle with
        // ImagePoivider, and in both cases the caption text goes to the second item.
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
            // Row direction with wrapping keeps the two items on one line when they fit and moves
            // the second to a new line when they don't; SPACE_BETWEEN pushes them to opposite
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
            // getInt yields 0 when the attribute is absent, which maps to NORMAL; recycle comes
            // after the read because the TypedArray must not be used once it is returned.
            type = Type.getViewType(getInt(R.styleable.FeedModuleSectionHeaderView_type, 0))
            recycle()
        }
    }
}
