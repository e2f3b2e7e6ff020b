// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_fullscreen_sponsored_movie.

package kotlinx.android.synthetic.main.activity_fullscreen_sponsored_movie

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.SponsoredMovieView
import kotlinx.android.extensions.LayoutContainer

/**
 * Looks the view up again on each read. The !! throws NullPointerException when the current layout
 * has no view with this id.
 */
val Activity.close: View get() = findViewById<View>(R.id.close)!!
/**
 * Also throws when read while the fragment has no view, before onCreateView or after it is
 * destroyed.
 */
val Fragment.close: View get() = view!!.findViewById<View>(R.id.close)!!
/**
 * containerView is nullable, so a container without one throws here too.
 */
val LayoutContainer.close: View get() = containerView!!.findViewById<View>(R.id.close)!!
val Activity.sponsored_movie_view: SponsoredMovieView get() = findViewById<SponsoredMovieView>(R.id.sponsored_movie_view)!!
val Fragment.sponsored_movie_view: SponsoredMovieView get() = view!!.findViewById<SponsoredMovieView>(R.id.sponsored_movie_view)!!
val LayoutContainer.sponsored_movie_view: SponsoredMovieView get() = containerView!!.findViewById<SponsoredMovieView>(R.id.sponsored_movie_view)!!
