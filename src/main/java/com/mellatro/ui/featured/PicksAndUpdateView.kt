/*
 * Shows a pick count and an optional elapsed-time label, inflated from view_picks_and_update and
 * set through an immutable Attribute made with its Builder. setParams writes the count as text.
 * Given a date, it sets it on the PassedTimeTextView and shows that view; otherwise it hides the
 * view.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.view.widget.PassedTimeTextView
import java.util.Date

class PicksAndUpdateView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_picks_and_update, this)
    }

    fun setParams(params: Attribute) {
        findViewById<TextView>(R.id.pick_count).text = params.pickCount.toString()

        params.updated?.let { date ->
            findViewById<PassedTimeTextView>(R.id.updated).setDate(date, forward = true)
            findViewById<PassedTimeTextView>(R.id.updated).show()
        } ?: findViewById<PassedTimeTextView>(R.id.updated).gone()
    }

    class Attribute constructor(
        val pickCount: String?,
        val updated: Date?) {

        data class Builder(
            var pickCount: String? = "",
            var updated: Date? = Date()) {

            fun pickCount(pickCount: String?) = apply { this.pickCount = pickCount }
            fun updated(updated: Date?) = apply { this.updated = updated }
            fun build() = Attribute(pickCount, updated)
        }
    }
}
