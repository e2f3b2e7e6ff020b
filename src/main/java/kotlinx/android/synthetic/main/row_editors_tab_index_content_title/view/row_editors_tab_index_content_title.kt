// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_index_content_title, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_index_content_title.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.index_title: TextView get() = findViewById<TextView>(R.id.index_title)!!
val View.label_index: TextView get() = findViewById<TextView>(R.id.label_index)!!
