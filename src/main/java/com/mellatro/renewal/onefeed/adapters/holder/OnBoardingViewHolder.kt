/*
 * Shows an onboarding row as a ViewPager2 of pages supplied by OnBoardingAdapter. The page
 * adapter's callbacks move the pager one page forward or back, and forward close, finish and
 * premium actions to the feed's section listener along with this row's position. Swiping is
 * disabled, so the buttons are the only way to change page.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowOnboardingListBinding
import com.mellatro.renewal.onefeed.adapters.OnBoardingAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

internal class OnBoardingViewHolder(private val context: Context,
                                    private val binding: RowOnboardingListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set to true once close is tapped and never reset in this class; from then on, bind leaves
     * the freshly created adapter without items.
     */
    var delFlag = false
    fun bind(item: OneFeedAdapter.DummyOnBoarding, listener: OneFeedAdapter.SectionListener, position: Int) {
        val adapter = OnBoardingAdapter(
                context,
                object : OnBoardingAdapter.OnBoardingListListener {
                    override fun onClickClose() {
                        delFlag = true
                        listener.onClickOnBoardingClose(position)
                    }

                    override fun onClickNext(imagePosition: Int) {
                        // Moves one page forward from the current page; the imagePosition argument
                        // is not used.
                        binding.viewpager2.currentItem += 1
                    }

                    override fun onClickBack(imagePosition: Int) {
                        binding.viewpager2.currentItem -= 1
                    }

                    override fun onClickFinish() {
                        // Passes the row position so the listener can act on this row.
                        listener.onClickOnBoargingFinish(position)
                    }

                    override fun onClickPremium() {
                        listener.onClickPremium()
                    }

                    override fun onClickReload() {
                    }
                })
        binding.viewpager2.adapter = adapter
        if (!delFlag) {
            adapter.clear()
            adapter.addItems(item.model)
            adapter.notifyDataSetChanged()
        }

        with(binding.viewpager2) {
            this.adapter = adapter
            isUserInputEnabled = false
        }
    }
}
