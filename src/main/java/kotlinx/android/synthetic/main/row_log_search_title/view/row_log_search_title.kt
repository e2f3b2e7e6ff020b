// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_log_search_title, on its views.

package kotlinx.android.synthetic.main.row_log_search_title.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.logSearchTitle: TextView get() = findViewById<TextView>(R.id.logSearchTitle)!!
