// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_discovery_title, on its views.

package kotlinx.android.synthetic.main.row_discovery_title.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.discovery_header_icon: ImageView get() = findViewById<ImageView>(R.id.discovery_header_icon)!!
val View.discovery_title: TextView get() = findViewById<TextView>(R.id.discovery_title)!!
