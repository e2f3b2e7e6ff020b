/*
 * Inflates the career row layout into itself and binds one CareerData to it through layout. Taps
 * on the row and on its more button go to an optional callback.
 */
package com.mellatro.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mellatro.R
import com.mellatro.extensions.show
import com.mellatro.model.CareerData
import kotlinx.android.synthetic.main.view_career.view.*
import org.apache.commons.lang3.StringUtils

class CareerView(context: Context) : LinearLayout(context) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_career, this)
    }

    fun layout(data: CareerData, listener: CareerViewCallback? = null, showEditMenu: Boolean = false) {
        organization?.text = data.organization

        // StringUtils.isEmpty treats null and "" alike, so a missing department hides its line.
        // The enrolled line below follows the same rule.
        if (StringUtils.isEmpty(data.dept())) {
            department.visibility = View.GONE
        } else {
            department.visibility = View.VISIBLE
            department?.text = data.dept()
        }

        if (StringUtils.isEmpty(data.toEnrolled())) {
            enrolled.visibility = View.GONE
        } else {
            enrolled.visibility = View.VISIBLE
            enrolled?.text = data.toEnrolled()
        }

        more?.setOnClickListener {
            listener?.onMore(data)
        }
        icon?.setImageResource(data.type.icon)

        setOnClickListener {
            listener?.onSelect(data)
        }

        // With showEditMenu false the menu's visibility is left as it is. A null listener makes
        // both clicks do nothing.
        if (showEditMenu) {
            more?.show()
        }
    }

    interface CareerViewCallback {
        fun onMore(data: CareerData)
        fun onSelect(data: CareerData)
    }
}
