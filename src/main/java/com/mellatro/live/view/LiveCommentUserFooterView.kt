/*
 * Footer view that inflates its layout and forwards clicks on its cancel and mute buttons to
 * callbacks stored by the setters. Click handlers are attached once at construction and read the
 * callback at click time, so a click before the matching setter has been called does nothing.
 */
package com.mellatro.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mellatro.R
import kotlinx.android.synthetic.main.view_live_comment_user_footer.view.*

class LiveCommentUserFooterView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {

    private var cancel: (() -> Unit)? = null

    private var mute: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.view_live_comment_user_footer, this)
        initMenu()
    }

    fun setCancelListener(listener : () -> Unit) {
        cancel = listener
    }

    fun setMuteListener(listener : () -> Unit) {
        mute = listener
    }

    private fun initMenu() {
        footer_cancel_button.setOnClickListener {
            cancel?.invoke()
        }
        footer_mute_button.setOnClickListener {
            mute?.invoke()
        }
    }
}
