// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_discovery_read_more, on its views.

package kotlinx.android.synthetic.main.row_discovery_read_more.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.discovery_read_more_container: View get() = findViewById<View>(R.id.discovery_read_more_container)!!
val View.discovery_read_more_title: TextView get() = findViewById<TextView>(R.id.discovery_read_more_title)!!
