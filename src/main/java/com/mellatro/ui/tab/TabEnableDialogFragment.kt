/*
 * Builds a confirmation dialog for turning on a disabled tab. newInstance stores the tab and the
 * tab list to save as serialized arguments, and the lazy fields read them back when the dialog is
 * created. Confirming saves the list through SelfSettingsLogic and then closes the dialog, while
 * cancelling only closes it.
 */
package com.mellatro.ui.tab

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.mellatro.R
import com.mellatro.comm.dto.TabList
import com.mellatro.logic.SelfSettingsLogic
import com.mellatro.model.TabDto
import com.mellatro.view.dialog.DialogFragmentBase

class TabEnableDialogFragment : DialogFragmentBase() {
    /**
     * The fragment must be created through newInstance. Without those arguments, null is cast to a
     * non-null type, which throws when the field is first read.
     */
    private val disabledTab: TabDto by lazy {
        arguments?.getSerializable(ARG_DISABLED_TAB) as TabDto
    }
    private val updatingTabs: TabList by lazy {
        arguments?.getSerializable(ARG_UPDATING_TABS) as TabList
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        val content = inflater.inflate(R.layout.fragment_tab_enable_dialog, null)
        val title = content.findViewById<TextView>(R.id.title)
        // The title is the tab name with the resource text appended, so a tab named News gives
        // News followed by that text.
        title.text = disabledTab.name + getString(R.string.tab_enable_dialog_title)

        val actionButton = content.findViewById<FrameLayout>(R.id.action_button)
        actionButton.setOnClickListener {
            // The settings are saved before dismiss, so the update is issued while the fragment is
            // still attached.
            updateTabSettings()
            dismiss()
        }
        val cancelButton = content.findViewById<FrameLayout>(R.id.cancel_button)
        cancelButton.setOnClickListener { dismiss() }
        builder.setView(content)

        return builder.create()
    }

    private fun updateTabSettings() {
        SelfSettingsLogic.getInstance().updateTabSettings(updatingTabs, true)
    }

    companion object {
        const val ARG_DISABLED_TAB = "disabled_tab"
        const val ARG_UPDATING_TABS = "updating_tabs"

        @JvmStatic
        fun newInstance(disabledTab: TabDto, updatingTabs: TabList): TabEnableDialogFragment {
            return TabEnableDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DISABLED_TAB, disabledTab)
                    putSerializable(ARG_UPDATING_TABS, updatingTabs)
                }
            }
        }
    }
}
