// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_share_progress, on its views.

package kotlinx.android.synthetic.main.view_share_progress.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.mellatro.R

val View.check: ImageView get() = findViewById<ImageView>(R.id.check)!!
val View.icon: ImageView get() = findViewById<ImageView>(R.id.icon)!!
val View.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
