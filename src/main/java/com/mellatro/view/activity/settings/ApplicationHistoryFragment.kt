/*
 * Shows whether the user is enrolled in the scout service and lets them withdraw. On view creation
 * the label is greyed, a CMP token is fetched, the user's applications are retrieved, and the
 * label colour is set from the applied count. That colour is the only record of enrolment and is
 * read back when the label is tapped. Tapping while enrolled asks for confirmation and then
 * deletes the applications. An unauthorized error from the token or application call refreshes the
 * token and restarts the sequence from the token fetch.
 */
package com.mellatro.view.activity.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.comm.request.ErrorTranslator
import com.mellatro.databinding.FragmentApplicationHistoryBinding
import com.mellatro.extensions.isCreated
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.RecruitingLogic
import com.mellatro.model.AccessToken
import com.mellatro.model.cmp.recruiting.ApplicantDto
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ApplicationHistoryFragment : Hilt_ApplicationHistoryFragment() {
    @Inject
    lateinit var cmpLogic: CmpLogic
    /**
     * Cleared together with the view, so asynchronous callbacks check isCreated before they touch
     * it.
     */
    private var binding: FragmentApplicationHistoryBinding by autoCleared()

    /***
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentApplicationHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /***
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUIComponents()
        initScoutService()
        super.onViewCreated(view, savedInstanceState)
    }

    /***
     * ユーザーインターフェースの初期化。
     */
    private fun initUIComponents() {
        binding.scoutService.setOnClickListener {
            if (!isCreated(this)) return@setOnClickListener
            // A tap on a grey label does nothing; only a black label, meaning enrolled, opens the
            // confirmation.
            if (hasConversionHistory()) {
                confirmUnsubscribeScout()
            }
        }
    }

    /***
     * スカウトサービスの設定
     */
    private fun initScoutService() {
        val activity = requireActivity()
        // The label is greyed first, so until the applications come back it reads as not enrolled
        // and taps are ignored.
        binding.scoutServiceLabel.setTextColor(ContextCompat.getColor(activity, R.color.SUB_TEXT))

        cmpLogic.getToken(object : LogicListener<AccessToken> {
            override fun onSuccess(result: AccessToken) {
                // Callbacks can arrive after the fragment is gone, so this check keeps them from
                // using the cleared binding.
                if (!isCreated(this@ApplicationHistoryFragment)) return
                getApplications()
            }

            override fun onFailure(e: Throwable, result: AccessToken?) {
                handleCmpAccessError(e)
            }
        })
    }

    /***
     * ログインユーザーのエントリー情報を取得する。
     * スカウトサービス登録状態がONかOFFが判明し、UIに反映する。
     */
    private fun getApplications() {
        val activity = requireActivity()
        RecruitingLogic.retrieveApplications(object : LogicListener<ApplicantDto> {
            override fun onSuccess(result: ApplicantDto?) {
                if (!isCreated(this@ApplicationHistoryFragment)) return
                // For example, appliedCount 0 gives the grey label, while appliedCount 2 or a null
                // result falls to the else branch and shows black, which later counts as enrolled.
                if (result != null && result.appliedCount == 0) {
                    // スカウトサービスに参加していない状態
                    binding.scoutServiceLabel.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.SUB_TEXT
                        )
                    )
                } else {
                    // スカウトサービスに参加済みの状態
                    binding.scoutServiceLabel.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.BLACK_TEXT
                        )
                    )
                }
            }

            override fun onFailure(e: Throwable, result: ApplicantDto?) {
                handleCmpAccessError(e)
            }
        })
    }

    /***
     * CMPのアクセスエラーに対処する。
     *
     * @param e
     */
    private fun handleCmpAccessError(e: Throwable?) {
        // Only unauthorized errors get a response; any other failure, or a null throwable, leaves
        // the label as it was.
        if (e != null && ErrorTranslator.isUnauthorized(e)) {
            // CMP認証エラーの場合はトークンをリフレッシュ
            if (!isCreated(this)) return
            refreshToken()
        }
    }

    /***
     * NewsPicks上で変換履歴を作成しているか否かを判定する。
     * 履歴がある場合は、スカウトサービス登録状態がONとする。
     *
     * @return TRUE: スカウトサービス登録状態がON
     */
    private fun hasConversionHistory(): Boolean {
        // The colour ints are compared exactly, so the colours set in this fragment must stay
        // SUB_TEXT and BLACK_TEXT for the state to read correctly.
        return binding.scoutServiceLabel.currentTextColor == ContextCompat.getColor(
            requireContext(),
            R.color.BLACK_TEXT
        )
    }

    /***
     * スカウトサービスを解除する確認をダイアログを開く。
     */
    private fun confirmUnsubscribeScout() {
        Notice.confirm(
            activity, R.string.confirm_unsubscribe_scout, R.string.confirm_unsubscribe_scout_message,
            android.R.string.ok, R.string.cancel, object : Notice.ConfirmCallback {
                // The check is repeated here because the fragment may have gone while the dialog
                // was open.
                override fun ok() {
                    if (!isCreated(this@ApplicationHistoryFragment)) return
                    clearRecruitingApplications()
                }

                override fun cancel() {
                    // Nothing to do.
                }
            })
    }

    /***
     * CMPアクセストークンをリフレッシュする。
     */
    private fun refreshToken() {
        cmpLogic.refresh(object : LogicListener<AccessToken> {
            override fun onSuccess(result: AccessToken?) {
                if (!isCreated(this@ApplicationHistoryFragment)) return
                // Restarts from the token fetch, which greys the label again and reads the
                // applications again with the new token.
                initScoutService()
            }

            // A failed refresh does nothing, so the label keeps the grey colour set by
            // initScoutService.
            override fun onFailure(e: Throwable?, result: AccessToken?) {
            }
        })
    }

    /***
     * スカウトサービスの解除をCMPサーバに要求する。
     */
    private fun clearRecruitingApplications() {
        val activity = requireActivity()
        RecruitingLogic.deleteApplications(object : LogicListener<Unit> {
            override fun onSuccess(result: Unit) {
                if (!isCreated()) return

                // Greying the label also makes later taps do nothing, because hasConversionHistory
                // reads this colour.
                binding.scoutServiceLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.SUB_TEXT
                    )
                )
                Notice.alert(activity, R.string.deleted)
            }

            override fun onFailure(e: Throwable, result: Unit) {
                if (!isCreated()) return
                // On failure the label stays black, so the user can tap again to retry.
                Notice.alert(
                    activity,
                    R.string.failure_delete_conversion_title,
                    R.string.failure_delete_conversion
                )
            }
        })
    }
}
