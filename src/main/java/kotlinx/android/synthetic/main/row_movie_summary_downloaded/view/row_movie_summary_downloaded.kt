// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_movie_summary_downloaded, on its views.

package kotlinx.android.synthetic.main.row_movie_summary_downloaded.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.mellatro.R
import com.mellatro.ui.library.movieSummary.view.MovieProgressBar

/**
 * Extension properties that look up each child of the downloaded-movie row by its resource id on
 * every read, with no caching. The !! turns an id missing from the receiver's view tree into a
 * NullPointerException.
 */
val View.btn_downloaded_movie_delete: View get() = findViewById<View>(R.id.btn_downloaded_movie_delete)!!
val View.btn_stop_download: View get() = findViewById<View>(R.id.btn_stop_download)!!
val View.download_progress: ProgressBar get() = findViewById<ProgressBar>(R.id.download_progress)!!
val View.downloaded_movie_description: TextView get() = findViewById<TextView>(R.id.downloaded_movie_description)!!
val View.downloaded_movie_thumbnail: ImageView get() = findViewById<ImageView>(R.id.downloaded_movie_thumbnail)!!
val View.downloaded_movie_title: TextView get() = findViewById<TextView>(R.id.downloaded_movie_title)!!
/**
 * This is the app's MovieProgressBar, while download_progress above is a plain platform
 * ProgressBar, so the two expose different APIs despite their similar names.
 */
val View.progressBarDownLoaded: MovieProgressBar get() = findViewById<MovieProgressBar>(R.id.progressBarDownLoaded)!!
/**
 * findViewById also tests the receiver itself, so reading this on the row's own root view returns
 * that root.
 */
val View.row_movie_summary_downloaded_parent: View get() = findViewById<View>(R.id.row_movie_summary_downloaded_parent)!!
