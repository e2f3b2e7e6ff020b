// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_editors_tab_backnumber_morecaption, on its views.

package kotlinx.android.synthetic.main.row_editors_tab_backnumber_morecaption.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.backnumber_more_caption_text: TextView get() = findViewById<TextView>(R.id.backnumber_more_caption_text)!!
