/*
 * Inflates the no-cover layout into itself; it can only be created from code, since it has no
 * XML-attribute constructor.
 */
package com.mellatro.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mellatro.R

class NoCoverView(context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_no_cover, this)
    }
}
