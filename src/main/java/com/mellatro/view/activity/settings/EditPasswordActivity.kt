/*
 * Lets the user change their password by entering the current password and a new one, then saving
 * through SelfLogic. The view model decides whether saving is allowed: its LiveData enables the
 * header save button, and its validation runs again when the button is tapped. On success the
 * stored password in AuthRepository is updated, a notice is shown, and the activity finishes when
 * it is dismissed. On failure a missing server reply is reported as a network error; a server
 * reply marks the current password invalid and shows the server's title and message.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityEditPasswordBinding
import com.mellatro.extensions.start
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.model.ResponseMessageModel
import com.mellatro.model.UserPasswordModel
import com.mellatro.repository.AuthRepository
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.EditPassword
import com.mellatro.tracking.action.impl.OpenEditPassword
import com.mellatro.view.widget.LoadingIndicator
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.header.WizardHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects authRepository during super.onCreate, so it is set before any click handler can use
 * it.
 */
@AndroidEntryPoint
class EditPasswordActivity : Hilt_EditPasswordActivity() {
    val viewModel: EditPasswordViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            Intent(activity.applicationContext, EditPasswordActivity::class.java).start(activity)
        }
    }

    @Inject
    lateinit var authRepository: AuthRepository

    lateinit var binding: ActivityEditPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's data-binding expressions read view model state through this variable.
        binding.viewModel = viewModel

        initUIComponents()
        // Runs on every onCreate, so the screen-open event is logged again whenever the activity
        // is recreated.
        MellaTroApplication.getInstance().analytics.sendLog(OpenEditPassword(), false)
    }

    private fun initUIComponents() {
        initHeader()

        binding.forgotPassword.let {
            val message = SpannableString(it.text)
            // The span runs from 0 to the text length, so it underlines the whole label.
            message.setSpan(UnderlineSpan(), 0, it.text.length, 0)
            it.text = message
        }

        // Pressing Enter runs confirm-field validation as if the field had lost focus. Returning
        // true consumes the key-down event; the key-up event returns false.
        binding.editPasswordConfirm.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                viewModel.onConfirmPasswordFocusChanged(v, false)
                true
            } else {
                false
            }
        }
    }

    private fun initHeader() {
        // The save button's enabled state follows the view model for as long as the activity's
        // lifecycle is active.
        viewModel.isActivateSaveButton.observe(this) { enabled ->
            binding.header.setRightButtonEnabled(this, enabled)
        }

        binding.header.setState(
            WizardHeader.State.END,
            View.OnClickListener {
                // If validation fails, the handler returns before the loading indicator appears or
                // any request is sent.
                if (!viewModel.onSaveClickValidation()) return@OnClickListener

                val currentPassword = binding.currentPassword.text.toString()
                val newPassword = binding.editPassword.text.toString()
                // The indicator is dismissed in both callbacks below.
                val indicator = LoadingIndicator.show(this, getString(R.string.updating))
                val model = UserPasswordModel().apply {
                    this.currentPassword = currentPassword
                    this.newPassword = newPassword
                }

                SelfLogic.getInstance().savePassword(model, object : LogicListener<ResponseMessageModel?> {
                    override fun onSuccess(result: ResponseMessageModel?) {
                        // The result can arrive after the activity is gone, so the callback
                        // returns without touching any views.
                        if (!isCreated) return

                        indicator.dismiss()
                        model.clear()

                        // update the stored password
                        authRepository.updatePassword(model.newPassword!!)

                        // complete
                        Notice.info(this@EditPasswordActivity, R.string.update_password) { finish() }

                        // ログ送信
                        MellaTroApplication.getInstance().analytics.sendLog(EditPassword(null, null), false)
                    }

                    override fun onFailure(e: Throwable?, result: ResponseMessageModel?) {
                        if (!isCreated) return

                        indicator.dismiss()
                        model.clear()

                        // A null result means no server response came back. A non-null result is a
                        // server error reply, and only that case is logged with its code and
                        // message.
                        if (result == null) {
                            // 通信エラー
                            Notice.networkError(this@EditPasswordActivity)
                        } else {
                            // サーバーのエラーレスポンス
                            viewModel.isCurrentPasswordValid.set(false)
                            Notice.alert(this@EditPasswordActivity, result.displayTitle, result.displayMessage)

                            MellaTroApplication.getInstance().analytics.sendLog(EditPassword(result.code, result.message), false)
                        }
                    }
                })
            })

        binding.header.showBackButton(this)

        binding.forgotPassword.setOnClickListener {
            // Opens the forgot-password page through an ACTION_VIEW intent, which is handled
            // outside this app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NPUrl.forgetPassword())))
        }
    }
}
