/*
 * Shows a paged welcome announcement and closes itself once the announcement is complete. create
 * places the entity in the arguments under KEY_WELCOME_ENTITY, and the pages are built from
 * viewModel.entity.contents. The button steps through the pages and, on the last page, calls
 * viewModel.announcementDisplayed(). A separate path listens on CoroutineBus for
 * AnnouncementCompleteEvent, then posts InvitationAnnouncementCompleteEvent and removes this
 * fragment. onViewCreated sets up the views before it starts that listener.
 */
package com.mellatro.ui.announcement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.InvitationAnnouncementCompleteEvent
import com.mellatro.databinding.FragmentOrganizationWelcomeBinding
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity
import com.mellatro.model.valueobject.type.AnnouncementCompleteEvent
import com.mellatro.model.valueobject.type.AnnouncementEvent
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.CoroutineBus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OrganizationWelcomeAnnouncementFragment : Hilt_OrganizationWelcomeAnnouncementFragment(R.layout.fragment_organization_welcome) {
    private val binding: FragmentOrganizationWelcomeBinding by viewBinding(FragmentOrganizationWelcomeBinding::bind)

    internal val viewModel: OrganizationWelcomeAnnouncementViewModel by viewModels()

    // Skips the first bus emission and keeps only announcement events
    private val announcementEvent: Flow<AnnouncementEvent> = CoroutineBus.bus.asFlow()
            .drop(1)
            .filterIsInstance<AnnouncementEvent>()

    /**
     * Lazy because getString needs an attached context, which a property initializer running at
     * construction does not have.
     */
    private val nextText: String by lazy {
        getString(R.string.next)
    }
    private val finishText: String by lazy {
        getString(R.string.invitation_pager_finish_button_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponents()
        initObserver()
    }

    /**
     * Moves back one page; on the first page it leaves the pager unchanged.
     */
    fun onBackPressed() {
        val index = binding.pager.currentItem
        if (index > 0) {
            binding.pager.currentItem = index - 1
        }
    }

    private fun initUIComponents() {
        if (viewModel.entity.isEmpty) {
            requireActivity().finish()
        }
        binding.viewModel = viewModel

        // Returning true consumes every touch that reaches the container itself.
        binding.container.setOnTouchListener { _, _ -> true }
        binding.pager.adapter =
            OrganizationWelcomeAnnouncementPageAdapter(
                childFragmentManager,
                viewModel.entity.contents
            )
        binding.indicator.initWithViewPager(binding.pager)

        // count is read once, right after the adapter is set. With 3 pages, positions 0 and 1
        // label the button with nextText and position 2 with finishText.
        val count = (binding.pager.adapter as OrganizationWelcomeAnnouncementPageAdapter).count
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.button.text =
                    if (position == count - 1) finishText else nextText
            }
        })
        binding.button.setOnClickListener {
            val index = binding.pager.currentItem
            // With count 3, a click at index 0 or 1 moves forward one page; at index 2 it reports
            // the announcement as displayed instead.
            if (index < count - 1) {
                binding.pager.currentItem = index + 1
            } else {
                viewModel.announcementDisplayed()
            }
        }
    }

    private fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            announcementEvent.collect { it ->
                withContext(Dispatchers.Main) {
                    when (it) {
                        is AnnouncementCompleteEvent -> {
                            // Events that arrive while the fragment is not resumed are dropped, so
                            // a backgrounded fragment neither posts the bus event nor removes
                            // itself.
                            if (!isResumed) return@withContext

                            BusHolder.getBus().post(InvitationAnnouncementCompleteEvent(viewModel.entity))

                            // commitAllowingStateLoss lets the removal go through even after the
                            // activity has saved its state.
                            requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .remove(this@OrganizationWelcomeAnnouncementFragment)
                                    .commitAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_WELCOME_ENTITY = "welcome-entity"

        @JvmStatic
        fun create(entity: OrganizationWelcomeAnnouncementEntity): OrganizationWelcomeAnnouncementFragment {
            val fragment = OrganizationWelcomeAnnouncementFragment()
            val bundle = Bundle().apply {
                putSerializable(KEY_WELCOME_ENTITY, entity)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
