// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_movie_summary, on its views.

package kotlinx.android.synthetic.main.row_movie_summary.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.ui.library.movieSummary.view.MovieProgressBar

val View.iconFree: View get() = findViewById<View>(R.id.iconFree)!!
val View.iconPlay: View get() = findViewById<View>(R.id.iconPlay)!!
val View.movie_description: TextView get() = findViewById<TextView>(R.id.movie_description)!!
val View.movie_download: View get() = findViewById<View>(R.id.movie_download)!!
val View.movie_thumbnail: ImageView get() = findViewById<ImageView>(R.id.movie_thumbnail)!!
val View.movie_title: TextView get() = findViewById<TextView>(R.id.movie_title)!!
val View.new_label: View get() = findViewById<View>(R.id.new_label)!!
val View.progressBar: MovieProgressBar get() = findViewById<MovieProgressBar>(R.id.progressBar)!!
