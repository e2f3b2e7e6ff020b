// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_mynews_following.

package kotlinx.android.synthetic.main.activity_mynews_following

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Each accessor calls findViewById on every read and caches nothing. The !! throws when no view
 * has the id.
 */
val Activity.back: View get() = findViewById<View>(R.id.back)!!
/**
 * Valid only while the fragment's view exists; view!! throws before onCreateView and after
 * onDestroyView.
 */
val Fragment.back: View get() = view!!.findViewById<View>(R.id.back)!!
val LayoutContainer.back: View get() = containerView!!.findViewById<View>(R.id.back)!!
val Activity.mynews_follow_new_picker: View get() = findViewById<View>(R.id.mynews_follow_new_picker)!!
val Fragment.mynews_follow_new_picker: View get() = view!!.findViewById<View>(R.id.mynews_follow_new_picker)!!
val LayoutContainer.mynews_follow_new_picker: View get() = containerView!!.findViewById<View>(R.id.mynews_follow_new_picker)!!
/**
 * The result is cast to TabLayout at this call, so a view of another class under this id throws
 * ClassCastException.
 */
val Activity.tabLayout: TabLayout get() = findViewById<TabLayout>(R.id.tabLayout)!!
val Fragment.tabLayout: TabLayout get() = view!!.findViewById<TabLayout>(R.id.tabLayout)!!
val LayoutContainer.tabLayout: TabLayout get() = containerView!!.findViewById<TabLayout>(R.id.tabLayout)!!
/**
 * Kotlin resolves members before extensions, so a class with its own viewPager property never
 * reaches this one.
 */
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
val Fragment.viewPager: ViewPager get() = view!!.findViewById<ViewPager>(R.id.viewPager)!!
val LayoutContainer.viewPager: ViewPager get() = containerView!!.findViewById<ViewPager>(R.id.viewPager)!!
