/*
 * Inflates a placeholder layout into a frame that fills its parent's width and wraps its height,
 * and can replace the layout's message text.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.mellatro.R

class EmptyView(context: Context) : FrameLayout(context) {
    var isMySelf = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_empty, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun layout(message: String) {
        // A blank or whitespace-only message leaves the inflated layout's existing text unchanged.
        if (!message.isBlank()) {
            val messageTextView = findViewById<TextView>(R.id.empty_message)
            messageTextView!!.text = message
        }
    }
}
