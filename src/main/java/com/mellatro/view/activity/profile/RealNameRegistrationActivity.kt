/*
 * Hosts the real-name registration flow, picking a Facebook-based or card-upload fragment from the
 * intent's type code and returning a result to the caller of start. A temporary user is redirected
 * instead: the normal flow opens FacebookActivity for sign-up, the card flow opens email account
 * creation, and this activity finishes. A RealNameRegistrationCompleteEvent from the event bus
 * updates the cached foundation data, sets RESULT_OK, flags the verify-complete notice in
 * Preferences and finishes. Back presses reach every FragmentBase before the back stack is popped
 * or the activity cancels.
 */
package com.mellatro.view.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.mellatro.R
import com.mellatro.bus.event.common.ButtonClickEvent
import com.mellatro.bus.event.profile.RealNameRegistrationCompleteEvent
import com.mellatro.constants.SocialAuth
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.CookieManager
import com.mellatro.repository.AuthRepository
import com.mellatro.ui.register.CreateAccountByEMailActivity
import com.mellatro.util.Preferences
import com.mellatro.view.activity.social.FacebookActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.profile.RealNameFbRegistrationFragment
import com.mellatro.view.fragment.profile.RealNameUploadRegistrationFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class RealNameRegistrationActivity : Hilt_RealNameRegistrationActivity() {
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var cookieManager: CookieManager

    enum class RegistrationType(val code: Int) {
        FROM_NORMAL(0),
        FROM_CARD_UPLOAD(1);

        companion object {
            @JvmStatic
            fun fromCode(code: Int): RegistrationType {
                // Any code without a matching constant, for example 5, maps to FROM_NORMAL, so an
                // unknown type falls back to the normal flow.
                return values().find { it.code == code } ?: FROM_NORMAL
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_real_name_registration)
        // A missing extra defaults to the normal flow's code 0.
        val registrationType = intent.getIntExtra(KEY_TYPE, RegistrationType.FROM_NORMAL.code)
        val isEdit = intent.getBooleanExtra(KEY_EDIT, false)

        when (RegistrationType.fromCode(registrationType)) {
            RegistrationType.FROM_NORMAL -> {
                if (UserLogic.instance.isTemporary) {
                    FacebookActivity.start(this, SocialAuth.ToSignUp, true)
                    finish()
                } else {
                    commitFragment(RealNameFbRegistrationFragment.createInstance(isEdit))
                }
            }
            RegistrationType.FROM_CARD_UPLOAD -> {
                if (UserLogic.instance.isTemporary) {
                    CreateAccountByEMailActivity.start(this, true)
                    finish()
                } else {
                    commitFragment(RealNameUploadRegistrationFragment.createInstance(isEdit))
                }
            }
        }
    }

    override fun onBackPressed() {
        // Fragments are notified first, and the pop or finish below follows whatever they do.
        supportFragmentManager.let { fm ->
            deliverBackPressed(fm)
            fm.run {
                // commitFragment puts the first fragment on the back stack too, so a count of 1
                // means only that fragment remains. Popping it would leave an empty container, so
                // the activity finishes with RESULT_CANCELED instead.
                if (backStackEntryCount > 1) {
                    fm.popBackStack()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: ButtonClickEvent) {
        // Only clicks from the Facebook SDK's cancel button id act as a back press.
        if (event.from(com.facebook.R.id.cancel_button)) {
            onBackPressed()
        }
    }

    @Subscribe
    fun onEvent(event: RealNameRegistrationCompleteEvent) {
        val firstName = event.firstName
        val lastName = event.lastName
        updateLocalCache(firstName, lastName, event.companyName, event.title)
        setResult(Activity.RESULT_OK)
        Preferences.setNeedShowVerifyComplete(this, true)
        finish()
    }

    /**
     * Each fragment is added, not replaced, into fragment_container and pushed onto the back
     * stack.
     */
    private fun commitFragment(fragment: FragmentBase) {
        supportFragmentManager
            ?.beginTransaction()
            ?.add(R.id.fragment_container, fragment)
            ?.addToBackStack(null)
            ?.commit()
    }

    private fun deliverBackPressed(fragmentManager: FragmentManager) {
        val fragments = fragmentManager.fragments ?: return

        fragments.forEach { fragment ->
            if (fragment is FragmentBase) {
                fragment.onBackPressed()
            }
        }
    }

    private fun updateLocalCache(firstName: String, lastName: String, companyName: String?, title: String?) {
        val data = FoundationDataLogic.getInstance().loadDataFromCache()

        // Both the cached data and its self user name must be non-null here; if either is null, a
        // NullPointerException is thrown.
        authRepository.updateUserName(data!!.self.userName!!)
        data.self.apply {
            this.firstName = firstName
            this.lastName = lastName

            // Company and title keep their previous cached values when the event carries null or
            // empty strings, while first and last names always overwrite.
            if (StringUtils.isNotEmpty(companyName)) {
                company = companyName
            }

            if (StringUtils.isNotEmpty(title)) {
                this.title = title
            }
            nameVerified = true
            temporary = false
            registered = Date()
        }
        // The modified object is written back to the cache.
        FoundationDataLogic.getInstance().setDataToCache(data)
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_EDIT = "edit"

        /**
         * Start this activity.
         *
         * @param registrationType Type of registration that need to proceed
         */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int, isEdit: Boolean, registrationType: RegistrationType) {
            // The extras carry the type's code and the edit flag, which onCreate reads under the
            // same keys.
            val intent = Intent(activity, RealNameRegistrationActivity::class.java).apply {
                putExtra(KEY_TYPE, registrationType.code)
                putExtra(KEY_EDIT, isEdit)
            }
            // The result code set on completion or back press returns to the caller under
            // requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
