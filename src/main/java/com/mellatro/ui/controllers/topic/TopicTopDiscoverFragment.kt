/*
 * Hosts the Discover tab of the topic top screen: it binds a recycler view to
 * TopicTopDiscoverViewModel and reacts to topic events posted on the shared CoroutineBus by
 * opening activities or dialogs. Events are collected only while the view exists and acted on only
 * while the fragment is resumed. Premium-plan follow attempts store the topic id in the view
 * model, show an encourage dialog with id 100, and read the id back when that dialog's positive
 * button is clicked. Results from the edit-profile screen are turned back into bus events and a
 * snackbar.
 */
package com.mellatro.ui.controllers.topic

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.Analytics
import com.mellatro.model.dto.log.SubscribeLogDto
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.TopicsFooterOpen
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.TopicToPremiumPlanEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2
import com.mellatro.ui.controllers.dialog.TopicPremiumEncourageDialogFragment2
import com.mellatro.ui.controllers.followSnackMessage
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicTopDiscoverBinding
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicTopDiscoverFragment : Hilt_TopicTopDiscoverFragment(R.layout.fragment_topic_top_discover),
    DialogFragment.CallBack {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    /**
     * Builds the intent for the premium plan screen from a SubscribeLogDto; used both for direct
     * navigation and for the encourage dialog's positive button.
     */
    @Inject
    @Named("toPremiumPlan")
    lateinit var topicDiscoverToPremiumPlan: Router<SubscribeLogDto>

    private val viewModel: TopicTopDiscoverViewModel by viewModels()
    private var binding: FragmentTopicTopDiscoverBinding by autoCleared()
    /**
     * Each collector gets the bus as a flow, skips the first value it receives, and keeps only
     * TopicEvent instances; collection starts in onViewCreated.
     */
    private val topicEvent = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicEvent>()
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val editProfLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                                  ActivityResultCallbackFromEditProf())

    companion object {
        @JvmStatic
        fun create() = TopicTopDiscoverFragment()
    }

    fun moveTop() {
        // Scrolls the list back to its first item.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()
        // Logs the Discover tab opening each time the fragment resumes, not only on first display.
        analytics.sendLog(TopicsFooterOpen(TopicTopTabPagerAdapter.TopicTopTabType.DISCOVER.screenId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Error subscription is tied to the view lifetime and released in onDestroyView.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
        binding = FragmentTopicTopDiscoverBinding.bind(view)
        binding.viewModel = viewModel
        // Uses the shared handler from TopicTopTabFragment so item view types here match the other
        // topic top tabs.
        TopicTopTabFragment.itemViewTypeHandler(binding.recyclerView, viewModel.viewModels)
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent.collect {
                // Events that arrive while the fragment is not resumed are dropped, not queued, so
                // a hidden tab ignores events meant for the visible one.
                if (isResumed) {
                    when (it) {
                        is TopicEditProfileAndFollowOpenEventType -> {
                            withContext(Dispatchers.Main) {
                                // The screen's result returns through
                                // ActivityResultCallbackFromEditProf.
                                editProfLauncher.launch(
                                    TopicEditProfileAndFollowActivity.intent(
                                        requireContext(),
                                        it.nameId,
                                        it.topicUserProfile,
                                        ScreenNameType.TOPICS_FOOTER.name,
                                    )
                                )
                            }
                        }
                        is TopicDetailOpenEventType -> withContext(Dispatchers.Main) {
                            requireActivity().startActivity(
                                TopicDetailActivity.intent(
                                    requireContext(),
                                    it.nameId,
                                    null,
                                )
                            )
                        }
                        is TopicToPremiumPlanEventType -> {
                            withContext(Dispatchers.Main) {
                                requireActivity().startActivity(
                                    topicDiscoverToPremiumPlan.route(requireContext(),
                                                                     SubscribeLogDto(ScreenNameType.TOPICS_FOOTER.name))
                                )
                            }
                        }
                        is TopicFollowPremiumPlanOpenEventType -> {
                            withContext(Dispatchers.Main) {
                                // Saved before the dialog shows so the positive-button listener
                                // can put this topic id into the SubscribeLogDto.
                                viewModel.topicNameIdForPremiumPlanOpen = it.nameId
                                showPremiumEncourageDialog()
                            }
                        }
                        is TopicFollowingShowSimpleDialogEventType -> {
                            withContext(Dispatchers.Main) {
                                // Uses activity? so a detached fragment shows nothing instead of
                                // throwing.
                                activity?.alertDialog(it.message)
                            }
                        }
                        is TopicToPromoteRegisterEventType -> {
                            withContext(Dispatchers.Main) {
                                showPromoteDialog()
                            }
                        }
                        else -> throw IllegalArgumentException()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the subscription made in onViewCreated before the view is torn down.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    /**
     * Returns a listener keyed by dialogId; only id 100, the one given to the premium encourage
     * dialog, does anything, and other ids get a listener that does nothing.
     */
    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: com.mellatro.ui.controllers.dialog.DialogFragment,
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                100 -> {
                    // Example: following topic "abc" set topicNameIdForPremiumPlanOpen to "abc",
                    // so this log carries TOPICS_FOOTER as the screen name and "abc" in its third
                    // argument.
                    requireActivity().startActivity(topicDiscoverToPremiumPlan.route(requireContext(),
                                                                                     SubscribeLogDto(ScreenNameType.TOPICS_FOOTER.name,
                                                                                                     null,
                                                                                                     viewModel.topicNameIdForPremiumPlanOpen,
                                                                                                     null)))
                }
            }
        }
    }

    private fun showPremiumEncourageDialog() {
        // Guards against showing a dialog on a fragment manager while the tab is not in the
        // foreground.
        if (!isResumed) {
            return
        }
        val title = getString(R.string.encourage_dialog_title)
        val negativeText = getString(R.string.dialog_negative)
        val positiveText = getString(R.string.see_detail)
        TopicPremiumEncourageDialogFragment2.newInstance(topicSubscriptionLimit = viewModel.topicSubscriptionLimit).apply {
            // Links the dialog to this fragment's CallBack with id 100, matching the branch in
            // onPositiveButtonClickListener.
            setUp(this, this@TopicTopDiscoverFragment, 100)
            setTitle(title)
            setNegativeLabel(negativeText)
            setPositiveLabel(positiveText)
            show(this@TopicTopDiscoverFragment.parentFragmentManager)
        }
        // The log is sent only after the dialog is shown; the early return skips it too.
        viewModel.sendShowTrialModalLog()
    }

    private fun showPromoteDialog() {
        // Shown on the activity's fragment manager instead of the parent fragment manager used by
        // the encourage dialog.
        if (isResumed) {
            PromoteAuthorizationDialogFragment2.show(requireActivity().supportFragmentManager,
                                                     ScreenNameType.TOPICS_FOOTER)
        }
    }

    /**
     * Handles the edit-profile screen result; only RESULT_OK with both extras leads to any action.
     */
    private inner class ActivityResultCallbackFromEditProf : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult?) {
            if (result?.resultCode == Activity.RESULT_OK) {
                val nameId = result.data?.getStringExtra("nameId")
                    ?: return
                val snackBarMessage =
                    result.data?.getStringExtra("snack")
                        ?: return
                // The subscribe event is sent before the profile update event; the snackbar shows
                // after both are posted.
                CoroutineBus.send(TopicSubscribeEventType(nameId))
                CoroutineBus.send(TopicFollowingProfileUpdateEvent)
                activity?.followSnackMessage(binding.root, snackBarMessage)
            }
        }
    }
}
