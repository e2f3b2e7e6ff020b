/*
 * Shows the app's modal AlertDialogs from static calls: plain notices, OK/cancel confirmations, a
 * delete prompt, a font-size picker, and error dialogs chosen from a Throwable or a Firebase
 * DatabaseError. Most overloads only resolve string resource ids and fill defaults, with
 * INVALID_STRING_ID meaning "omit this part", then delegate to a few builder methods. Those
 * builders return early unless the context is an Activity that is not finishing, and they add a
 * custom title view only when the title is non-empty. The network, tab and social-reconnect
 * dialogs are held in static fields, so a repeat request is dropped while one is still on screen
 * in a live activity.
 */
package com.mellatro.view.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.DatabaseError;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.common.model.exception.HttpNetworkException;
import com.mellatro.common.model.exception.HttpStatusCodeException;
import com.mellatro.core.FontSize;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.tracking.action.impl.ChangeFontSize;
import com.mellatro.ui.coroutines.ApiErrorHandler;
import com.mellatro.util.Preferences;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Static-only helper with no instance state; all shared dialog state lives in the static fields
 * below.
 */
@Deprecated
public class Notice {

    /**
     * Two-button contract: ok() runs from the positive button and cancel() from the negative one.
     * Dismissing by back or an outside touch, where the dialog allows it, calls neither. Builders
     * call it without a null check, so it must not be null.
     */
    public interface ConfirmCallback {
        void ok();
        void cancel();
    }

    /**
     * Single-button contract; every builder that takes it checks it for null, so callers may pass
     * null to get a plain dismiss.
     */
    public interface NoticeCallback {
        void ok();
    }

    /**
     * Receives the size picked in showFontSelect, after it has already been saved to Preferences.
     */
    public interface FontSizeCallback {
        void selected(FontSize fontSize);
    }

    /**
     * Each field holds the dialog of its kind while it is open, so at most one of each kind is on
     * screen across all activities. It is cleared from that dialog's own button handlers, and
     * dropped once its owning activity is finishing or destroyed.
     */
    private static AlertDialog networkErrorDialog;
    private static AlertDialog tabErrorDialog;
    private static AlertDialog socialReconnectDialog;

    /**
     * Sentinel for an absent string resource id; the methods that accept it turn it into a null
     * string, so that part of the dialog is left out.
     */
    public static final int INVALID_STRING_ID = -1;

    public static void alert(final Activity activity, final String message) {
        // Message-only notice that is cancelable and has no callback.
        Notice.alert(activity, message, null, true);
    }

    public static void alert(final Activity activity, final String message, final NoticeCallback callback, boolean isCancelable) {
        // The casts make this call resolve to the Context/String-title builder below rather than
        // to the Throwable overloads; the null title means no custom title view.
        Notice.alert((Context) activity, (String) null, message, callback, isCancelable);
    }

    public static void alert(final Context context, final int titleId) {
        Notice.alert(context, titleId, INVALID_STRING_ID);
    }

    public static void alert(final Context context, final int titleId, final int messageId) {
        // Example: alert(ctx, R.string.x) arrives here with INVALID_STRING_ID, so the message is
        // null and only the title is shown.
        final String message = (messageId == INVALID_STRING_ID) ? null : context.getResources().getString(messageId);
        Notice.alert(context, context.getResources().getString(titleId), message);
    }

    public static void alert(final Activity activity, final int titleId, final String message) {
        Notice.alert(activity, activity.getResources().getString(titleId), message);
    }

    public static void alert(final Context context, final String title, final String message) {
        alert(context, title, message, null);
    }

    public static void alert(final Activity activity,
                             final int titleId,
                             final NoticeCallback callback) {
        Notice.alert(activity, activity.getResources().getString(titleId), null, callback);
    }

    public static void alert(final Activity activity, final int resId,
                             final int messageId,
                             final NoticeCallback callback) {
        Notice.alert(activity, resId, messageId, callback, true);
    }

    public static void alert(final Activity activity, final int resId,
                             final int messageId,
                             final NoticeCallback callback,
                             boolean isCancelable) {
        // Same sentinel rule for the message; the title id is always resolved, so it has to be a
        // real resource id or getString throws.
        final String message = (messageId == INVALID_STRING_ID) ? null : activity.getResources().getString(messageId);
        Notice.alert(activity, activity.getResources().getString(resId), message, callback, isCancelable);
    }

    public static void alert(Context context, final String title, final String message, final NoticeCallback callback) {
        Notice.alert(context, title, message, callback, true);
    }

    /**
     * Returns true for any non-Activity context as well as for a finishing Activity. Every builder
     * guarded by it therefore shows nothing when given, for example, an application context. Only
     * isFinishing is checked here; the single-instance dialogs also check isDestroyed on their
     * stored owner.
     */
    private static boolean isInactiveContext(final Context context) {
        if (context instanceof Activity) {
            return ((Activity)context).isFinishing();
        }
        return true;
    }

    private static TextView customTitle(Context context, String title) {
        // Converts 24dp to pixels for the current display density, e.g. 24 × 3.0 = 72px on a
        // density-3 screen; the int cast truncates fractions. This value pads the left, right and
        // top edges, while the bottom padding stays 0.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        final TextView textView = new TextView(context);
        // The title is this hand-built TextView passed to setCustomTitle, so its color, 20sp size
        // and padding are set here instead of coming from the dialog style.
        textView.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT));
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(left, top, left, 0);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return textView;
    }

    /**
     * Central single-button builder; most String and resource-id notice overloads, and the
     * Throwable dispatcher, end here.
     */
    public static void alert(Context context,
                             String title,
                             String message,
                             final NoticeCallback callback,
                             boolean isCancelable) {
        if (isInactiveContext(context)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(message)
                .setCancelable(isCancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.ok();
                    }
                });
        // isNotEmpty treats both null and "" as absent. As a result, the "" title from the
        // Throwable path and the null title from INVALID_STRING_ID both give an untitled dialog.
        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(context, title));
        }
        builder.show();
    }

    public static void alert(final Context context,
                             final int messageId,
                             final int okString,
                             final int cancelString,
                             final ConfirmCallback callback) {
        // Untitled variant: it passes the sentinel as the title id.
        Notice.alert(context, INVALID_STRING_ID, messageId, okString, cancelString, callback);
    }

    public static void alert(final Context context,
                             final int titleId,
                             final int messageId,
                             final int okString,
                             final int cancelString,
                             final ConfirmCallback callback) {
        if (isInactiveContext(context)) {
            return;
        }

        // A sentinel title becomes null and is skipped by the isNotEmpty check below.
        String title = (titleId == INVALID_STRING_ID) ? null : context.getString(titleId);

        // Not cancelable, so the user has to choose a button, and exactly one of ok() or cancel()
        // runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(okString, (dialog, which) -> callback.ok())
                .setNegativeButton(cancelString, (dialog, which) -> callback.cancel());

        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(context, title));
        }

        builder.show();
    }

    public static void alert(final Activity activity, final int messageId, final int okString, final ConfirmCallback callback) {
        alert(activity, true, messageId, okString, callback);
    }

    public static void alert(final Activity activity, boolean isCancelable, final int messageId, final int okString, final ConfirmCallback callback) {
        if (isInactiveContext(activity)) {
            return;
        }

        // setCancelable is called twice, and the later call with isCancelable is the one that
        // takes effect.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(okString, (dialog, which) -> callback.ok())
                .setCancelable(isCancelable);
        builder.show();
    }

    public static void alert(final Activity activity, final int titleId, final int messageId, final int okString, final ConfirmCallback callback) {
        if (isInactiveContext(activity)) {
            return;
        }

        // Cancelable, so closing it with back runs no callback. The title id is always resolved,
        // with no sentinel check.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setMessage(messageId)
                .setCancelable(true)
                .setPositiveButton(okString, (dialog, which) -> callback.ok());

        String title = activity.getString(titleId);
        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(activity, title));
        }
        builder.show();
    }

    public static void delete(final Activity activity, String title, final String message, final ConfirmCallback callback) {
        if (isInactiveContext(activity)) {
            return;
        }

        // Uses the DeleteDialog style with a positive button labelled by R.string.delete. It is
        // not cancelable, so either ok() or cancel() runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DeleteDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.delete, (dialog, which) -> callback.ok())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.cancel());
        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(activity, title));
        }
        builder.show();
    }

    public static void alert(final Activity activity, String title, final String message, final ConfirmCallback callback) {
        if (isInactiveContext(activity)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.ok())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.cancel());
        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(activity, title));
        }
        builder.show();
    }

    public static void alert(final Activity activity, String title, final String message, final ConfirmCallback callback, final int styleId, final String okString, final String cancelString) {
        if (isInactiveContext(activity)) {
            return;
        }

        // The caller supplies the style and both labels. A null cancelString leaves a
        // single-button dialog, and because the dialog is not cancelable, ok() is then the only
        // way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, styleId)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okString, (dialog, which) -> callback.ok());
        if (cancelString != null) {
            builder.setNegativeButton(cancelString, (dialog, which) -> callback.cancel());
        }
        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(activity, title));
        }
        builder.show();
    }

    public static void cancelableAlert(final Context context, final String message, final String okString, final ConfirmCallback callback) {
        if (isInactiveContext(context)) {
            return;
        }

        // Cancelable with only a positive button: dismissing it by back or an outside touch closes
        // it without calling ok().
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(okString, (dialog, which) -> callback.ok());
        builder.show();
    }

    public static void alert(final Activity activity, final DatabaseError databaseError) {

        //Firebaseのセキュリティルール
        if (databaseError.getCode() != DatabaseError.PERMISSION_DENIED) {
            // Any error code other than PERMISSION_DENIED is shown as the shared network-error
            // dialog, with no callback.
            networkError(activity);
            return;
        }

        // A permission denial gets its own title and message resources through the Context/int/int
        // overload.
        Notice.alert(activity, R.string.firebase_permission_denied_title, R.string.firebase_permission_denied_message);

    }

    public static void alert(final Activity activity, Throwable throwable) {
        // These Throwable overloads default fallbackMessage and callback to null and cancelable to
        // true, then all meet in the full dispatcher below.
        Notice.alert(activity, throwable, null, null);
    }

    public static void alert(final Activity activity, Throwable throwable, final String fallbackMessage) {
        Notice.alert(activity, throwable, fallbackMessage, null);
    }

    public static void alert(final Activity activity, final Throwable throwable, final NoticeCallback callback) {
        Notice.alert(activity, throwable, callback, true);
    }

    public static void alert(final Activity activity, final Throwable throwable, final NoticeCallback callback, boolean isCancelable) {
        Notice.alert(activity, throwable, null, callback, isCancelable);
    }

    public static void alert(final Activity activity, final Throwable throwable, final String fallbackMessage, final NoticeCallback callback) {
        alert(activity, throwable, fallbackMessage, callback, true);
    }
/**
 * - サーバーエラー => レスポンスにtitleかmessageがある場合
 * - 競合の原因 => causeOfConflictが返ってきた場合
 * - 指定したmessage => messageを指定して呼び出した場合
 * - 通信エラー => その他
* */
    public static void alert(final Activity activity,
                             final Throwable throwable,
                             final String fallbackMessage,
                             final NoticeCallback callback,
                             boolean isCancelable) {

        // Checks run from most to least specific. A MellaTroCommError first tries the title or
        // message from its response map, then its cause of conflict, then the fallback, then the
        // network dialog.
        if (throwable instanceof MellaTroCommError) {
            MellaTroCommError commError = (MellaTroCommError) throwable;

            // The map helper returns true once it has shown something. The conflict cause is
            // therefore consulted only when the map yields no title or message and no fallback was
            // given.
            if (!alert(commError.getResponseMap(), activity, fallbackMessage, callback, isCancelable)) {
                String cause = commError.causeOfConflict(activity.getApplicationContext());
                if (StringUtils.isNotEmpty(cause)) {
                    // The "" title gives an untitled dialog through the Context/String builder.
                    Notice.alert(activity, "", cause, callback, isCancelable);
                }
                else if (StringUtils.isNotEmpty(fallbackMessage)) {
                    Notice.alert(activity, fallbackMessage, callback, isCancelable);
                }
                else {
                    Notice.networkError(activity, callback);
                }
            }
        } else if (throwable instanceof HttpStatusCodeException) {
            final HttpStatusCodeException httpStatusCodeException = (HttpStatusCodeException)throwable;

            // The helper's boolean result is not checked here. When the status map gives no title
            // or message and no fallback is passed, no dialog is shown.
            alert(httpStatusCodeException.getStatusCode().getMap(), activity, fallbackMessage, callback, isCancelable);
        } else if (throwable instanceof HttpNetworkException) {
            // Transport failures always get the network dialog, even when a fallback message was
            // passed.
            Notice.networkError(activity, callback);
        } else if (StringUtils.isEmpty(fallbackMessage)) {
            // Any other Throwable, including null (instanceof is false for null), shows the
            // fallback if one is given, and otherwise the network dialog.
            Notice.networkError(activity, callback);
        } else {
            Notice.alert(activity, fallbackMessage, callback, isCancelable);
        }
    }

    private static boolean alert(Map<String, Object> map,
                                 final Activity activity,
                                 final String fallbackMessage,
                                 NoticeCallback callback,
                                 boolean isCancelable) {

        // ApiErrorHandler reads the title and message from the server response map; either one may
        // come back empty.
        String title = ApiErrorHandler.extractErrorTitle(map);
        String message = ApiErrorHandler.extractErrorMessage(map);

        if (StringUtils.isNotEmpty(title)) {
            // With a title present, the message is passed as is, even when empty, which gives a
            // title-only dialog.
            Notice.alert(activity, title, message, callback, isCancelable);
            return true;
        } else if (StringUtils.isNotEmpty(message)) {
            // Message only: shown as an untitled notice.
            Notice.alert(activity, message, callback, isCancelable);
            return true;
        } else if (StringUtils.isNotEmpty(fallbackMessage)) {
            Notice.alert(activity, fallbackMessage, callback, isCancelable);
            return true;
        }
        // false tells the caller that nothing was shown, so it can try other sources.
        return false;
    }

    public static void showFontSelect(final Activity activity, final FontSizeCallback callback) {

        // The checked row is the saved size's ordinal, so row i of these items is taken to be the
        // size with ordinal i.
        CharSequence[] items = FontSize.menuItems(activity.getApplicationContext());

        // Unlike the other builders, this one has no isInactiveContext guard and uses the default
        // dialog style.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.font_size_selector_title))
                .setSingleChoiceItems(
                        items,
                        Preferences.getFontSize(activity).ordinal(),
                        (dialog, which) -> {

                            // Read before setFontSize below; otherwise the logged before and after
                            // values would be the same.
                            FontSize beforeFontSize = Preferences.getFontSize(activity.getApplicationContext());
                            FontSize selectedFontSize = FontSize.of(which);

                            MellaTroApplication mellaTroApplication = MellaTroApplication.getInstance();

                            // Analytics receives both sizes as lowercase enum names.
                            mellaTroApplication.analytics.sendLog(new ChangeFontSize(beforeFontSize.name().toLowerCase(), selectedFontSize.name().toLowerCase()),
                                    false);

                            Preferences.setFontSize(activity.getApplicationContext(), selectedFontSize);

                            if (callback != null) {
                                callback.selected(selectedFontSize);
                            }
                            // A single-choice list does not close on a tap by itself, hence the
                            // explicit dismiss after saving and notifying.
                            dialog.dismiss();
                        }
                )
                .show();
    }

    public static void networkError(final Context context) {
        // No-callback form of the shared network-error dialog.
        Notice.networkError(context, null);
    }

    /**
     * Does nothing while a reconnect dialog is already showing in a live activity. It is not
     * cancelable, and both buttons clear the field, so either choice allows the next call.
     */
    public static void socialReconnect(final Activity activity, String name, final NoticeCallback callback) {
        // Unlike networkError and tabError, a stale reference is not cleared here; it is simply
        // overwritten by the assignment below.
        if (socialReconnectDialog != null) {
            Activity owner = socialReconnectDialog.getOwnerActivity();
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) return;
        }

        socialReconnectDialog = new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setCustomTitle(customTitle(activity, activity.getString(R.string.social_reconnect_dialog_title)))
                .setMessage(activity.getString(R.string.social_reconnect_dialog_message, name))
                .setPositiveButton(R.string.social_reconnect_now, (dialog, which) -> {
                    socialReconnectDialog = null;
                    if (callback != null) {
                        callback.ok();
                    }
                })
                .setNegativeButton(R.string.social_reconnect_later, (dialog, which) -> socialReconnectDialog = null)
                .setCancelable(false)
                .show();
        // The owner is recorded after show() so that later calls can tell whether this dialog's
        // activity is still alive.
        socialReconnectDialog.setOwnerActivity(activity);
    }

    public static void networkError(final Context context, final NoticeCallback callback) {
        // A dialog whose owner is null, finishing or destroyed counts as stale, and the reference
        // is dropped. Example: the dialog was shown in activity A and A was destroyed; a call from
        // B clears the field, and B gets a fresh dialog.
        if (networkErrorDialog != null) {
            Activity owner = networkErrorDialog.getOwnerActivity();
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) return;
            networkErrorDialog = null;
        }

        if (isInactiveContext(context)) {
            return;
        }

        // Not cancelable, so OK is the only button path that clears networkErrorDialog and runs
        // the callback.
        networkErrorDialog = new AlertDialog.Builder(context, R.style.AlertDialog)
                .setCustomTitle(customTitle(context, context.getString(R.string.network_error_title)))
                .setMessage(context.getString(R.string.network_error_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    networkErrorDialog = null;
                    if (callback != null) {
                        callback.ok();
                    }
                })
                .show();
        // The cast holds because isInactiveContext lets only an Activity get this far.
        networkErrorDialog.setOwnerActivity((Activity) context);
    }

    public static void tabError(final Context context) {
        Notice.tabError(context, null);
    }

    public static void tabError(final Context context, final NoticeCallback callback) {
        // Same single-instance rule as networkError, but with no title. OK is the only button that
        // clears the field.
        if (tabErrorDialog != null) {
            Activity owner = tabErrorDialog.getOwnerActivity();
            if (owner != null && !owner.isFinishing() && !owner.isDestroyed()) return;
            tabErrorDialog = null;
        }

        if (isInactiveContext(context)) {
            return;
        }

        tabErrorDialog = new AlertDialog.Builder(context, R.style.AlertDialog)
                .setMessage(context.getString(R.string.tab_error_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    tabErrorDialog = null;
                    if (callback != null) {
                        callback.ok();
                    }
                })
                .show();
        // Same reasoning as networkError: the guard above leaves only an Activity here, and the
        // owner is set for later liveness checks.
        tabErrorDialog.setOwnerActivity((Activity) context);
    }

    /**
     * Each resource id becomes a string, with INVALID_STRING_ID becoming null, so the String
     * overload leaves that element out.
     */
    public static void confirm(Context context, int resId, int message, int okString, int cancelString, ConfirmCallback callback) {
        if (isInactiveContext(context)) {
            return;
        }
        Notice.confirm(context,
                (resId == INVALID_STRING_ID) ? null : context.getString(resId),
                (message == INVALID_STRING_ID) ? null : context.getString(message),
                (okString == INVALID_STRING_ID) ? null : context.getString(okString),
                (cancelString == INVALID_STRING_ID) ? null : context.getString(cancelString),
                callback);
    }

    public static void confirm(Context context, String title, String message, String okString, String cancelString, ConfirmCallback callback) {

        if (isInactiveContext(context)) {
            return;
        }

        // Every element is optional. Cancelable is not set, so the builder's default applies, and
        // a dismissal without a button calls neither callback method.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);

        if (StringUtils.isNotEmpty(title)) {
            builder.setCustomTitle(customTitle(context, title));
        }

        if (StringUtils.isNotEmpty(message)) {
            builder.setMessage(message);
        }

        // With both labels empty the dialog has no buttons, and the callback is never called.
        if (StringUtils.isNotEmpty(okString)) {
            builder.setPositiveButton(okString, (dialog, which) -> callback.ok());
        }

        if (StringUtils.isNotEmpty(cancelString)) {
            builder.setNegativeButton(cancelString, (dialog, which) -> callback.cancel());
        }

        builder.show();
    }


    public static void confirm(final Context context, final int titleId, final int messageId, final ConfirmCallback callback) {
        // Uses the platform's standard OK and Cancel labels.
        Notice.confirm(context, titleId, messageId, android.R.string.ok, android.R.string.cancel, callback);
    }

    public static void confirm(Context context, int message, int okString, int cancelString, ConfirmCallback callback) {
        // Untitled variant: it passes the sentinel as the title id.
        Notice.confirm(context, INVALID_STRING_ID, message, okString, cancelString, callback);
    }

    public static void info(Activity activity, int message) {
        // The string is resolved before the inactive-context guard runs, so the resource id must
        // be valid even when nothing is shown.
        Notice.info(activity, activity.getString(message), null);
    }

    public static void info(Activity activity, String message) {
        Notice.info(activity, message, null);
    }

    public static void info(Activity activity, int message, final NoticeCallback callback) {
        Notice.info(activity, activity.getString(message), callback);
    }

    public static void info(Activity activity, String message, final NoticeCallback callback) {

        if (isInactiveContext(activity)) {
            return;
        }

        // Not cancelable, so OK is the only way for the user to close it, and the callback runs if
        // one was given.
        new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.ok();
                    }
                })
                .show();
    }
}
