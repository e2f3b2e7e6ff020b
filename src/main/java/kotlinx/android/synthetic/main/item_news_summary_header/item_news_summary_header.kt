// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout item_news_summary_header.

package kotlinx.android.synthetic.main.item_news_summary_header

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.OneFeedPickerFollowButton
import com.mellatro.view.widget.PRView
import com.mellatro.view.widget.PassedTimeTextView
import kotlinx.android.extensions.LayoutContainer

/**
 * Gives typed access to the views of the news summary header layout from an Activity, a Fragment
 * or a LayoutContainer such as a list row holder. Each property is a computed getter that searches
 * the receiver's hierarchy by id on every read, with no cache, and asserts the result with !!. A
 * missing root or id therefore shows up as a null pointer exception at the point of use. A view of
 * the wrong class under an id fails the cast to the declared type.
 */
val Activity.go_body_button: View get() = findViewById<View>(R.id.go_body_button)!!
val Fragment.go_body_button: View get() = view!!.findViewById<View>(R.id.go_body_button)!!
/**
 * The LayoutContainer form searches only below containerView. In a holder that returns its own row
 * root, each read yields that row's view and never another row's.
 */
val LayoutContainer.go_body_button: View get() = containerView!!.findViewById<View>(R.id.go_body_button)!!
/**
 * The go_* and job_list buttons are typed View, so callers can attach click listeners or toggle
 * visibility but need a cast for anything more specific.
 */
val Activity.go_follow_to_read_button: View get() = findViewById<View>(R.id.go_follow_to_read_button)!!
val Fragment.go_follow_to_read_button: View get() = view!!.findViewById<View>(R.id.go_follow_to_read_button)!!
val LayoutContainer.go_follow_to_read_button: View get() = containerView!!.findViewById<View>(R.id.go_follow_to_read_button)!!
val Activity.go_premium_button: View get() = findViewById<View>(R.id.go_premium_button)!!
val Fragment.go_premium_button: View get() = view!!.findViewById<View>(R.id.go_premium_button)!!
val LayoutContainer.go_premium_button: View get() = containerView!!.findViewById<View>(R.id.go_premium_button)!!
val Activity.job_list_button: View get() = findViewById<View>(R.id.job_list_button)!!
val Fragment.job_list_button: View get() = view!!.findViewById<View>(R.id.job_list_button)!!
val LayoutContainer.job_list_button: View get() = containerView!!.findViewById<View>(R.id.job_list_button)!!
/**
 * The *_base views are plain View and are returned as found. Hiding one also hides every view
 * inside it.
 */
val Activity.link_button_base: View get() = findViewById<View>(R.id.link_button_base)!!
val Fragment.link_button_base: View get() = view!!.findViewById<View>(R.id.link_button_base)!!
val LayoutContainer.link_button_base: View get() = containerView!!.findViewById<View>(R.id.link_button_base)!!
val Activity.need_to_follow_base: View get() = findViewById<View>(R.id.need_to_follow_base)!!
val Fragment.need_to_follow_base: View get() = view!!.findViewById<View>(R.id.need_to_follow_base)!!
val LayoutContainer.need_to_follow_base: View get() = containerView!!.findViewById<View>(R.id.need_to_follow_base)!!
/**
 * Typed as PassedTimeTextView, so the layout must declare that class for this id or the read fails
 * the cast; the same holds for pr_view and PRView.
 */
val Activity.news_publish_time_text: PassedTimeTextView get() = findViewById<PassedTimeTextView>(R.id.news_publish_time_text)!!
val Fragment.news_publish_time_text: PassedTimeTextView get() = view!!.findViewById<PassedTimeTextView>(R.id.news_publish_time_text)!!
val LayoutContainer.news_publish_time_text: PassedTimeTextView get() = containerView!!.findViewById<PassedTimeTextView>(R.id.news_publish_time_text)!!
val Activity.news_title_text: TextView get() = findViewById<TextView>(R.id.news_title_text)!!
val Fragment.news_title_text: TextView get() = view!!.findViewById<TextView>(R.id.news_title_text)!!
val LayoutContainer.news_title_text: TextView get() = containerView!!.findViewById<TextView>(R.id.news_title_text)!!
val Activity.pr_view: PRView get() = findViewById<PRView>(R.id.pr_view)!!
val Fragment.pr_view: PRView get() = view!!.findViewById<PRView>(R.id.pr_view)!!
val LayoutContainer.pr_view: PRView get() = containerView!!.findViewById<PRView>(R.id.pr_view)!!
val Activity.publisher_base: View get() = findViewById<View>(R.id.publisher_base)!!
val Fragment.publisher_base: View get() = view!!.findViewById<View>(R.id.publisher_base)!!
val LayoutContainer.publisher_base: View get() = containerView!!.findViewById<View>(R.id.publisher_base)!!
val Activity.publisher_button_base: View get() = findViewById<View>(R.id.publisher_button_base)!!
val Fragment.publisher_button_base: View get() = view!!.findViewById<View>(R.id.publisher_button_base)!!
val LayoutContainer.publisher_button_base: View get() = containerView!!.findViewById<View>(R.id.publisher_button_base)!!
/**
 * Typed as OneFeedPickerFollowButton, so that class's own members are reachable without a cast.
 */
val Activity.publisher_follow_button: OneFeedPickerFollowButton get() = findViewById<OneFeedPickerFollowButton>(R.id.publisher_follow_button)!!
val Fragment.publisher_follow_button: OneFeedPickerFollowButton get() = view!!.findViewById<OneFeedPickerFollowButton>(R.id.publisher_follow_button)!!
val LayoutContainer.publisher_follow_button: OneFeedPickerFollowButton get() = containerView!!.findViewById<OneFeedPickerFollowButton>(R.id.publisher_follow_button)!!
/**
 * publisher_icon is an ImageView, so callers can set its drawable or bitmap directly.
 */
val Activity.publisher_icon: ImageView get() = findViewById<ImageView>(R.id.publisher_icon)!!
val Fragment.publisher_icon: ImageView get() = view!!.findViewById<ImageView>(R.id.publisher_icon)!!
val LayoutContainer.publisher_icon: ImageView get() = containerView!!.findViewById<ImageView>(R.id.publisher_icon)!!
val Activity.publisher_name_text: TextView get() = findViewById<TextView>(R.id.publisher_name_text)!!
val Fragment.publisher_name_text: TextView get() = view!!.findViewById<TextView>(R.id.publisher_name_text)!!
val LayoutContainer.publisher_name_text: TextView get() = containerView!!.findViewById<TextView>(R.id.publisher_name_text)!!
/**
 * sponsored_text, summary_text and news_title_text are TextView lookups. Each read repeats the
 * search, so code that sets several attributes of one of them can store it in a local first.
 */
val Activity.sponsored_text: TextView get() = findViewById<TextView>(R.id.sponsored_text)!!
val Fragment.sponsored_text: TextView get() = view!!.findViewById<TextView>(R.id.sponsored_text)!!
val LayoutContainer.sponsored_text: TextView get() = containerView!!.findViewById<TextView>(R.id.sponsored_text)!!
val Activity.summary_text: TextView get() = findViewById<TextView>(R.id.summary_text)!!
val Fragment.summary_text: TextView get() = view!!.findViewById<TextView>(R.id.summary_text)!!
val LayoutContainer.summary_text: TextView get() = containerView!!.findViewById<TextView>(R.id.summary_text)!!
/**
 * Every view here comes in three receiver forms. A view added to the layout needs all three
 * properties so that Activity, Fragment and holder code can reach it alike.
 */
val Activity.summary_view_base: View get() = findViewById<View>(R.id.summary_view_base)!!
val Fragment.summary_view_base: View get() = view!!.findViewById<View>(R.id.summary_view_base)!!
val LayoutContainer.summary_view_base: View get() = containerView!!.findViewById<View>(R.id.summary_view_base)!!
