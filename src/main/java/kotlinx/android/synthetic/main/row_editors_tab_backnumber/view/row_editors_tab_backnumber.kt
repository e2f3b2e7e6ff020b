// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_backnumber, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_backnumber.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.backnumber_image: ImageView get() = findViewById<ImageView>(R.id.backnumber_image)!!
val View.backnumber_layout: View get() = findViewById<View>(R.id.backnumber_layout)!!
val View.backnumber_sub_title: TextView get() = findViewById<TextView>(R.id.backnumber_sub_title)!!
val View.backnumber_title: TextView get() = findViewById<TextView>(R.id.backnumber_title)!!
