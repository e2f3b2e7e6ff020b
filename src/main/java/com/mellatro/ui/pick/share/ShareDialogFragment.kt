/*
 * Shows a share dialog that animates Twitter, LinkedIn and Facebook progress layouts and,
 * depending on a stored skip preference and the event's Facebook flag, opens the Facebook SDK
 * share dialog. The ShareDialogEvent arrives as a serialized argument through
 * createDialogFragment, and it feeds both the presenter and the lazily read comment, URL and
 * Facebook flag. The progress layouts report finishes to the presenter through callbacks, and
 * onFinishAllProgress then decides whether to share or only dismiss. A remote-config flag, checked
 * in onViewCreated and again in showFbShareDialog, stops all of this when set. Facebook results
 * come back through onActivityResult into callbackManager, which dispatches them to the registered
 * FacebookCallback.
 */
package com.mellatro.ui.pick.share

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.common.ShareDialogEvent
import com.mellatro.databinding.DialogShareBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.Preferences
import com.mellatro.view.dialog.DialogFragmentBase
import com.mellatro.view.widget.FadingZebra
import com.mellatro.view.widget.dialog.Notice

class ShareDialogFragment : DialogFragmentBase(), ShareDialogContract.View {
    private var binding: DialogShareBinding by autoCleared()

    /**
     * Set in initUIComponent when the confirmation UI is hidden, so that onFinishAllProgress opens
     * the Facebook dialog itself instead of waiting for the OK button.
     */
    private var isSimplified: Boolean = false

    /**
     * Created once per fragment, so the manager the callback is registered with in
     * showFbShareDialog is the same one onActivityResult forwards to.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * Built on first use, in onViewCreated or a finish callback, by which time the arguments are
     * set.
     */
    private val presenter: ShareDialogPresenter by lazy { ShareDialogPresenter(this, shareDialogEvent) }
    /**
     * A missing or non-matching argument falls back to ShareDialogEvent.empty(), so the lazy
     * properties below always read from a non-null event.
     */
    private val shareDialogEvent: ShareDialogEvent by lazy {
        (arguments?.getSerializable(ARG_SHARE_EVENT) as? ShareDialogEvent) ?: ShareDialogEvent.empty()
    }
    /**
     * A null comment becomes an empty quote.
     */
    private val comment: String by lazy { shareDialogEvent.comment ?: "" }
    private val shareUrl: String by lazy { shareDialogEvent.urlForShare }
    private val isPublishToFacebook: Boolean by lazy { shareDialogEvent.isPublishToFacebook }
    /**
     * Read once per fragment, so a skip preference stored later by the OK button does not change
     * this instance.
     */
    private val needSkipShareDialog: Boolean by lazy { Preferences.needSkipShareDialog(context) }

    /**
     * A back press goes through dismissSelf, so callbacks are removed and the hosting activity's
     * dismiss listener is notified, rather than the dialog only closing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismissSelf()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Remote Config から機能制限フラグを取得し、無効化の場合は以下の処理はすべて実行しない
        if (MellaTroApplication.getInstance().analytics.booleanRemoteConfigValue(LIMIT_FACEBOOK_FUNCTIONALITY)) {
            FadingZebra.show(context)
            // This plain dismiss bypasses dismissSelf, so an activity implementing
            // OnDismissListener is not told here.
            dismiss()
        } else {
            presenter.onViewCreated()
            initUIComponent()
        }
    }

    /**
     * Callbacks are dropped while the fragment is paused, so a finish that arrives off-screen does
     * not reach the presenter.
     */
    override fun onPause() {
        super.onPause()
        unRegisterAnimateFinishCallback()
    }

    override fun onResume() {
        super.onResume()
        // Finish callbacks are restored on resume so completion still reaches the presenter.
        binding.twitterProgressLayout.setProgressFinishCallback { presenter.onFinishTwitterProgress() }
        binding.linkedInProgressLayout.setProgressFinishCallback { presenter.onFinishLinkedInProgress() }
        binding.fbProgressLayout.setProgressFinishCallback { presenter.onFinishFacebookProgress() }
    }

    override fun setTwitterProgressGone() = binding.twitterProgressLayout.gone()
    override fun setLinkedInProgressGone() = binding.linkedInProgressLayout.gone()
    override fun setFacebookProgressGone() = binding.fbProgressLayout.gone()
    override fun setDescriptionGone() = binding.description.gone()

    /**
     * The callback is set before the animation starts so that a quick finish still reaches the
     * presenter. The animation runs on the UI thread and only while isCreated holds.
     */
    override fun startTwitterProgress() {
        binding.twitterProgressLayout.setProgressFinishCallback { presenter.onFinishTwitterProgress() }
        if (isCreated) {
            requireActivity().runOnUiThread {
                binding.twitterProgressLayout.animateProgress(100)
            }
        }
    }

    override fun startLinkedInProgress() {
        binding.linkedInProgressLayout.setProgressFinishCallback { presenter.onFinishLinkedInProgress() }
        if (isCreated) {
            requireActivity().runOnUiThread {
                binding.linkedInProgressLayout.animateProgress(100)
            }
        }
    }

    override fun startFacebookProgress() {
        binding.fbProgressLayout.setProgressFinishCallback { presenter.onFinishFacebookProgress() }
        if (isCreated) {
            requireActivity().runOnUiThread {
                // Facebookのプログレスは途中(50)までに留める
                binding.fbProgressLayout.animateProgress(50)
            }
        }
    }

    /**
     * Three cases apply. A simplified dialog with Facebook publishing opens the share dialog and
     * dismisses when it returns. Any event without Facebook publishing dismisses at once. A full
     * dialog with Facebook publishing does nothing here and leaves the share to the OK button.
     */
    override fun onFinishAllProgress() {
        if (isSimplified) {
            if (isPublishToFacebook) {
                // Dismissal, the rating prompt and the failure alert happen only after the share
                // dialog reports. A cancel is handled like a success except that no alert is
                // shown.
                showFbShareDialog { result ->
                    dismissSelf()
                    MellaTroApplication.getInstance().showRatingDialogIfNeeded()
                    if (result == ShareToFacebookResult.FAILED) {
                        showFailedShareToFacebookAlertDialog()
                    }
                }
            }
        }
        if (!isPublishToFacebook) {
            dismissSelf()
            MellaTroApplication.getInstance().showRatingDialogIfNeeded()
        }
    }

    private fun initUIComponent() {
        // The full dialog appears only when the user has not chosen to skip and the event
        // publishes to Facebook. Every other combination collapses to the progress-only view.
        if (!needSkipShareDialog && isPublishToFacebook) {
            // ダイアログ表示
            binding.checkBox.isChecked = true
            binding.okButton.setOnClickListener {
                // 次回からシェアダイアログを表示しない設定
                if (binding.checkBox.isChecked) {
                    Preferences.setSkipShareDialog(context)
                }
                // The completion handling here matches the simplified path in onFinishAllProgress.
                showFbShareDialog { result ->
                    dismissSelf()
                    MellaTroApplication.getInstance().showRatingDialogIfNeeded()
                    if (result == ShareToFacebookResult.FAILED) {
                        showFailedShareToFacebookAlertDialog()
                    }
                }
            }
        } else {
            // スキップ状態
            binding.description.gone()
            binding.skipCheckLayout.gone()
            binding.okButton.gone()
            isSimplified = true
        }
    }

    /**
     * When the remote-config flag is set, this returns without calling the callback, so the caller
     * neither dismisses nor alerts. When the SDK cannot show link content, FAILED is reported at
     * once and no dialog opens.
     */
    private fun showFbShareDialog(callback: (result: ShareToFacebookResult) -> Unit = {}) {
        // Remote Config から機能制限フラグを取得し、無効化の場合は以下の処理はすべて実行しない
        if (MellaTroApplication.getInstance().analytics.booleanRemoteConfigValue(LIMIT_FACEBOOK_FUNCTIONALITY)) {
            return
        }
        // 初期化
        val dialog = ShareDialog(requireActivity())
        // ShareLinkをシェアできるか確認
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            // facebookで表示するContents生成(input)
            val shareLinkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl))
                .setQuote(comment)
                .build()
            // callback登録
            dialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    callback(ShareToFacebookResult.SUCCEEDED)
                }

                override fun onCancel() {
                    callback(ShareToFacebookResult.CANCELED)
                }

                override fun onError(error: FacebookException) {
                    callback(ShareToFacebookResult.FAILED)
                }
            })
            // AUTOMATIC lets the SDK choose how the share UI is displayed.
            dialog.show(shareLinkContent, ShareDialog.Mode.AUTOMATIC)
        } else {
            callback(ShareToFacebookResult.FAILED)
        }
    }

    /**
     * Forwarding is needed because share results delivered as activity results reach the
     * FacebookCallback only through callbackManager, and without it the callback given to
     * showFbShareDialog would not run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Callbacks are removed first, so no progress finish reaches the presenter during or after
     * dismissal. The activity is told of the dismissal only when it implements OnDismissListener.
     */
    private fun dismissSelf() {
        unRegisterAnimateFinishCallback()
        if (requireActivity() is DialogInterface.OnDismissListener) {
            (requireActivity() as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
        // シェアダイアログを閉じる
        dismiss()
    }

    private fun unRegisterAnimateFinishCallback() {
        binding.twitterProgressLayout.unRegisterCallback()
        binding.linkedInProgressLayout.unRegisterCallback()
        binding.fbProgressLayout.unRegisterCallback()
    }

    private fun showFailedShareToFacebookAlertDialog() {
        Notice.alert(activity, getString(R.string.share_dialog_failed_share_to_facebook))
    }

    /**
     * CANCELED is kept apart from FAILED so that a cancel skips the failure alert.
     */
    private enum class ShareToFacebookResult {
        SUCCEEDED, CANCELED, FAILED
    }

    companion object {
        private const val ARG_SHARE_EVENT = "shareEvent"
        private const val LIMIT_FACEBOOK_FUNCTIONALITY = "limit_facebook_functionality"

        /**
         * The event is stored in the arguments bundle, so a recreated fragment reads it again
         * through its lazy properties.
         */
        @JvmStatic
        fun createDialogFragment(event: ShareDialogEvent): ShareDialogFragment {
            val fragment = ShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_SHARE_EVENT, event)
            fragment.arguments = bundle

            return fragment
        }
    }
}
