// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_movie_menu, on its views.

package kotlinx.android.synthetic.main.view_movie_menu.view

import android.view.View
import com.mellatro.R

val View.movie_menu_background: View get() = findViewById<View>(R.id.movie_menu_background)!!
val View.movie_menu_cancel: View get() = findViewById<View>(R.id.movie_menu_cancel)!!
val View.movie_menu_delete: View get() = findViewById<View>(R.id.movie_menu_delete)!!
val View.movie_menu_download: View get() = findViewById<View>(R.id.movie_menu_download)!!
val View.movie_menu_playback_rate: View get() = findViewById<View>(R.id.movie_menu_playback_rate)!!
val View.movie_menu_quality: View get() = findViewById<View>(R.id.movie_menu_quality)!!
