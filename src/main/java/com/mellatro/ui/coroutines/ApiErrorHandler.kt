/*
 * Turns API errors published by an ApiErrorState into log entries, analytics records and alert
 * dialogs on an Activity. subscribe collects the state's flow in GlobalScope and switches to the
 * main dispatcher for each value. It passes each HttpErrorTypeException to the private listen
 * extension, which chooses a log message, an analytics call and the dialog text for each
 * HttpErrorType. The latest dialog is kept in a field, so dispose can dismiss it when it cancels
 * the collection. The companion helpers read display text and codes from the detail map that
 * status-code errors carry.
 */
package com.mellatro.ui.coroutines

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.mellatro.common.Logger
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.Analytics
import com.mellatro.model.Network
import com.mellatro.ui.R
import com.mellatro.ui.controllers.alertDialog
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class ApiErrorHandler @Inject constructor(private val network: Network) {

    private var job: Job? = null
    private var alertDialog: AlertDialog? = null

    /**
     * requiredActivity is called only when an error arrives, so the Activity is looked up when the
     * dialog is shown, not when the subscription is made.
     */
    fun subscribe(errorState: ApiErrorState, requiredActivity: () -> Activity) {
        job = errorState
            .error
            .onEach {
                withContext(Dispatchers.Main) {
                    // The StateFlow starts at null, so its initial value shows no dialog.
                    val e = it ?: return@withContext
                    // Any other Throwable is rethrown here, which ends the flow collection started
                    // by launchIn.
                    val exception = e as? HttpErrorTypeException ?: throw e
                    exception.listen(requiredActivity())
                }
            }
            .launchIn(GlobalScope)
    }

    /**
     * Cancels the collection if it is still running and dismisses only the dialog stored last;
     * dialogs replaced earlier in alertDialog are no longer referenced here.
     */
    fun dispose() {
        if (job?.isCancelled == false) {
            job?.cancel()
        }
        alertDialog?.dismiss()
    }

    private fun HttpErrorTypeException.listen(context: Activity) = when (val type = httpErrorType) {
        is HttpErrorType.BusinessLogicError -> {
            Logger.i(type.exception(), "ビジネスロジックエラー")
            alertDialog = context.alertDialog(type.message, type.title)
        }
        is HttpErrorType.Unknown -> {
            Logger.e(type.exception(), "サーバーで予期せぬエラー")
            Analytics.recordException(type.exception())
            alertDialog = context.alertDialog(R.string.api_internal_server_error)
        }
        is HttpErrorType.InvalidResponse -> {
            Logger.e(type.exception(), "不正なJSONデータ")
            Analytics.recordException(type.exception())
            alertDialog = context.alertDialog(R.string.api_internal_server_error)
        }
        is HttpErrorType.TimeoutError -> {
            Logger.e(type.exception(), "タイムアウト")
            Analytics.recordException(type.exception())
            alertDialog = context.alertDialog(R.string.api_connection_timeout)
        }
        is HttpErrorType.CannotFindHost -> {
            // ホストが存在しない
            if (network.isConnected) {
                // When the device reports a connection, the failed lookup is logged and a wrapped
                // copy is also recorded; when offline, only the plain record on the following line
                // is made.
                Logger.e(type.exception(), "ホストが存在しない")
                Analytics.recordException(Exception(type.exception()))
            }
            Analytics.recordException(type.exception())
            alertDialog = context.alertDialog(R.string.api_connection_refuse)
        }
        is HttpErrorType.CannotConnectToHost -> {
            Logger.e(type.exception(), "ホストに接続できない")
            Analytics.recordException(type.exception())
            alertDialog = context.alertDialog(R.string.api_connection_refuse)
        }
        is HttpErrorType.ErrorStatusCode -> {
            when {
                type.isBadRequest() -> {
                    Logger.e(type.exception(), "パラメーターエラー")
                    Analytics.recordException(type.exception())
                    // Falls back to the generic server-error string when the map yields no
                    // message; the title stays empty when displayTitle is absent.
                    ApiErrorHandler.extractErrorMessage(type.map)
                        .ifEmpty { context.getString(R.string.api_internal_server_error) }
                        .let {
                            alertDialog = context.alertDialog(it, ApiErrorHandler.extractErrorTitle(type.map))
                        }
                }
                // Unauthorized is only recorded to analytics, with no log and no dialog; the
                // PaymentRequired branch below does nothing.
                type.isUnauthorized() -> {
                    // 認証エラー
                    Analytics.recordException(type.exception())
                }
                type.isPaymentRequired() -> {
                    // 支払い不足
                }
                type.isForbidden() -> {
                    // 権限エラー
                    Logger.e(type.exception(), "権限エラー")
                    Analytics.recordException(type.exception())
                    alertDialog = context.alertDialog(R.string.api_forbidden)
                }
                type.isNotFound() -> {
                    // URLが存在しない
                    Logger.e(type.exception(), "URLが存在しないエラー")
                    Analytics.recordException(type.exception())
                    alertDialog = context.alertDialog(R.string.api_not_found)
                }
                type.isInternalServerError() -> {
                    // サーバーエラー
                    Logger.e(type.exception(), "サーバーエラー")
                    Analytics.recordException(type.exception())
                    alertDialog = context.alertDialog(R.string.api_internal_server_error)
                }
                type.isServiceUnavailable() -> {
                    // メンテナンス
                    Logger.e(type.exception(), "メンテナンス")
                    Analytics.recordException(type.exception())
                    alertDialog = context.alertDialog(R.string.api_maintenance)
                }
                else -> {
                    // 予想外のエラー
                    Logger.e(type.exception(), "サーバーで予期せぬエラー")
                    Analytics.recordException(type.exception())
                    alertDialog = context.alertDialog(R.string.api_internal_server_error)
                }
            }
        }
    }

    companion object {
        /**
         * Returns the first non-empty string among displayMessage, message and error; non-string
         * values count as absent. For {"message":"bad","error":"x"} the result is "bad", and a
         * null map gives "".
         */
        @JvmStatic
        fun extractErrorMessage(detail: Map<String, *>?): String {
            detail ?: return ""
            return (detail["displayMessage"] as? String).orEmpty()
                .ifEmpty { detail["message"] as? String? ?: "" }
                .ifEmpty { detail["error"] as? String? ?: "" }
        }

        @JvmStatic
        fun extractErrorTitle(detail: Map<String, *>?) = (detail?.get("displayTitle") as? String) ?: ""

        /**
         * True only when the map's "code" entry is a String equal to npErrorCode; a null map, a
         * missing key or a non-string code gives false.
         */
        @JvmStatic
        fun equalsNPErrorCode(detail: Map<String, *>?, npErrorCode: String): Boolean {
            val detailCode = detail?.get("code") as? String ?: return false
            return detailCode == npErrorCode
        }
    }
}
