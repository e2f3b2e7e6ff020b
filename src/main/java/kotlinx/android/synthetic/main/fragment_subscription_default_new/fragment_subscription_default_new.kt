// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_subscription_default_new.

package kotlinx.android.synthetic.main.fragment_subscription_default_new

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes each view of the subscription layout as a typed property in three forms, one per
 * receiver. An Activity searches its window content, a Fragment its root view, and a
 * LayoutContainer its containerView. Every getter runs findViewById again and asserts the result
 * with !!. Reading a property before the layout is inflated, after a Fragment's view is destroyed,
 * or on a layout without that id therefore throws a null pointer exception. Code that reads one
 * view many times can keep it in a local to avoid repeated tree searches.
 */
val Activity.alreadyRegistered: View get() = findViewById<View>(R.id.alreadyRegistered)!!
/**
 * The Fragment form dereferences view first, so it only works while the Fragment holds a view,
 * between onCreateView and onDestroyView.
 */
val Fragment.alreadyRegistered: View get() = view!!.findViewById<View>(R.id.alreadyRegistered)!!
/**
 * containerView is nullable in LayoutContainer. A holder that returns null fails on the !! before
 * any search starts.
 */
val LayoutContainer.alreadyRegistered: View get() = containerView!!.findViewById<View>(R.id.alreadyRegistered)!!
/**
 * The result is cast to the declared type, so a view of another class under this id makes the read
 * fail with a class cast error rather than return null.
 */
val Activity.headerImage: ImageView get() = findViewById<ImageView>(R.id.headerImage)!!
val Fragment.headerImage: ImageView get() = view!!.findViewById<ImageView>(R.id.headerImage)!!
val LayoutContainer.headerImage: ImageView get() = containerView!!.findViewById<ImageView>(R.id.headerImage)!!
val Activity.legal_information: TextView get() = findViewById<TextView>(R.id.legal_information)!!
val Fragment.legal_information: TextView get() = view!!.findViewById<TextView>(R.id.legal_information)!!
val LayoutContainer.legal_information: TextView get() = containerView!!.findViewById<TextView>(R.id.legal_information)!!
/**
 * The containers are typed as plain View. Visibility and click listeners are reachable directly,
 * but anything more specific needs a cast by the caller.
 */
val Activity.monthly_container: View get() = findViewById<View>(R.id.monthly_container)!!
val Fragment.monthly_container: View get() = view!!.findViewById<View>(R.id.monthly_container)!!
val LayoutContainer.monthly_container: View get() = containerView!!.findViewById<View>(R.id.monthly_container)!!
val Activity.monthly_price_text: TextView get() = findViewById<TextView>(R.id.monthly_price_text)!!
val Fragment.monthly_price_text: TextView get() = view!!.findViewById<TextView>(R.id.monthly_price_text)!!
val LayoutContainer.monthly_price_text: TextView get() = containerView!!.findViewById<TextView>(R.id.monthly_price_text)!!
/**
 * Lookups go by id alone. If the same id occurs twice under the receiver, findViewById returns the
 * first match of its depth-first search.
 */
val Activity.subCaptionYearly: TextView get() = findViewById<TextView>(R.id.subCaptionYearly)!!
val Fragment.subCaptionYearly: TextView get() = view!!.findViewById<TextView>(R.id.subCaptionYearly)!!
val LayoutContainer.subCaptionYearly: TextView get() = containerView!!.findViewById<TextView>(R.id.subCaptionYearly)!!
/**
 * The monthly and yearly button texts come from separate ids and separate searches, so writing to
 * one never changes the other.
 */
val Activity.subscription_button_text_monthly: TextView get() = findViewById<TextView>(R.id.subscription_button_text_monthly)!!
val Fragment.subscription_button_text_monthly: TextView get() = view!!.findViewById<TextView>(R.id.subscription_button_text_monthly)!!
val LayoutContainer.subscription_button_text_monthly: TextView get() = containerView!!.findViewById<TextView>(R.id.subscription_button_text_monthly)!!
val Activity.subscription_button_text_yearly: TextView get() = findViewById<TextView>(R.id.subscription_button_text_yearly)!!
val Fragment.subscription_button_text_yearly: TextView get() = view!!.findViewById<TextView>(R.id.subscription_button_text_yearly)!!
val LayoutContainer.subscription_button_text_yearly: TextView get() = containerView!!.findViewById<TextView>(R.id.subscription_button_text_yearly)!!
/**
 * Typed as LinearLayout, so its members are reachable without a cast. Changing the layout to
 * another group type would make this read fail the cast.
 */
val Activity.subscription_policy_container: LinearLayout get() = findViewById<LinearLayout>(R.id.subscription_policy_container)!!
val Fragment.subscription_policy_container: LinearLayout get() = view!!.findViewById<LinearLayout>(R.id.subscription_policy_container)!!
val LayoutContainer.subscription_policy_container: LinearLayout get() = containerView!!.findViewById<LinearLayout>(R.id.subscription_policy_container)!!
/**
 * textCancelPossible and its sub text are typed View, not TextView, so a caller that sets their
 * text has to cast first.
 */
val Activity.textCancelPossible: View get() = findViewById<View>(R.id.textCancelPossible)!!
val Fragment.textCancelPossible: View get() = view!!.findViewById<View>(R.id.textCancelPossible)!!
val LayoutContainer.textCancelPossible: View get() = containerView!!.findViewById<View>(R.id.textCancelPossible)!!
val Activity.textCancelPossibleSubText: View get() = findViewById<View>(R.id.textCancelPossibleSubText)!!
val Fragment.textCancelPossibleSubText: View get() = view!!.findViewById<View>(R.id.textCancelPossibleSubText)!!
val LayoutContainer.textCancelPossibleSubText: View get() = containerView!!.findViewById<View>(R.id.textCancelPossibleSubText)!!
val Activity.user_agreement: TextView get() = findViewById<TextView>(R.id.user_agreement)!!
val Fragment.user_agreement: TextView get() = view!!.findViewById<TextView>(R.id.user_agreement)!!
val LayoutContainer.user_agreement: TextView get() = containerView!!.findViewById<TextView>(R.id.user_agreement)!!
val Activity.user_policy: TextView get() = findViewById<TextView>(R.id.user_policy)!!
val Fragment.user_policy: TextView get() = view!!.findViewById<TextView>(R.id.user_policy)!!
val LayoutContainer.user_policy: TextView get() = containerView!!.findViewById<TextView>(R.id.user_policy)!!
/**
 * A class that is both a Fragment and a LayoutContainer matches two receiver forms of the same
 * name. An unqualified reference from it is then ambiguous in Kotlin, so it has to name the
 * receiver it means.
 */
val Activity.yearly_container: View get() = findViewById<View>(R.id.yearly_container)!!
val Fragment.yearly_container: View get() = view!!.findViewById<View>(R.id.yearly_container)!!
val LayoutContainer.yearly_container: View get() = containerView!!.findViewById<View>(R.id.yearly_container)!!
val Activity.yearly_price_description: TextView get() = findViewById<TextView>(R.id.yearly_price_description)!!
val Fragment.yearly_price_description: TextView get() = view!!.findViewById<TextView>(R.id.yearly_price_description)!!
val LayoutContainer.yearly_price_description: TextView get() = containerView!!.findViewById<TextView>(R.id.yearly_price_description)!!
val Activity.yearly_price_text: TextView get() = findViewById<TextView>(R.id.yearly_price_text)!!
val Fragment.yearly_price_text: TextView get() = view!!.findViewById<TextView>(R.id.yearly_price_text)!!
val LayoutContainer.yearly_price_text: TextView get() = containerView!!.findViewById<TextView>(R.id.yearly_price_text)!!
