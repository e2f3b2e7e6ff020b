/*
 * Runs the screen for reporting a user. It inflates a data-bound layout backed by
 * UserReportViewModel and then reacts to three event types taken from the shared CoroutineBus:
 * report-send taps, hide-comment taps and link taps. Links in the explanatory text post their URL
 * back onto the bus, and this fragment's own collector opens it in WebViewActivity. A hide-comment
 * tap shows a confirm dialog, and its positive button mutes the user and broadcasts
 * CommentMuteEventType. The error handler is subscribed in onCreateView and released in onDetach.
 */
package com.mellatro.ui.controllers.user

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.CommentMuteEventType
import com.mellatro.model.valueobject.type.ReportSendTapEventType
import com.mellatro.model.valueobject.type.ReportTapHideCommentEventType
import com.mellatro.model.valueobject.type.ReportTapLinkEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentUserReportBinding
import com.mellatro.ui.legacy.utils.SpannableStringUtils
import com.mellatro.ui.valueobject.WebViewSettingsType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class UserReportFragment : Hilt_UserReportFragment(), DialogFragment.CallBack {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private var binding: FragmentUserReportBinding by autoCleared()
    internal val reportViewModel by viewModels<UserReportViewModel>()

    private val reportSendTapEvent = coroutineBusEventFlow<ReportSendTapEventType>()

    private val commentHideTapEvent = coroutineBusEventFlow<ReportTapHideCommentEventType>()

    private val tapLinkEventType = coroutineBusEventFlow<ReportTapLinkEventType>()

    // Values of type T sent on the CoroutineBus, skipping the first value of the bus
    private inline fun <reified T> coroutineBusEventFlow(): Flow<T> =
        CoroutineBus.bus.asFlow().drop(1).filter { it is T }.map { it as T }

    /**
     * Releases the subscription made in onCreateView before the fragment detaches.
     */
    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_report, container, false)
        binding.viewModel = reportViewModel
        // The lambda supplies the Activity on demand; requireActivity throws IllegalStateException
        // if it is called while the fragment is detached.
        apiErrorHandler.subscribe(reportViewModel.errorState) {
            requireActivity()
        }

        // All three collectors live in the view's lifecycle scope, so they are cancelled with the
        // view and launched again on each onCreateView, which avoids duplicate handlers.
        // withContext(Dispatchers.Main) keeps UI and view-model calls on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            reportSendTapEvent.collect {
                withContext(Dispatchers.Main) {
                    // An event with an empty report string is ignored; reportUser takes nothing
                    // from the event.
                    if (it.report.isNotEmpty()) {
                        reportViewModel.reportUser()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            commentHideTapEvent.collect {
                withContext(Dispatchers.Main) {
                    // Each resource string is used as a String.format pattern filled with
                    // userName, which is its only argument.
                    val title = String.format(getString(R.string.mute_confirm_title),
                        reportViewModel.userName)
                    val message = String.format(getString(R.string.mute_confirm_message),
                        reportViewModel.userName)
                    val positiveLabel = getString(R.string.dialog_positive_jp)
                    val negativeLabel = getString(R.string.dialog_negative)

                    // The fragment registers itself as the callback, and DIALOG_ID_COMMENT_HIDE
                    // lets onPositiveButtonClickListener recognise this dialog.
                    val df: DialogFragment = DialogFragment.newInstance(this@UserReportFragment, DIALOG_ID_COMMENT_HIDE)
                    df.setTitle(title)
                    df.setMessage(message)
                    df.setStyle(R.style.DeleteDialog)
                    df.setNegativeLabel(negativeLabel)
                    df.setPositiveLabel(positiveLabel)
                    df.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            tapLinkEventType.collect {
                withContext(Dispatchers.Main) {
                    val intent = WebViewActivity.intent(requireContext(),
                        WebViewSettingsType(NPUrl(it.url)), null, false,
                        ScreenNameType.USER_VIEW.name)
                    // Opens the URL from the event with the USER_VIEW screen name and request code
                    // 200.
                    startActivityForResult(intent, REQUEST_CODE_TO_LINK)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The link text is rebuilt each time the view is created.
        addLinkToTextView(binding.reportViolateUserText, requireActivity())

        reportViewModel.sendOpenLog()
    }

    override fun onPositiveButtonClickListener(dialogId: Int,
                                               dialog: DialogFragment): DialogInterface.OnClickListener {
        // A new listener is built for each dialog; a positive click with any other dialogId does
        // nothing.
        return DialogInterface.OnClickListener { _, _ ->
            if (dialogId == DIALOG_ID_COMMENT_HIDE) {
                // The callback given to muteUser broadcasts the muted user's id so that other bus
                // listeners can react.
                reportViewModel.muteUser {
                    CoroutineBus.send(CommentMuteEventType(reportViewModel.userId))
                }
            }
        }
    }

    private fun addLinkToTextView(textView: TextView, activity: Activity) {
        // Keys are the display texts to turn into links and values are their URLs; if both strings
        // were equal, the second entry would replace the first.
        val spannableText: HashMap<String, String> = HashMap()
        spannableText[activity.getString(R.string.terms_of_use)] = NPUrl.userAgreement()
        spannableText[activity.getString(R.string.contact_form)] = NPUrl.inquiryForm()
        textView.text = SpannableStringUtils.createSpannableString(activity.getString(R.string.report_violate_user_text),
            spannableText,
            object : SpannableStringUtils.OnSpannableClickListener {
                override fun onClick(value: String) {
                    // The URL is routed through the bus rather than opened here, so the
                    // tapLinkEventType collector handles navigation.
                    CoroutineBus.send(ReportTapLinkEventType(value))
                }
            },
            null)
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        /**
         * The dialog ID and the request code are kept distinct, at 100 and 200.
         */
        const val DIALOG_ID_COMMENT_HIDE = 100
        const val REQUEST_CODE_TO_LINK = 200

        @JvmStatic
        fun newInstance(): UserReportFragment {
            return UserReportFragment()
        }
    }

}
