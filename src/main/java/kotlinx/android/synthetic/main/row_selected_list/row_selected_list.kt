// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout row_selected_list.

package kotlinx.android.synthetic.main.row_selected_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * View accessors for the selected-list row under three receivers: Activity, Fragment and
 * LayoutContainer, with each read repeating the search. findViewById returns the first match in a
 * depth-first walk from the starting view. If an id appears twice in the searched tree, only the
 * first occurrence is reachable through these accessors.
 */
val Activity.free_label: View get() = findViewById<View>(R.id.free_label)!!
val Fragment.free_label: View get() = view!!.findViewById<View>(R.id.free_label)!!
/**
 * The LayoutContainer search is confined to containerView. When each row has its own container, it
 * reaches that row's views and not those of another row sharing the id.
 */
val LayoutContainer.free_label: View get() = containerView!!.findViewById<View>(R.id.free_label)!!
val Activity.parent_container: View get() = findViewById<View>(R.id.parent_container)!!
/**
 * A Fragment receiver searches only the fragment's own view, so a view with this id elsewhere in
 * the hosting activity is not found and the !! throws.
 */
val Fragment.parent_container: View get() = view!!.findViewById<View>(R.id.parent_container)!!
val LayoutContainer.parent_container: View get() = containerView!!.findViewById<View>(R.id.parent_container)!!
val Activity.selected_title: TextView get() = findViewById<TextView>(R.id.selected_title)!!
val Fragment.selected_title: TextView get() = view!!.findViewById<TextView>(R.id.selected_title)!!
val LayoutContainer.selected_title: TextView get() = containerView!!.findViewById<TextView>(R.id.selected_title)!!
val Activity.thumbnail: ImageView get() = findViewById<ImageView>(R.id.thumbnail)!!
val Fragment.thumbnail: ImageView get() = view!!.findViewById<ImageView>(R.id.thumbnail)!!
val LayoutContainer.thumbnail: ImageView get() = containerView!!.findViewById<ImageView>(R.id.thumbnail)!!
val Activity.video_title: TextView get() = findViewById<TextView>(R.id.video_title)!!
val Fragment.video_title: TextView get() = view!!.findViewById<TextView>(R.id.video_title)!!
val LayoutContainer.video_title: TextView get() = containerView!!.findViewById<TextView>(R.id.video_title)!!
