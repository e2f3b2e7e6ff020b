// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_notification, on its views.

package kotlinx.android.synthetic.main.row_notification.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.view.widget.PassedTimeTextView

val View.base_container: View get() = findViewById<View>(R.id.base_container)!!
val View.content: TextView get() = findViewById<TextView>(R.id.content)!!
val View.icon: ImageView get() = findViewById<ImageView>(R.id.icon)!!
val View.notified_time: PassedTimeTextView get() = findViewById<PassedTimeTextView>(R.id.notified_time)!!
val View.sub_image_icon: ImageView get() = findViewById<ImageView>(R.id.sub_image_icon)!!
