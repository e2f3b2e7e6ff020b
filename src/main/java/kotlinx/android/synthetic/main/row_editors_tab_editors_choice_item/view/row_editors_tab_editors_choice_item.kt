// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_editors_choice_item, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_editors_choice_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R

val View.editors_choice_article_title: TextView get() = findViewById<TextView>(R.id.editors_choice_article_title)!!
val View.editors_choice_layout: View get() = findViewById<View>(R.id.editors_choice_layout)!!
val View.image_editors_choice_article: ImageView get() = findViewById<ImageView>(R.id.image_editors_choice_article)!!
val View.text_publisher: TextView get() = findViewById<TextView>(R.id.text_publisher)!!
