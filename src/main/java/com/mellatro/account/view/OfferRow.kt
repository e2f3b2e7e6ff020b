/*
 * Row bound to a single offer when it is built; it sets the title and summary once and offers no
 * way to rebind.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.mellatro.R
import com.mellatro.account.data.Offer

class OfferRow(val data: Offer, context: Context) : LinearLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.row_offer, this)
        findViewById<TextView>(R.id.title)!!.text = data.title
        findViewById<TextView>(R.id.summary)!!.text = data.summary
    }

}
