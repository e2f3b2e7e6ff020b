/*
 * Inflates view_add_career into this LinearLayout; layout(title) sets the label to the
 * edit_profile_add string formatted with the given title.
 */
package com.mellatro.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.mellatro.R

class AddCareerView : LinearLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_add_career, this)
    }

    fun layout(title: String) {
        findViewById<TextView>(R.id.label).text =
            context.getString(R.string.edit_profile_add, title)
    }
}
