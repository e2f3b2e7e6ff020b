// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout url_pick_banner_fragment, on its views.

package kotlinx.android.synthetic.main.url_pick_banner_fragment.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.bottom_sheet: View get() = findViewById<View>(R.id.bottom_sheet)!!
val View.extraPickLayout: View get() = findViewById<View>(R.id.extraPickLayout)!!
val View.pickLink: TextView get() = findViewById<TextView>(R.id.pickLink)!!
val View.tutorialCoverLayout: View get() = findViewById<View>(R.id.tutorialCoverLayout)!!
val View.tutorialText: View get() = findViewById<View>(R.id.tutorialText)!!
