// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_live_comment_post_menu, on its views.

package kotlinx.android.synthetic.main.view_live_comment_post_menu.view

import android.view.View
import android.widget.TextView
import com.mellatro.R
import com.mellatro.view.widget.BackKeyInterceptEditText

val View.cancel_comment_btn: View get() = findViewById<View>(R.id.cancel_comment_btn)!!
val View.contribute_btn: View get() = findViewById<View>(R.id.contribute_btn)!!
internal val View.edit_comment: BackKeyInterceptEditText get() = findViewById<BackKeyInterceptEditText>(R.id.edit_comment)!!
val View.text_counter: TextView get() = findViewById<TextView>(R.id.text_counter)!!
