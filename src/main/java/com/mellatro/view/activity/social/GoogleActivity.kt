/*
 * Runs a Google sign-in for the social auth passed in by start. onCreate builds a client that asks
 * for a server auth code and email, signs out any cached account, and only then launches the
 * sign-in screen. The result comes back in onActivityResult, which hands the account task and
 * socialAuth to GoogleSignInViewModel. The view model reports back through LiveData observed in
 * initViewModel, which sends analytics and shows success or error notices. The token-based
 * overrides have empty bodies, so the view model drives the whole flow.
 */
package com.mellatro.view.activity.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.constants.RequestCode
import com.mellatro.constants.SocialAuth
import com.mellatro.databinding.ActivityGoogleBinding
import com.mellatro.logic.kt.SocialLogic
import com.mellatro.model.FeatureToggle
import com.mellatro.repository.GoogleSignInRepository
import com.mellatro.tracking.action.impl.LoginGoogle
import com.mellatro.tracking.action.impl.RegisterGoogle
import com.mellatro.view.model.GoogleSignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class GoogleActivity : Hilt_GoogleActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, auth: SocialAuth) {
            activity.startActivity(
                Intent(activity, GoogleActivity::class.java)
                    .putExtra("social", auth as Serializable)
            )
        }
    }

    @Inject
    lateinit var googleSignInRepository: GoogleSignInRepository

    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun featureToggle(): FeatureToggle = featureToggle

    /**
     * This is lazy so the factory runs only after Hilt has injected googleSignInRepository during
     * super.onCreate. The custom factory passes that repository and getDeviceId_2() into the view
     * model's constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                requireNotNull(modelClass.cast(GoogleSignInViewModel(googleSignInRepository, getDeviceId_2())))
        }).get(GoogleSignInViewModel::class.java)
    }

    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The binding is assigned in onCreate right before its first use.
     */
    private var binding: ActivityGoogleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoogleBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Observers are attached before sign-in starts, so nothing the view model posts is missed.
        initViewModel()

        val gso =
            GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN
            ).requestServerAuthCode("GOOGLE_WEB_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com")
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // addOnCompleteListener fires whether sign-out succeeds or fails, so signIn always
        // follows.
        signOut()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_GOOGLE_SIGN_IN must match the request code in signIn(). Any other code or a
        // cancelled result closes this activity.
        if (requestCode == RequestCode.REQUEST_CODE_GOOGLE_SIGN_IN && resultCode == RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val auth = socialAuth
            // Whatever the view model makes of the task returns through the observers set in
            // initViewModel.
            viewModel.handleSignInResult(task, auth)
        } else {
            finish()
        }
    }

    private fun initViewModel() {
        // A non-null model from signInCompleted can be a registration or a login, and newAccount
        // picks the event. For example, newAccount true logs RegisterGoogle, while false logs
        // LoginGoogle. Null values are skipped.
        viewModel.signInCompleted.observe(this) {
            it?.let { model ->
                if (model.newAccount) {
                    MellaTroApplication.getInstance().analytics.sendLog(RegisterGoogle(), false)
                } else {
                    MellaTroApplication.getInstance().analytics.sendLog(LoginGoogle(), false)
                }
                showSuccessNotice(model)
            }
        }
        // The logInCompleted path always logs LoginGoogle, whatever the model holds.
        viewModel.logInCompleted.observe(this) {
            it?.let { model ->
                MellaTroApplication.getInstance().analytics.sendLog(LoginGoogle(), false)
                showSuccessNotice(model)
            }
        }
        // A connect success shows the notice without a model.
        viewModel.connectCompleted.observe(this) {
            it?.let {
                showSuccessNotice()
            }
        }
        viewModel.onError.observe(this) {
            it?.let {
                handleException(it)
            }
        }
    }

    override fun signUp(token: String, secret: String) {
    }

    override fun login(token: String, secret: String) {
    }

    override fun connect(token: String, secret: String?) {
    }

    override fun publish(token: String, secret: String?) {
    }

    private fun signIn() {
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, RequestCode.REQUEST_CODE_GOOGLE_SIGN_IN)
    }

    // Signs out any cached account first so the account chooser is always shown
    private fun signOut() {
        googleSignInClient.signOut()
            .addOnCompleteListener { signIn() }
    }

    override fun onSuccessToPublish() {
        // no-op
    }

    /**
     * This records in SocialLogic that Google is now connected.
     */
    override fun onSuccessToConnect() {
        SocialLogic.setGoogleConnectStatus(true)
    }

    /**
     * HttpErrorTypeException gets the Retrofit-specific notice, and any other throwable gets the
     * generic one.
     */
    private fun handleException(throwable: Throwable) {
        if (throwable is HttpErrorTypeException) {
            showRetrofitErrorNotice(throwable)
        } else {
            showErrorNotice(throwable)
        }
    }
}
