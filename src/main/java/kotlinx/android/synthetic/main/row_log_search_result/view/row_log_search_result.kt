// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_log_search_result, on its views.

package kotlinx.android.synthetic.main.row_log_search_result.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.searchResultDate: TextView get() = findViewById<TextView>(R.id.searchResultDate)!!
val View.searchResultTitle: TextView get() = findViewById<TextView>(R.id.searchResultTitle)!!
val View.searchResultValue: TextView get() = findViewById<TextView>(R.id.searchResultValue)!!
