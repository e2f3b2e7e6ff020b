// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_news_summary_comment.

package kotlinx.android.synthetic.main.row_news_summary_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.BadgeView
import com.mellatro.view.widget.PassedTimeTextView
import kotlinx.android.extensions.LayoutContainer

/**
 * Each id of the comment row gets three receivers: an Activity searches its window, a Fragment its
 * view and a LayoutContainer its containerView. Every read repeats the lookup, and the !! marks
 * make a missing id fail with a NullPointerException. For the Fragment and LayoutContainer
 * receivers, an absent view or container fails the same way.
 */
val Activity.badge_base: BadgeView get() = findViewById<BadgeView>(R.id.badge_base)!!
/**
 * view is null before onCreateView returns a view and after the fragment's view is destroyed, so
 * view!! throws when this is read outside that span.
 */
val Fragment.badge_base: BadgeView get() = view!!.findViewById<BadgeView>(R.id.badge_base)!!
/**
 * containerView is nullable in the LayoutContainer interface, hence the first !!, and the search
 * is limited to that container's subtree.
 */
val LayoutContainer.badge_base: BadgeView get() = containerView!!.findViewById<BadgeView>(R.id.badge_base)!!
val Activity.comment: TextView get() = findViewById<TextView>(R.id.comment)!!
val Fragment.comment: TextView get() = view!!.findViewById<TextView>(R.id.comment)!!
val LayoutContainer.comment: TextView get() = containerView!!.findViewById<TextView>(R.id.comment)!!
val Activity.icon: ImageView get() = findViewById<ImageView>(R.id.icon)!!
val Fragment.icon: ImageView get() = view!!.findViewById<ImageView>(R.id.icon)!!
val LayoutContainer.icon: ImageView get() = containerView!!.findViewById<ImageView>(R.id.icon)!!
val Activity.name: TextView get() = findViewById<TextView>(R.id.name)!!
val Fragment.name: TextView get() = view!!.findViewById<TextView>(R.id.name)!!
val LayoutContainer.name: TextView get() = containerView!!.findViewById<TextView>(R.id.name)!!
val Activity.publish_time: PassedTimeTextView get() = findViewById<PassedTimeTextView>(R.id.publish_time)!!
val Fragment.publish_time: PassedTimeTextView get() = view!!.findViewById<PassedTimeTextView>(R.id.publish_time)!!
val LayoutContainer.publish_time: PassedTimeTextView get() = containerView!!.findViewById<PassedTimeTextView>(R.id.publish_time)!!
/**
 * Activity already has a title member through getTitle and setTitle, and members win over
 * extensions. So activity.title resolves to the window title text, not to this view.
 */
val Activity.title: TextView get() = findViewById<TextView>(R.id.title)!!
val Fragment.title: TextView get() = view!!.findViewById<TextView>(R.id.title)!!
val LayoutContainer.title: TextView get() = containerView!!.findViewById<TextView>(R.id.title)!!
