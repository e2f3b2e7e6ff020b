// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_community_user_attribute_ranking, on its views.

package kotlinx.android.synthetic.main.row_community_user_attribute_ranking.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mellatro.R
import com.mellatro.view.widget.BlueFrameFollowButton

val View.attributeRankingBadge: TextView get() = findViewById<TextView>(R.id.attributeRankingBadge)!!
val View.face: ImageView get() = findViewById<ImageView>(R.id.face)!!
val View.followButton: BlueFrameFollowButton get() = findViewById<BlueFrameFollowButton>(R.id.followButton)!!
val View.name: TextView get() = findViewById<TextView>(R.id.name)!!
val View.parentLayout: View get() = findViewById<View>(R.id.parentLayout)!!
val View.title: TextView get() = findViewById<TextView>(R.id.title)!!
