// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_subscritpion_policy, on its views.

package kotlinx.android.synthetic.main.row_subscritpion_policy.view

import android.view.View
import android.widget.TextView
import com.mellatro.R

val View.user_policy: TextView get() = findViewById<TextView>(R.id.user_policy)!!
