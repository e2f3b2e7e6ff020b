/*
 * Shows a two-tab sign-up/login screen in a ViewPager, taking the starting tab and the entry
 * source from intent extras that the companion's intent and start helpers put in. onCreate
 * inflates the binding, builds the pager, shows any stored logout-reason message, then sends two
 * analytics events. Each Type's ordinal is also its page position, so the enum's declaration order
 * sets the tab order.
 */
package com.mellatro.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityAuthenticationBinding
import com.mellatro.extensions.hide
import com.mellatro.model.valueobject.log.event.AuthenticationViewOpen
import com.mellatro.tracking.action.impl.OpenRegister
import com.mellatro.util.Preferences
import com.mellatro.util.tracking.Register
import com.mellatro.util.tracking.RegisterTrackingParams
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    private lateinit var binding: ActivityAuthenticationBinding
    /**
     * A missing extra, or one that is not a Type, falls back to LOGIN, so the pager opens on page
     * 1.
     */
    private val type: Type by lazy {
        intent.getSerializableExtra(KEY_TYPE) as? Type ?: Type.LOGIN
    }
    /**
     * Passing a null from to intent or start leaves this extra null, so it becomes LOGOUT, which
     * hides the toolbar and sends the open event with isFirst true.
     */
    private val from: Register by lazy {
        intent.getSerializableExtra(KEY_FROM) as? Register ?: Register.LOGOUT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUIComponent()

        val message = Preferences.getLogoutReasonMessage(this)
        // The message is cleared only inside the dialog callback, so it stays stored until that
        // callback runs.
        if (message.isNotEmpty()) {
            Notice.alert(this, null as String?, message, {
                Preferences.clearLogoutReasonMessage(this)
            }, false)
        }

        sendTrackingLog()
    }

    private fun initUIComponent() = with(binding) {
        pager.adapter = createAdapter()
        // The limit equals the page count (2), so both fragments stay alive while the user swipes.
        pager.offscreenPageLimit = Type.values().size
        pager.pageMargin = 68
        pager.setPageMarginDrawable(R.color.White)
        pager.currentItem = type.ordinal

        tabLayout.setupWithViewPager(pager)
        toolbar.setOnClickListener {
            super.onBackPressed()
        }
        if (from == Register.LOGOUT) {
            toolbar.hide()
        }
    }

    private fun createAdapter(): FragmentPagerAdapter {
        return object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return Type.values().size
            }

            override fun getItem(pos: Int): Fragment {
                val type = Type.of(pos)
                // Each page gets the entry source's name in lowercase, for example LOGOUT becomes
                // "logout".
                return AuthenticationFragment.create(type, from.name.lowercase(Locale.getDefault()))
            }

            override fun getPageTitle(pos: Int): CharSequence {
                return Type.of(pos).displayName
            }
        }
    }

    private fun sendTrackingLog() {
        val params = RegisterTrackingParams().apply {
            this.from = this@AuthenticationActivity.from
        }
        MellaTroApplication.getInstance().analytics.apply {
            sendLog(OpenRegister.of(params))
            // Enum constants are singletons, so this identity check behaves like equality.
            val isFirst = from === Register.LOGOUT
            sendLog(AuthenticationViewOpen(isFirst, type.tabName))
        }
    }

    enum class Type {
        SIGNUP() {
            override val tabName: String
                get() = "registration"
            // The title is read from string resources once, when the enum is first initialized, so
            // it uses the locale active at that moment.
            override var displayName: String =
                MellaTroApplication.getInstance().getString(R.string.create_account_button)
        },
        LOGIN() {
            override val tabName: String
                get() = "login"
            override var displayName: String =
                MellaTroApplication.getInstance().getString(R.string.login)
        };

        abstract var displayName: String
        abstract val tabName: String

        companion object {
            @JvmStatic
            fun of(ordinal: Int): Type {
                // Turns a pager position back into a constant; a position outside 0..1 throws, and
                // getCount keeps the adapter inside that range.
                return values().firstOrNull {
                    it.ordinal == ordinal
                } ?: throw Exception("unknown type")
            }
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_FROM = "from"

        @JvmStatic
        fun intent(context: Context, type: Type, from: Register?): Intent {
            return Intent(context, AuthenticationActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_FROM, from)
            }
        }

        @JvmStatic
        fun start(activity: Activity, type: Type, from: Register?) {
            val intent = Intent(activity, AuthenticationActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
                putExtra(KEY_FROM, from)
            }
            activity.startActivity(intent)
        }

    }
}
