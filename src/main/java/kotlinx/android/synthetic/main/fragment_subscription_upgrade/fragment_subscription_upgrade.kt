// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_subscription_upgrade.

package kotlinx.android.synthetic.main.fragment_subscription_upgrade

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the header image and policy container of the upgrade layout to an Activity, a Fragment
 * or a LayoutContainer. Each read does a new findViewById and throws through !! when the root or
 * the view is missing.
 */
val Activity.headerImage: ImageView get() = findViewById<ImageView>(R.id.headerImage)!!
val Fragment.headerImage: ImageView get() = view!!.findViewById<ImageView>(R.id.headerImage)!!
val LayoutContainer.headerImage: ImageView get() = containerView!!.findViewById<ImageView>(R.id.headerImage)!!
/**
 * These names also exist in the fragment_subscription_default_new package. Importing both packages
 * into one file makes unqualified uses ambiguous unless one import is aliased.
 */
val Activity.subscription_policy_container: LinearLayout get() = findViewById<LinearLayout>(R.id.subscription_policy_container)!!
val Fragment.subscription_policy_container: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.subscription_policy_container)!!
val LayoutContainer.subscription_policy_container: LinearLayout get() = containerView!!.findViewById<LinearLayout>(R.id.subscription_policy_container)!!
