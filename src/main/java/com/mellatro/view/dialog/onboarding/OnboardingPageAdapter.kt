/*
 * Supplies the ViewPager2 with one page per entry in onboardingPages, inflating
 * raw_onboarding_page for each page and binding it with its position and page entity. Every holder
 * gets the same EventListener from the fragment, so an image tap reports its position and url back
 * to the dialog.
 */
package com.mellatro.view.dialog.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.model.entity.common.OnboardingEntity

class OnboardingPageAdapter(
    private val onboardingDto: OnboardingEntity,
    private val eventListener: EventListener
) : RecyclerView.Adapter<OnboardingPageViewHolder>() {

    interface EventListener {
        fun onClickPageImage(position: Int, url: String)
    }

    override fun getItemCount() = onboardingDto.onboardingPages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingPageViewHolder {
        val rowBinding = LayoutInflater.from(parent.context).inflate(R.layout.raw_onboarding_page, parent, false)
        return OnboardingPageViewHolder(rowBinding, eventListener)
    }

    override fun onBindViewHolder(holder: OnboardingPageViewHolder, position: Int) {
        // The position is passed along so that tap logs can number the page.
        holder.bind(position, onboardingDto.onboardingPages[position])
    }
}
