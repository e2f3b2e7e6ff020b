// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_category_follow, on its views.

package kotlinx.android.synthetic.main.row_category_follow.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.mellatro.R

val View.category_follow_button: CheckBox get() = findViewById<CheckBox>(R.id.category_follow_button)!!
val View.category_title: TextView get() = findViewById<TextView>(R.id.category_title)!!
val View.container: View get() = findViewById<View>(R.id.container)!!
val View.divider: View get() = findViewById<View>(R.id.divider)!!
