// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_prologue_image, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_prologue_image.view

import android.view.View
import android.widget.ImageView
import com.mellatro.R
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView
import com.mellatro.view.widget.FeaturedTabSquareDigestMovie

val View.editors_tab_prologue_image: ImageView get() = findViewById<ImageView>(R.id.editors_tab_prologue_image)!!
val View.editors_tab_prologue_movie: FeaturedTabSquareDigestMovie get() = findViewById<FeaturedTabSquareDigestMovie>(R.id.editors_tab_prologue_movie)!!
val View.expand_collapse_text: ExpandCollapseTextView get() = findViewById<ExpandCollapseTextView>(R.id.expand_collapse_text)!!
val View.prologue_image_shadow: View get() = findViewById<View>(R.id.prologue_image_shadow)!!
