// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_live_comment_user_footer, on its views.

package kotlinx.android.synthetic.main.view_live_comment_user_footer.view

import android.view.View
import com.mellatro.R

val View.footer_cancel_button: View get() = findViewById<View>(R.id.footer_cancel_button)!!
val View.footer_mute_button: View get() = findViewById<View>(R.id.footer_mute_button)!!
