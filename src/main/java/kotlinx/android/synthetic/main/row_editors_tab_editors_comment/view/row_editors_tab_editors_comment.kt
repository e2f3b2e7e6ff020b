// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_editors_comment, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_editors_comment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.editors_comment: TextView get() = findViewById<TextView>(R.id.editors_comment)!!
val View.editors_image: ImageView get() = findViewById<ImageView>(R.id.editors_image)!!
val View.editors_layout: View get() = findViewById<View>(R.id.editors_layout)!!
val View.editors_name: TextView get() = findViewById<TextView>(R.id.editors_name)!!
val View.editors_title: TextView get() = findViewById<TextView>(R.id.editors_title)!!
