// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_invitation_welcome.

package kotlinx.android.synthetic.main.fragment_invitation_welcome

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the eleven views of fragment_invitation_welcome as extension properties on Activity,
 * Fragment and LayoutContainer, typed as ImageView, TextView, EditText or plain View. Each getter
 * searches by id on every read. It throws on a missing root, a missing id or a view of another
 * class.
 */
val Activity.brandColorBg: View get() = findViewById<View>(R.id.brandColorBg)!!
val Fragment.brandColorBg: View get() = view!!.findViewById<View>(R.id.brandColorBg)!!
val LayoutContainer.brandColorBg: View get() = containerView!!.findViewById<View>(R.id.brandColorBg)!!
val Activity.brandIcon: ImageView get() = findViewById<ImageView>(R.id.brandIcon)!!
val Fragment.brandIcon: ImageView get() = view!!.findViewById<ImageView>(R.id.brandIcon)!!
val LayoutContainer.brandIcon: ImageView get() = containerView!!.findViewById<ImageView>(R.id.brandIcon)!!
/**
 * Typed as plain View, so showing or hiding it works directly, but image calls need a cast.
 */
val Activity.errorIcon: View get() = findViewById<View>(R.id.errorIcon)!!
val Fragment.errorIcon: View get() = view!!.findViewById<View>(R.id.errorIcon)!!
val LayoutContainer.errorIcon: View get() = containerView!!.findViewById<View>(R.id.errorIcon)!!
val Activity.errorText: TextView get() = findViewById<TextView>(R.id.errorText)!!
val Fragment.errorText: TextView get() = view!!.findViewById<TextView>(R.id.errorText)!!
val LayoutContainer.errorText: TextView get() = containerView!!.findViewById<TextView>(R.id.errorText)!!
val Activity.login: View get() = findViewById<View>(R.id.login)!!
val Fragment.login: View get() = view!!.findViewById<View>(R.id.login)!!
val LayoutContainer.login: View get() = containerView!!.findViewById<View>(R.id.login)!!
val Activity.logo: ImageView get() = findViewById<ImageView>(R.id.logo)!!
val Fragment.logo: ImageView get() = view!!.findViewById<ImageView>(R.id.logo)!!
val LayoutContainer.logo: ImageView get() = containerView!!.findViewById<ImageView>(R.id.logo)!!
/**
 * Returns the EditText itself. Reading its text gives whatever the user has typed at that moment,
 * since this getter captures no value.
 */
val Activity.passwordText: EditText get() = findViewById<EditText>(R.id.passwordText)!!
val Fragment.passwordText: EditText get() = view!!.findViewById<EditText>(R.id.passwordText)!!
val LayoutContainer.passwordText: EditText get() = containerView!!.findViewById<EditText>(R.id.passwordText)!!
val Activity.subTitle: TextView get() = findViewById<TextView>(R.id.subTitle)!!
val Fragment.subTitle: TextView get() = view!!.findViewById<TextView>(R.id.subTitle)!!
val LayoutContainer.subTitle: TextView get() = containerView!!.findViewById<TextView>(R.id.subTitle)!!
/**
 * Activity has its own title member, and Kotlin prefers members over extensions. Within an
 * Activity the bare name title therefore gives the Activity's CharSequence, and reaching this
 * TextView there needs an import alias.
 */
val Activity.title: TextView get() = findViewById<TextView>(R.id.title)!!
val Fragment.title: TextView get() = view!!.findViewById<TextView>(R.id.title)!!
val LayoutContainer.title: TextView get() = containerView!!.findViewById<TextView>(R.id.title)!!
val Activity.userIcon: ImageView get() = findViewById<ImageView>(R.id.userIcon)!!
val Fragment.userIcon: ImageView get() = view!!.findViewById<ImageView>(R.id.userIcon)!!
val LayoutContainer.userIcon: ImageView get() = containerView!!.findViewById<ImageView>(R.id.userIcon)!!
/**
 * A getter with no backing field, so there is nothing to assign. Each read returns whatever view
 * the tree holds for this id at that moment.
 */
val Activity.userMailAddress: TextView get() = findViewById<TextView>(R.id.userMailAddress)!!
val Fragment.userMailAddress: TextView get() = view!!.findViewById<TextView>(R.id.userMailAddress)!!
val LayoutContainer.userMailAddress: TextView get() = containerView!!.findViewById<TextView>(R.id.userMailAddress)!!
