// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_career, on its views.

package kotlinx.android.synthetic.main.view_career.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.department: TextView get() = findViewById<TextView>(R.id.department)!!
val View.enrolled: TextView get() = findViewById<TextView>(R.id.enrolled)!!
val View.icon: ImageView get() = findViewById<ImageView>(R.id.icon)!!
val View.more: View? get() = findViewById<View>(R.id.more)
val View.organization: TextView get() = findViewById<TextView>(R.id.organization)!!
