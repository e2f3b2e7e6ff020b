// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_feature_article, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_feature_article.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.view.widget.FeaturedTabSquareDigestMovie
import com.mellatro.view.widget.PassedTimeTextView

/**
 * Reads the views of the editors tab feature article row from any View. Each access searches the
 * receiver and its descendants by id, with no caching, and throws a null pointer exception through
 * !! when the id is absent below that receiver. A child receiver sees only its own subtree, so
 * callers pass the row root.
 */
val View.editors_feature_article_image: ImageView get() = findViewById<ImageView>(R.id.editors_feature_article_image)!!
val View.editors_feature_article_layout: View get() = findViewById<View>(R.id.editors_feature_article_layout)!!
val View.editors_feature_article_movie: FeaturedTabSquareDigestMovie get() = findViewById<FeaturedTabSquareDigestMovie>(R.id.editors_feature_article_movie)!!
/**
 * face1, face2 and face3 are three separate lookups, one id each.
 */
val View.face1: ImageView get() = findViewById<ImageView>(R.id.face1)!!
val View.face2: ImageView get() = findViewById<ImageView>(R.id.face2)!!
val View.face3: ImageView get() = findViewById<ImageView>(R.id.face3)!!
val View.pick: View get() = findViewById<View>(R.id.pick)!!
val View.text_article_title: TextView get() = findViewById<TextView>(R.id.text_article_title)!!
val View.text_category: TextView get() = findViewById<TextView>(R.id.text_category)!!
val View.text_pick_count: TextView get() = findViewById<TextView>(R.id.text_pick_count)!!
/**
 * The layout must declare a PassedTimeTextView for this id, or the read fails the cast.
 */
val View.text_published: PassedTimeTextView get() = findViewById<PassedTimeTextView>(R.id.text_published)!!
