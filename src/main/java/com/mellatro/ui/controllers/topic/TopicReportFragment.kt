/*
 * Runs the screen for writing a topic report. It binds the layout to TopicReportViewModel and
 * sends back presses to the view model instead of leaving the screen. It also reacts to events
 * posted on the shared CoroutineBus. Two filtered flows feed collectors tied to the view
 * lifecycle: one shows an empty-input alert, finishes the activity, opens a quit dialog or hides
 * the keyboard, and the other opens a tapped link in WebViewActivity. The quit dialog reports back
 * through the DialogFragment.CallBack methods, and apiErrorHandler is subscribed in onViewCreated
 * and disposed in onDestroyView.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.ReportTapLinkEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicReportCloseEventType
import com.mellatro.model.valueobject.type.TopicReportHideKeyboardEventType
import com.mellatro.model.valueobject.type.TopicReportQuitDialogEventType
import com.mellatro.model.valueobject.type.TopicReportValidationEmptyEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.hideKeyboard
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicReportBinding
import com.mellatro.ui.valueobject.WebViewSettingsType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicReportFragment : Hilt_TopicReportFragment(R.layout.fragment_topic_report),
    DialogFragment.CallBack {
    companion object {
        @JvmStatic
        fun newInstance(): TopicReportFragment {
            return TopicReportFragment()
        }

        /**
         * Passed to the quit dialog and checked in onPositiveButtonClickListener, so that only
         * this dialog's positive button finishes the activity.
         */
        private const val DIALOG_ID_EDITING = 1000
    }

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private lateinit var binding: FragmentTopicReportBinding
    private val viewModel: TopicReportViewModel by viewModels()

    /**
     * drop(1) discards the first value the bus flow emits, and filterIsInstance lets through only
     * TopicEvent values.
     */
    private val topicEvent: Flow<TopicEvent> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<TopicEvent>()

    private val tapLinkEventType: Flow<ReportTapLinkEventType> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<ReportTapLinkEventType>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner limits the callback to the
        // fragment's lifecycle. Because it is created enabled, the system back press no longer
        // leaves the screen directly; the view model decides what happens next.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handleOnBeforeFinished()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title field gets focus again after returning from the web
        // view or another activity.
        binding.reportTitle.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is passed as a lambda rather than a value, so it is looked up each time the
        // handler needs it.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        binding = FragmentTopicReportBinding.bind(view)
        binding.viewModel = viewModel

        // Launching in the view lifecycle scope cancels this collector when the view is destroyed,
        // so a recreated view does not end up with two collectors.
        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent
                .collect {
                    // Events that arrive while the fragment is not resumed are dropped, not
                    // queued. For example, a close event posted while the web view is on top is
                    // lost.
                    if (!isResumed) return@collect
                    // Only these four TopicEvent subtypes are handled; any other subtype throws.
                    when (it) {
                        is TopicReportValidationEmptyEventType -> withContext(Main) {
                            activity?.alertDialog(requireContext().getString(R.string.topic_report_input_empty))
                        }
                        is TopicReportCloseEventType -> withContext(Main) {
                            requireActivity().finish()
                        }
                        is TopicReportQuitDialogEventType -> withContext(Main) {
                            showEditingReplyDialog()
                        }
                        is TopicReportHideKeyboardEventType -> withContext(Main) {
                            requireActivity().hideKeyboard()
                        }
                        else -> throw IllegalArgumentException()
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tapLinkEventType
                .collect { url ->
                    withContext(Main) {
                        // Unlike topic events, link taps are not checked against isResumed.
                        startActivity(
                            WebViewActivity.intent(
                                context = requireContext(),
                                type = WebViewSettingsType(NPUrl(url.url)),
                                data = null,
                                shouldNewTask = false,
                                from = ScreenNameType.TOPICS_FOOTER.name
                            )
                        )
                    }
                }
        }
    }

    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        // Dialog ids other than DIALOG_ID_EDITING get a listener that does nothing.
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                DIALOG_ID_EDITING -> requireActivity().finish()
            }
        }
    }

    internal fun showEditingReplyDialog() {
        val title = getString(R.string.profile_edit_and_follow_editing_dialog_title)
        val message = getString(R.string.profile_edit_and_follow_editing_dialog_message)
        val negative = getString(R.string.cancel)
        val positive = getString(R.string.close)
        // Passing this fragment as the callback routes the dialog's positive click back to
        // onPositiveButtonClickListener with DIALOG_ID_EDITING.
        DialogFragment.newInstance(this, DIALOG_ID_EDITING).run {
            this.setTitle(title)
            this.setMessage(message)
            setNegativeLabel(negative)
            setPositiveLabel(positive)
            show()
        }
    }

    override fun onDestroyView() {
        // Disposing before super matches the subscription made in onViewCreated, so a recreated
        // view subscribes afresh.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
