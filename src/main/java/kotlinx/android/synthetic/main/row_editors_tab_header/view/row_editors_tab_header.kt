// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_header, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_header.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.text_day: TextView get() = findViewById<TextView>(R.id.text_day)!!
val View.text_dayOfWeek: TextView get() = findViewById<TextView>(R.id.text_dayOfWeek)!!
val View.text_month: TextView get() = findViewById<TextView>(R.id.text_month)!!
