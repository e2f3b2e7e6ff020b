/*
 * Inflates a row with an icon and a label into itself; layout shows the career type's summary icon
 * and the given text, and must be called after construction.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.mellatro.R
import com.mellatro.account.data.CareerType

class CareerRow(context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.row_career, this)
    }

    fun layout(type: CareerType, label: String) {
        findViewById<ImageView>(R.id.icon)!!.setImageResource(type.summaryIcon)
        findViewById<TextView>(R.id.display_label)!!.text = label
    }
}
