/*
 * Small helpers for screens. The dialog builders take strings or string resources; the resource
 * overloads resolve their strings and funnel into one overload that shows the dialog at once.
 * Mail, keyboard, snackbar and toolbar shortcuts follow, and top-level copies with JVM names
 * ending in Of give Java callers the same behavior.
 */
package com.mellatro.ui.controllers

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.mellatro.R

/**
 * Throws ClassCastException if the activity is not an AppCompatActivity.
 */
fun Activity.asAppCompatActivity(): AppCompatActivity = this as AppCompatActivity

/**
 * Shows a dialog with the message, an optional title and an OK button, and returns it.
 */
fun Context.alertDialog(
    message: String?,
    title: String? = null,
    positiveListener: DialogInterface.OnClickListener? = null,
    cancelable: Boolean = true
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(R.string.dialog_positive, positiveListener)
    .setCancelable(cancelable)
    .show()

fun Context.alertDialog(@StringRes messageResId: Int, title: String? = null, cancelable: Boolean = true): AlertDialog =
    alertDialog(getString(messageResId), title, null, cancelable)

/**
 * A null titleResId gives no title. Here cancelable comes before positiveListener, unlike in the
 * string overload.
 */
fun Context.alertDialog(
    @StringRes titleResId: Int?,
    @StringRes messageResId: Int,
    cancelable: Boolean = true,
    positiveListener: DialogInterface.OnClickListener? = null
): AlertDialog = alertDialog(getString(messageResId), titleResId?.let { getString(it) }, positiveListener, cancelable)

/**
 * Builds, without showing, a dialog with a positive and an optional negative button.
 */
fun Context.appCompatAlertDialog(
    message: String?,
    title: String?,
    @StringRes positiveResId: Int,
    positiveListener: DialogInterface.OnClickListener? = null,
    @StringRes negativeResId: Int? = null,
    negativeListener: DialogInterface.OnClickListener? = null,
    @StyleRes style: Int = R.style.AlertDialog
): AlertDialog = AlertDialog.Builder(this, style)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveResId, positiveListener)
    .apply { negativeResId?.let { setNegativeButton(it, negativeListener) } }
    .create()

/**
 * Facebook sign-in is not available: tells the user so.
 */
fun Activity.showFacebookBugAlert(): AlertDialog =
    alertDialog(R.string.facebook_error_title, R.string.facebook_error_message)

/**
 * This and the extension both take one Activity on the JVM, so without the distinct name the two
 * would clash.
 */
@JvmName("showFacebookBugAlertOf")
fun showFacebookBugAlert(activity: Activity): AlertDialog = activity.showFacebookBugAlert()

fun Activity.startMailer(mail: String) {
    // The address goes into the mailto URI as given; if no app handles SENDTO, startActivity
    // throws ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mail")))
}

@JvmName("startMailerOf")
fun startMailer(activity: Activity, mail: String) = activity.startMailer(mail)

fun Activity.hideKeyboard() {
    // Falls back to the decor view so there is always a window token to hide the keyboard from.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Tells of a follow that has been done, on the given view.
 */
fun Activity.followSnackMessage(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

fun AppCompatActivity.setToolBar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
}

/**
 * The up button runs onUp, which by default finishes the screen as back does.
 */
fun AppCompatActivity.setToolBarWithUpButton(toolbar: Toolbar, onUp: () -> Unit = { onBackPressed() }) {
    setToolBar(toolbar)
    // The support action bar exists only after setSupportActionBar, so the up arrow can be enabled
    // only now.
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Set after setSupportActionBar so the action bar's own navigation handler does not replace
    // it.
    toolbar.setNavigationOnClickListener { onUp() }
}

/**
 * Gives Java callers the default up behavior, which the extension's lambda default does not offer
 * them.
 */
@JvmName("setToolBarWithUpButtonOf")
fun setToolBarWithUpButton(activity: AppCompatActivity, toolbar: Toolbar) = activity.setToolBarWithUpButton(toolbar)

fun Fragment.setActionBarTitle(title: String?) {
    actionBarTitle = title
}
