/*
 * Helpers for views: click guards that disable a view while its action runs, a Flow of an
 * EditText's text, span checks on Spannable text, and Markdown rendering into a TextView through
 * Markwon.
 */
package com.mellatro.ui.views.extensions

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mellatro.ui.Action
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.R
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * delayを有りでクリックのactionを実行する
 */
inline fun View.runClickAction(action: Action) {
    // A disabled view ignores the call, so repeat taps are dropped until ViewUtils invokes the
    // trailing block that re-enables the view.
    if (!isEnabled) return
    isEnabled = false
    ViewUtils.runActionDelayed(GlobalScope, action, 350L) {
        isEnabled = true
    }
}

/**
 * delayを無しでクリックのactionを実行する
 */
inline fun View.runClickActionNoDelay(action: Action) {
    // Because the view is disabled during the call, a tap fired from inside the action returns
    // here at once.
    if (!isEnabled) return
    // The view is re-enabled once the action has run.
    isEnabled = false
    ViewUtils.runAction(action)
    isEnabled = true
}

@ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<CharSequence> = callbackFlow {
    val listener = object: TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            trySend(s)
        }
    }
    addTextChangedListener(listener)
    awaitClose { removeTextChangedListener(listener) }
}.onStart { emit(text) }

/**
 * True while any span has the SPAN_COMPOSING bit, meaning the keyboard still holds uncommitted
 * input; `and` binds tighter than `==`, so the mask is applied before comparing.
 */
fun Spannable.isEditing() =
    getSpans(0, length, Any::class.java).any {
        Spannable.SPAN_COMPOSING and getSpanFlags(it) == Spannable.SPAN_COMPOSING
    }

/**
 * Removes every MentionSpan over the whole text; the characters stay.
 */
fun Spannable.removeMentionSpans() {
    getSpans(0, length, CommentReplyViewModel.MentionSpan::class.java).forEach {
        removeSpan(it)
    }
}

/**
 * A new Markwon is built on each call; links are colored Blue_600 and HTML tags are rendered too.
 */
fun TextView.convertMarkDown(rowText: String, listener: BindingConversions.OnMarkDownLinkClicked?) {
    Markwon.builder(context)
        .usePlugin(object : AbstractMarkwonPlugin() {

            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder.linkColor(context.getColor(R.color.Blue_600))
            }

            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                super.configureConfiguration(builder)

                // This replaces the default link handling, so with a null listener a tapped link
                // does nothing.
                builder.linkResolver { _, link ->
                    listener?.onUrlClicked(link)
                }
            }

        })
        .usePlugin(HtmlPlugin.create())
        .build()
        .setMarkdown(this, rowText)
}
