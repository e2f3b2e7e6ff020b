// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_section_title, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_section_title.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.editors_tab_section_sub_text: TextView get() = findViewById<TextView>(R.id.editors_tab_section_sub_text)!!
val View.editors_tab_section_text: TextView get() = findViewById<TextView>(R.id.editors_tab_section_text)!!
val View.parent_layout: View get() = findViewById<View>(R.id.parent_layout)!!
