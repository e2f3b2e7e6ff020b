/*
 * Adapter for onboarding pages, which callers set with clear and addItems; neither call notifies
 * the RecyclerView, so the caller must. Each holder is a blank FrameLayout and binding changes
 * nothing, so the page count follows the list while each page stays empty.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The pages of the feed's onboarding. No kind of page is defined yet, so a page shows empty; the
 * listener takes the pages' taps.
 */
class OnBoardingAdapter(
    private val context: Context,
    private val listener: OnBoardingListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<OnBoardingItemable>()

    interface OnBoardingItemable

    interface OnBoardingListListener {
        fun onClickClose()
        fun onClickNext(imagePosition: Int)
        fun onClickBack(imagePosition: Int)
        fun onClickFinish()
        fun onClickPremium()
        fun onClickReload()
    }

    /**
     * viewType is not read: every position gets the same blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(context).apply {
            // MATCH_PARENT on both axes makes each page take the parent's full size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = items.size

    fun clear() = items.clear()

    fun addItems(addItems: List<OnBoardingItemable>) {
        items.addAll(addItems)
    }
}
