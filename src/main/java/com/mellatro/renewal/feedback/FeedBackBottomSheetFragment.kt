/*
 * Bottom sheet with a text field and a send button. A tap reads the text, adds the team flag from
 * Preferences, and posts both through FeedbackComm. The result comes back on the CommListener,
 * which shows an alert on the host activity. After a success, the alert's callback closes that
 * activity.
 */
package com.mellatro.renewal.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.extensions.inflate
import com.mellatro.util.Preferences
import com.mellatro.view.widget.dialog.Notice

/**
 * The feedback sheet that FeedBackActivity places in its container: what the user writes is sent
 * to the backend, for the team or the developers as the debug menu's toggle says.
 */
class FeedBackBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container nothing is inflated and null is returned, so onViewCreated does not
        // run and the send button is never wired.
        return container?.inflate(R.layout.fragment_feed_back)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.feed_back_send_button).setOnClickListener {
            val message = view.findViewById<EditText>(R.id.feed_back_text).text.toString()
            // The text is sent as typed, even when empty; forTeam is read at tap time, so a change
            // of the toggle applies to the next send.
            val body = mapOf("message" to message, "forTeam" to Preferences.getIsFeedBackForTeam(requireContext()))
            FeedbackComm().send(body, object : CommListener<Void> {
                override fun onSuccess(response: Void?) {
                    // activity ?: return drops the alert when the fragment has lost its host by
                    // the time the response arrives.
                    Notice.alert(activity ?: return, "", getString(R.string.feed_back_sent)) { activity?.finish() }
                }

                override fun onFailure(e: Throwable?, response: Void?) {
                    Notice.alert(activity ?: return, e)
                }
            })
        }
    }

    /** POST /feedback. */
    private class FeedbackComm : CommBase<Void>(Void::class.java) {
        fun send(body: Map<String, Any>, listener: CommListener<Void>) {
            super.post(requestOfPost().withBody(body), listener)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FeedBackBottomSheetFragment()
    }
}
