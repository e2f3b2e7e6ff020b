// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_title, on its views.

package kotlinx.android.synthetic.main.row_title.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
