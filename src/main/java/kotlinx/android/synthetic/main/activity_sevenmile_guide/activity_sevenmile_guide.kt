// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_sevenmile_guide.

package kotlinx.android.synthetic.main.activity_sevenmile_guide

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the two views of activity_sevenmile_guide as typed properties. Each read looks the view
 * up by id and throws when the root or the view is missing.
 */
val Activity.mail_address: TextView get() = findViewById<TextView>(R.id.mail_address)!!
val Fragment.mail_address: TextView get() = view!!.findViewById<TextView>(R.id.mail_address)!!
val LayoutContainer.mail_address: TextView get() = containerView!!.findViewById<TextView>(R.id.mail_address)!!
/**
 * Typed as View, so any TextView or button methods need an explicit cast by the caller.
 */
val Activity.text_send_guide_mail: View get() = findViewById<View>(R.id.text_send_guide_mail)!!
val Fragment.text_send_guide_mail: View get() = view!!.findViewById<View>(R.id.text_send_guide_mail)!!
val LayoutContainer.text_send_guide_mail: View get() = containerView!!.findViewById<View>(R.id.text_send_guide_mail)!!
