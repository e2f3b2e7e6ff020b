/*
 * Shows onboarding pages from an OnboardingEntity in a full-screen dialog with a transparent
 * background, paged by a ViewPager2, and sends an analytics log for the open, each page shown,
 * each swipe, each tap and the close with its stay time. A page-change callback records whether a
 * selection came from dragging and which page was shown before, and passes both to onPageChange.
 * The next button moves forward one page, and on the last page it dismisses the dialog and posts
 * OnboardingCloseEvent. onResume does the same dismiss-and-post for paid users. Image taps travel
 * from the view holder through the adapter's listener to handleUrl, which lets LinkLogic pick the
 * screen to open, while startSystemTime set at creation lets onDestroyView compute the stay time.
 */
package com.mellatro.view.dialog.onboarding

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.OnboardingCloseEvent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentOnboardingDialogBinding
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.entity.common.OnboardingEntity
import com.mellatro.tracking.action.impl.OnboardingViewClose
import com.mellatro.tracking.action.impl.OnboardingViewOpen
import com.mellatro.tracking.action.impl.OnboardingViewScrollLeft
import com.mellatro.tracking.action.impl.OnboardingViewScrollRight
import com.mellatro.tracking.action.impl.OnboardingViewShowPage
import com.mellatro.tracking.action.impl.OnboardingViewTapImage
import com.mellatro.tracking.action.impl.OnboardingViewTapNext
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.form.FormActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.dialog.DialogFragmentBase
import com.mellatro.view.fragment.news.NewsArguments

class OnboardingDialogFragment : DialogFragmentBase() {
    /**
     * Assigned at the start of onCreateDialog, and every later use, including the click listener
     * and the pager setup, relies on that assignment having happened first.
     */
    private var binding: FragmentOnboardingDialogBinding by autoCleared(this)

    /**
     * Read on first use, so the fragment only works when built through newInstance:
     * requireArguments throws if there are no arguments, and the cast fails if the key holds
     * something else.
     */
    private val onboardingEntity: OnboardingEntity by lazy {
        requireArguments().getSerializable(KEY_ONBOARDING_DTO) as OnboardingEntity
    }

    /**
     * Stays null until onCreateDialog finishes, in which case onDestroyView sends no close log.
     */
    private var startSystemTime: Long? = null

    companion object {
        private const val KEY_ONBOARDING_DTO = "keyOnboardingDto"

        @JvmStatic
        fun newInstance(onboardingDto: OnboardingEntity) =
            OnboardingDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_ONBOARDING_DTO, onboardingDto)
                }
            }
    }

    /**
     * The content view is built here and set on the dialog directly, rather than returned from
     * onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate<FragmentOnboardingDialogBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_onboarding_dialog, null, false
        )

        val dialog = AppCompatDialog(requireContext()).apply {
            // Window features must be requested before setContentView, or Android throws when
            // content has already been added.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            // 背景を透明にする
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val onboardingPageAdapter = OnboardingPageAdapter(onboardingEntity,
            object : OnboardingPageAdapter.EventListener {
                override fun onClickPageImage(position: Int, url: String) =
                    this@OnboardingDialogFragment.onClickPageImage(position, url)
            })

        binding.viewPager.apply {
            // Equal to the page count, so every page is created up front. The entity needs at
            // least one page, because ViewPager2 rejects a limit of 0.
            offscreenPageLimit = onboardingPageAdapter.itemCount
            adapter = onboardingPageAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Null until the first selection, so the initial onPageSelected for page 0 logs
                // only a page view.
                private var previousPosition: Int? = null
                // True only between DRAGGING and IDLE. Page changes made by the next button settle
                // without dragging, so they are not logged as swipes.
                private var bySwipeAction = false

                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> bySwipeAction = true
                        ViewPager2.SCROLL_STATE_IDLE -> bySwipeAction = false
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Receives the old previousPosition, which is why the field is updated only
                    // after this call.
                    onPageChange(bySwipeAction, position, previousPosition)
                    previousPosition = position
                }
            })
        }

        // Indicator tabs are made unclickable, so the page changes only by swiping or by the next
        // button.
        TabLayoutMediator(binding.pageIndicator, binding.viewPager) { tab, _ ->
            tab.view.isClickable = false
        }.attach()
        binding.nextLayout.setOnClickListener {
            val currentItem = binding.viewPager.currentItem
            // With 3 pages, items 0 and 1 advance to the next page and item 2 closes the dialog.
            if (currentItem < onboardingPageAdapter.itemCount - 1) {
                onNextPage(binding.viewPager, currentItem)
            } else {
                onClose(currentItem)
            }
        }
        MellaTroApplication.getInstance().analytics.sendLog(OnboardingViewOpen(onboardingEntity.key))
        startSystemTime = System.currentTimeMillis()
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a user who became paid while away is dismissed on return
        // with the same event as a normal close.
        if (UserLogic.instance.isPaidUser) {
            dismiss()
            BusHolder.getBus().post(OnboardingCloseEvent(javaClass))
        }
    }

    override fun onDestroyView() {
        startSystemTime?.let {
            // Converts milliseconds to seconds truncated to one decimal place: 12,345 ms / 100 =
            // 123, and 123 / 10.0 = 12.3.
            val stayTime = ((System.currentTimeMillis() - it) / 100).toDouble() / 10.toDouble()
            MellaTroApplication.getInstance().analytics
                .sendLog(OnboardingViewClose(onboardingEntity.key, stayTime))
        }
        super.onDestroyView()
    }

    private fun onPageChange(bySwipeAction: Boolean, position: Int, previousPosition: Int?) {
        // Logged page numbers are 1-based Longs: position 0 is logged as 1, because Int + Long
        // yields a Long.
        MellaTroApplication.getInstance().analytics.sendLog(OnboardingViewShowPage(onboardingEntity.key, position + 1.toLong()))

        // A swipe from index 0 to index 1 logs ScrollLeft with page 1, the page the user left. A
        // selection at an unchanged position logs nothing.
        if (bySwipeAction && previousPosition != null) {
            if (position > previousPosition) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    OnboardingViewScrollLeft(
                        onboardingEntity.key,
                        previousPosition + 1.toLong()))
            } else if (position < previousPosition) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    OnboardingViewScrollRight(
                        onboardingEntity.key,
                        previousPosition +1.toLong()))
            }
        }
    }

    private fun onClickPageImage(position: Int, url: String) {
        MellaTroApplication.getInstance().analytics.sendLog(OnboardingViewTapImage(onboardingEntity.key, position + 1.toLong()))

        handleUrl(url)
    }

    private fun onNextPage(viewPager: ViewPager2, position: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(OnboardingViewTapNext(onboardingEntity.key, position + 1.toLong()))

        viewPager.currentItem = position + 1
    }

    private fun onClose(position: Int) {
        // The close tap is logged with the same TapNext action as onNextPage, carrying the last
        // page's number.
        MellaTroApplication.getInstance().analytics.sendLog(OnboardingViewTapNext(onboardingEntity.key, position + 1.toLong()))

        dismiss()
        BusHolder.getBus().post(OnboardingCloseEvent(javaClass))
    }

    private fun handleUrl(url: String) {
        // LinkLogic classifies the url and calls one of these callbacks, and the fragment starts
        // the matching screen.
        LinkLogic.getInstance().handleNPUrl(requireContext(), url, object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                NewsSummaryActivity.start(
                    requireActivity(),
                    response,
                    NewsArguments.builder()
                        .showPopular(true)
                        .orderAll(SortBy.PICKED)
                        .build())
            }

            override fun onDetectUserUrl(response: UserModel) {
                UserActivity.start(requireActivity(), response, UserFrom.SUMMARY.name)
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                LiveMovieActivity.start(requireActivity(), response)
            }

            override fun onDetectCmpUrl(url: String) {
                SimpleWebActivity.start(requireActivity(), url, false, false)
            }

            // Single sign-on, logging and leaflet links are ignored when tapped from onboarding.
            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}
            override fun onDetectLogging(url: String) {}
            override fun onDetectLeafletUrl(url: String) {}

            override fun onDetectSimpleWebUrl(url: String) {
                SimpleWebActivity.start(requireActivity(), url, false, false)
            }

            // Scheme and external-app links come back as ready-made intents, so they are started
            // from the fragment as they are.
            override fun onDetectNPSchemeUrl(intent: Intent) {
                startActivity(intent)
            }

            override fun onDetectExternalAppUrl(intent: Intent) {
                startActivity(intent)
            }

            override fun onDetectFormUrl(formId: String) {
                FormActivity.start(requireActivity(), formId)
            }
        })
    }
}
