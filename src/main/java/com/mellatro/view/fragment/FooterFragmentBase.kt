/*
 * Wires a TopHeader's pick and search buttons for fragments built on this base, and refreshes the
 * pick button's visibility on each resume. initTopHeaderListener must be called to store the
 * header; until then every header operation is a no-op because the field is null.
 */
package com.mellatro.view.fragment

import com.facebook.FacebookSdk
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenRegister
import com.mellatro.ui.search.SearchActivity
import com.mellatro.util.Preferences
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.RegisterTrackingParams
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.widget.header.TopHeader

open class FooterFragmentBase : FragmentBase() {

    /**
     * Stays null until initTopHeaderListener runs, so resume and listener setup silently do
     * nothing before that.
     */
    private var header: TopHeader? = null

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so changes to the user state or the preference show up when
        // the fragment returns.
        showUrlPickIfNeeded()
    }

    fun initTopHeaderListener(topHeader: TopHeader) {
        header = topHeader
        setOnUrlPickListener()
        setOnSearchListener()
    }

    private fun showUrlPickIfNeeded() {
        header?.let {
            // Temporary users never get the pick button, whatever the stored preference says.
            if (UserLogic.getInstance().isTemporary) {
                it.setPickButtonVisibility(false)
                return@let
            }
            it.setPickButtonVisibility(Preferences.shouldShowUrlPickIcon(FacebookSdk.getApplicationContext()))
        }
    }

    private fun setOnUrlPickListener() {
        header?.setOnPickClickListener {
            UrlPickActivity.start(requireActivity(), "", 1025)
        }
    }

    private fun setOnSearchListener() {
        header?.setOnSearchClickListener {
            // When search is enabled, the search screen opens and the handler returns early.
            // Otherwise the register-open event is logged with SEARCH as its origin, and the
            // authorization promotion dialog is shown.
            if (UserLogic.getInstance().isSearchEnabled) {
                SearchActivity.start(requireActivity(), null)
                return@setOnSearchClickListener
            }
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenRegister.of(RegisterTrackingParams().apply { from = Register.SEARCH }),
                false
            )
            PromoteAuthorizationDialogFragment.show(
                requireActivity().supportFragmentManager,
                PromoteAuthorizationDialogFragment.Type.SEARCH_DISABLE,
                Register.SEARCH
            )
        }
    }

}
