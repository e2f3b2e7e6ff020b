/*
 * Runs a report screen that reacts to events posted on the shared CoroutineBus, but only while its
 * view exists. The events become alert dialogs, hiding the keyboard, finishing the activity,
 * confirmation dialogs, or opening a tapped link in a web view. Back presses are passed to the
 * ViewModel instead of closing the screen. Confirmation dialogs call back through
 * DialogFragment.CallBack, keyed by dialog id. The binding is set in onViewCreated, and the error
 * subscription made there is disposed in onDestroyView.
 */
package com.mellatro.ui.controllers.report

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.CommentMuteEventType
import com.mellatro.model.valueobject.type.ReportCloseEventType
import com.mellatro.model.valueobject.type.ReportEvent
import com.mellatro.model.valueobject.type.ReportHideKeyboardEventType
import com.mellatro.model.valueobject.type.ReportQuitDialogEventType
import com.mellatro.model.valueobject.type.ReportTapHideCommentEventType
import com.mellatro.model.valueobject.type.ReportTapLinkEventType
import com.mellatro.model.valueobject.type.ReportValidationEmptyEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.alertDialog
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.hideKeyboard
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentReportBinding
import com.mellatro.ui.valueobject.WebViewSettingsType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment(R.layout.fragment_report), DialogFragment.CallBack {
    internal val viewModel: ReportViewModel by viewModels()
    private lateinit var binding: FragmentReportBinding

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler
    /**
     * Each collection skips the first item the bus flow yields, then keeps only ReportEvent items.
     */
    private val reportEvent = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<ReportEvent>()
    /**
     * Link taps are filtered into their own flow and collected in a separate coroutine, again
     * skipping the first item.
     */
    private val tapLinkEventType = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<ReportTapLinkEventType>()

    companion object {
        // These ids tell onPositiveButtonClickListener which dialog's positive button was pressed.
        private const val DIALOG_ID_EDITING = 1000
        private const val DIALOG_ID_COMMENT_HIDE = 100

        @JvmStatic
        fun newInstance(): ReportFragment = ReportFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so the callback is removed with it;
        // enabled from the start, it takes every back press while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.handleOnBeforeFinished()
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        binding.reportTitle.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is supplied through a lambda rather than captured now; dispose in
        // onDestroyView ends this subscription.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        binding = FragmentReportBinding.bind(view)
        binding.viewModel = viewModel

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            reportEvent.collect {
                // Events arriving while not resumed are skipped, not queued, so a close or
                // validation event sent while paused has no effect.
                if (!isResumed) return@collect

                when (it) {
                    is ReportValidationEmptyEventType -> withContext(Dispatchers.Main) {
                        activity?.alertDialog(requireContext().getString(R.string.topic_report_input_empty))
                    }
                    is ReportCloseEventType -> withContext(Dispatchers.Main) {
                        requireActivity().finish()
                    }
                    is ReportQuitDialogEventType -> withContext(Dispatchers.Main) {
                        showEditingReplyDialog()
                    }
                    is ReportHideKeyboardEventType -> withContext(Dispatchers.Main) {
                        requireActivity().hideKeyboard()
                    }
                    is ReportTapHideCommentEventType -> withContext(Dispatchers.Main) {
                        showCommentHideDialog()
                    }
                    else -> throw IllegalArgumentException()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tapLinkEventType.collect {
                // Unlike reportEvent, link taps have no isResumed check and are handled whenever
                // the view's coroutine is running.
                withContext(Dispatchers.Main) {
                    // The tapped URL is wrapped in NPUrl, and the screen name TOPICS_FOOTER is
                    // passed to the web view.
                    startActivity(
                        WebViewActivity.intent(
                            requireContext(),
                            WebViewSettingsType(NPUrl(it.url)),
                            null,
                            false,
                            ScreenNameType.TOPICS_FOOTER.name,
                        ),
                    )
                }
            }
        }
    }

    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment,
    ): DialogInterface.OnClickListener {
        // A new listener is built for each call; dialog ids other than the two known ones do
        // nothing on the positive button.
        return DialogInterface.OnClickListener { _, _ ->
            when (dialogId) {
                DIALOG_ID_EDITING -> {
                    requireActivity().finish()
                }

                DIALOG_ID_COMMENT_HIDE -> {
                    // CommentMuteEventType carrying targetUserId is posted to the bus from inside
                    // the callback given to muteUser, so other bus listeners learn of the mute.
                    viewModel.muteUser {
                        CoroutineBus.send(CommentMuteEventType(viewModel.targetUserId))
                    }
                }
            }
        }
    }

    /**
     * Shown for ReportQuitDialogEventType; its positive "close" button finishes the activity
     * through DIALOG_ID_EDITING.
     */
    internal fun showEditingReplyDialog() {
        val title = getString(R.string.profile_edit_and_follow_editing_dialog_title)
        val message = getString(R.string.profile_edit_and_follow_editing_dialog_message)
        val negativeLabel = getString(R.string.cancel)
        val positiveLabel = getString(R.string.close)

        DialogFragment.newInstance(this, DIALOG_ID_EDITING).apply {
            setTitle(title)
            setMessage(message)
            setNegativeLabel(negativeLabel)
            setPositiveLabel(positiveLabel)
            show()
        }
    }

    internal fun showCommentHideDialog() {
        // The target user name fills the format placeholder in both the title and the message.
        val title = String.format(getString(R.string.mute_confirm_title), viewModel.targetUserName)
        val message = String.format(getString(R.string.mute_confirm_message), viewModel.targetUserName)
        val positiveLabel = getString(R.string.mute_dialog_do_mute)
        val negativeLabel = getString(R.string.dialog_negative)

        DialogFragment.newInstance(this, DIALOG_ID_COMMENT_HIDE).apply {
            setTitle(title)
            setMessage(message)
            // Only the mute confirmation uses the DeleteDialog style.
            setStyle(R.style.DeleteDialog)
            setNegativeLabel(negativeLabel)
            setPositiveLabel(positiveLabel)
            show()
        }
    }

    override fun onDestroyView() {
        // Disposed before super so the error subscription made in onViewCreated does not outlive
        // the view.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
