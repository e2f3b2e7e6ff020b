// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_index_content, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_index_content.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.content_image: ImageView get() = findViewById<ImageView>(R.id.content_image)!!
val View.divider: View get() = findViewById<View>(R.id.divider)!!
val View.editors_index_article_title: TextView get() = findViewById<TextView>(R.id.editors_index_article_title)!!
val View.index_content_label: TextView get() = findViewById<TextView>(R.id.index_content_label)!!
val View.index_content_layout: View get() = findViewById<View>(R.id.index_content_layout)!!
val View.movie_play_icon: View get() = findViewById<View>(R.id.movie_play_icon)!!
val View.pick_count: TextView get() = findViewById<TextView>(R.id.pick_count)!!
val View.pick_label: View get() = findViewById<View>(R.id.pick_label)!!
