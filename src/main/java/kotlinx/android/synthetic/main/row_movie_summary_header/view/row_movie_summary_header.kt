// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_movie_summary_header, on its views.

package kotlinx.android.synthetic.main.row_movie_summary_header.view

import android.view.View
import android.widget.TextView
import com.mellatro.R
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView
import com.mellatro.ui.library.movieSummary.view.MovieProgressBar

/**
 * Extension properties on View that find the movie header row's children by id each time they are
 * read. The !! makes a missing id fail with a NullPointerException, so read them only on a view
 * inflated from this layout or on one containing it. expandCollapseText is typed as the app's own
 * ExpandCollapseTextView rather than a platform widget.
 */
val View.buttonLayout: View get() = findViewById<View>(R.id.buttonLayout)!!
val View.description: TextView get() = findViewById<TextView>(R.id.description)!!
val View.expandCollapseText: ExpandCollapseTextView get() = findViewById<ExpandCollapseTextView>(R.id.expandCollapseText)!!
val View.expandableText: TextView get() = findViewById<TextView>(R.id.expandableText)!!
val View.headerProgressBar: MovieProgressBar get() = findViewById<MovieProgressBar>(R.id.headerProgressBar)!!
val View.lead: TextView get() = findViewById<TextView>(R.id.lead)!!
val View.read_button: TextView get() = findViewById<TextView>(R.id.read_button)!!
