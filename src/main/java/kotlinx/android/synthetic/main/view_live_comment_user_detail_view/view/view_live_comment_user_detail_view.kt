// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout view_live_comment_user_detail_view, on its views.

package kotlinx.android.synthetic.main.view_live_comment_user_detail_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.view.widget.BlueFrameFollowButton

val View.follow_btn: BlueFrameFollowButton get() = findViewById<BlueFrameFollowButton>(R.id.follow_btn)!!
val View.follow_count: TextView get() = findViewById<TextView>(R.id.follow_count)!!
val View.follower_count: TextView get() = findViewById<TextView>(R.id.follower_count)!!
val View.footer_user_name: TextView get() = findViewById<TextView>(R.id.footer_user_name)!!
val View.footer_user_title: TextView get() = findViewById<TextView>(R.id.footer_user_title)!!
val View.menu_button: View get() = findViewById<View>(R.id.menu_button)!!
val View.user_icon: ImageView get() = findViewById<ImageView>(R.id.user_icon)!!
