// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_setting_social_connect.

package kotlinx.android.synthetic.main.activity_setting_social_connect

import android.app.Activity
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.header.Header
import kotlinx.android.extensions.LayoutContainer

val Activity.header: Header get() = findViewById<Header>(R.id.header)!!
val Fragment.header: Header get() = view!!.findViewById<Header>(R.id.header)!!
val LayoutContainer.header: Header get() = containerView!!.findViewById<Header>(R.id.header)!!
