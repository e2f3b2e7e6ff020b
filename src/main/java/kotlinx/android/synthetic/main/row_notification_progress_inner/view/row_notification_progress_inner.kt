// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_notification_progress_inner, on its views.

package kotlinx.android.synthetic.main.row_notification_progress_inner.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.mellatro.R

val View.load_more_inner: View get() = findViewById<View>(R.id.load_more_inner)!!
val View.loadmore_text: TextView get() = findViewById<TextView>(R.id.loadmore_text)!!
val View.progress: ProgressBar get() = findViewById<ProgressBar>(R.id.progress)!!
