/*
 * Builds a dialog about the topic subscription limit, with positive and negative buttons that
 * report clicks through the inherited callback. newInstance packs the limit and, when one is
 * given, a post sequence id into the arguments. onCreateDialog reads the limit back, binds it into
 * the inflated layout, then sets button labels and listeners before returning the superclass
 * dialog.
 */
package com.mellatro.ui.controllers.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.mellatro.ui.R
import com.mellatro.ui.databinding.FragmentTopicPremiumEncourageDialog2Binding

class TopicPremiumEncourageDialogFragment2 : DialogFragment() {
    override val useStandardButton: Boolean = false

    companion object {
        const val SUBSCRIPTION_LIMIT = "topicSubscriptionLimit"
        const val POST_SEQUENCE_ID = "postSequenceIdKey"

        fun newInstance(
            postSequenceId: Int? = null,
            topicSubscriptionLimit: Int
        ): TopicPremiumEncourageDialogFragment2 {
            return TopicPremiumEncourageDialogFragment2().apply {
                val args = Bundle().apply {
                    putInt(SUBSCRIPTION_LIMIT, topicSubscriptionLimit)
                    // POST_SEQUENCE_ID is stored only when an id is given, so anything reading it
                    // must treat it as optional.
                    postSequenceId?.let {
                        putInt(POST_SEQUENCE_ID, it)
                        arguments = this
                    }
                }
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = LayoutInflater.from(activity)
            .inflate(R.layout.fragment_topic_premium_encourage_dialog2, null)
        dialogView = rootView

        // Bundle.getInt returns 0 if the key is missing, but newInstance always stores it.
        val topicSubscriptionLimit = requireArguments().getInt(SUBSCRIPTION_LIMIT)

        FragmentTopicPremiumEncourageDialog2Binding.bind(rootView).apply {
            setTopicSubscriptionLimit(topicSubscriptionLimit)

            positiveButton.text = positiveLabel
            negativeButton.text = negativeLabel
            positiveButton.setOnClickListener {
                // If the callback or its returned listener is null, the click only dismisses the
                // dialog.
                callback?.onPositiveButtonClickListener(dialogId, this@TopicPremiumEncourageDialogFragment2)?.onClick(dialog, dialogId)
                dismiss()
            }
            negativeButton.setOnClickListener {
                callback?.onNegativeButtonClickListener(dialogId, this@TopicPremiumEncourageDialogFragment2)?.onClick(dialog, dialogId)
                dismiss()
            }
        }


        return super.onCreateDialog(savedInstanceState)
    }
}
