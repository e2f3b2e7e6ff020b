/*
 * Comment input bar that updates the remaining-character count as the user types and sends
 * normalized text through a stored callback. Both the send button and an Enter key-down call
 * contributeComment, which passes the text on and then clears the field. Callbacks given to the
 * setters are read when the event fires, so they can be set after construction.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.extensions.clear
import com.mellatro.util.ImeUtils
import com.mellatro.view.widget.BackKeyInterceptEditText
import kotlinx.android.synthetic.main.view_live_comment_post_menu.view.*

class LiveCommentPostMenuView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    companion object {
        // コメント可能残り文字数の警告しきい値(以下になったら警告色)
        private const val LENGTH_COMMENT_WARN_LIMIT = 10
    }

    private var contribute: ((String) -> Unit)? = null
    private var back: (() -> Unit)? = null
    private var cancel: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_live_comment_post_menu, this)
        initMenu()
    }

    fun setOnCancelListener(listener : () -> Unit) {
        cancel = listener
    }

    fun setOnContributeListener(listener : (String) -> Unit) {
        contribute = listener
    }

    fun setOnBackKeyPreImeListener(listener : () -> Unit) {
        back = listener
    }

    fun showIme() {
        edit_comment.requestFocus()
        ImeUtils.show(edit_comment)
    }

    fun hideIme() {
        edit_comment.clearFocus()
        ImeUtils.hide(edit_comment)
    }

    private fun initMenu() {
        // テキストカウンタ初期値セット
        text_counter.text = context.resources.getInteger(R.integer.live_comment_max_length).toString()
        // Listener Set
        cancel_comment_btn.setOnClickListener {
            cancel?.invoke()
        }
        contribute_btn.setOnClickListener {
            contributeComment()
        }
        edit_comment.setOnTextChangeListener {
            updateCommentCounter(it)
        }
        edit_comment.setOnBackKeyPreImeListener {
            back?.invoke()
        }
        edit_comment.setOnKeyListener { _, keyCode, keyEvent ->
            when {
                // Only Enter's key-down sends and returns true to consume the event; its key-up
                // and every other key return false, so normal handling continues.
                keyCode == KeyEvent.KEYCODE_ENTER -> {
                    return@setOnKeyListener when (keyEvent.action) {
                        KeyEvent.ACTION_DOWN -> {
                            contributeComment()
                            true
                        }
                        else -> false
                    }
                }
                else -> false
            }
        }
    }

    private fun contributeComment() {
        // Leading whitespace is trimmed, newlines become spaces, then trailing whitespace is
        // trimmed, so "  hi\nthere\n" becomes "hi there". The callback gets the string even when
        // it ends up empty.
        contribute?.invoke(edit_comment.text.toString().trimStart().replace('\n', ' ').trimEnd())
        edit_comment.clear()
    }

    private fun updateCommentCounter(text: CharSequence?) {
        val length = text?.length ?: 0
        // limit is the remaining count and goes negative once the text is longer than the maximum;
        // with a maximum of 100 and 95 characters it is 5, which is at or below the threshold of
        // 10, so the warning colour applies.
        val limit = resources.getInteger(R.integer.live_comment_max_length) - length
        text_counter.text = limit.toString()
        if (limit > LENGTH_COMMENT_WARN_LIMIT) {
            text_counter.setTextColor( ContextCompat.getColor(context, R.color.SUB_TEXT))
        } else {
            text_counter.setTextColor( ContextCompat.getColor(context, R.color.NOTIFICATION))
        }
        // The send button is enabled for any non-empty text, including text that is only
        // whitespace.
        if (length > 0) {
            contribute_btn.setBackgroundResource(R.drawable.bg_radius_4dp_accent_blue)
            contribute_btn.isEnabled = true
        } else {
            contribute_btn.setBackgroundResource(R.drawable.bg_radius_4dp_gray_button)
            contribute_btn.isEnabled = false
        }
    }

}
