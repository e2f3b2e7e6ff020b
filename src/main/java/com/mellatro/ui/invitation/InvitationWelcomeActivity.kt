/*
 * Hosts the invitation welcome screen and picks which fragment fills its container from an
 * invitation token passed in the launching intent. The token is a Pikkel-managed state property,
 * so it is saved in onSaveInstanceState and restored from the bundle on recreation. onCreate must
 * restore state first, then read the intent only on first creation, then add a fragment only when
 * the container is still empty. A non-empty token leads to the token-specific welcome fragment, an
 * empty one to the common login fragment.
 */
package com.mellatro.ui.invitation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.mellatro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationWelcomeActivity : Hilt_InvitationWelcomeActivity(), Pikkel by PikkelDelegate() {

    // region Parameters
    private var invitationToken by state("")
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before initArguments so a recreated activity already has its saved token, since the
        // intent is read only when there is no bundle.
        restoreInstanceState(savedInstanceState)

        setContentView(R.layout.activity_invitation_welcome)

        initArguments(savedInstanceState)
        initUIComponents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    // region initalize
    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // The `!!` throws if the extra is absent, but start always puts a non-null string.
            invitationToken = intent.getStringExtra(KEY_INVITATION_TOKEN)!!
        }
    }

    private fun initUIComponents() {
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would stack a second one in the container.
        if (supportFragmentManager.findFragmentById(com.mellatro.legacy.R.id.container) != null) {
            return
        }
        val fragment =
            when (invitationToken.isEmpty()) {
                true -> {
                    InvitationWelcomeCommonFragment.create()
                }
                false -> {
                    InvitationWelcomeFragment.create(invitationToken)
                }
            }
        supportFragmentManager.beginTransaction().apply {
            add(com.mellatro.legacy.R.id.container, fragment)
        }.commitNow()
    }
    // endregion

    override fun onBackPressed() {}

    companion object {
        private const val KEY_INVITATION_TOKEN = "invitation-token"

        /**
         * start activity
         *
         * @param activity an activity
         */
        @JvmStatic
        fun start(activity: Activity, invitationToken: String?) {
            val intent = Intent(activity, InvitationWelcomeActivity::class.java)
            // A null token becomes "", so the receiving side never sees a missing extra.
            intent.putExtra(KEY_INVITATION_TOKEN, invitationToken ?: "")
            activity.startActivity(intent)
        }
    }
}
