// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_mynews_following_list.

package kotlinx.android.synthetic.main.fragment_mynews_following_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the views of fragment_mynews_following_list: three empty_* views, list_container with
 * list, and loading and reload_button. Every getter repeats a findViewById search and throws when
 * the root, the id or the expected class is missing.
 */
val Activity.empty_container: View get() = findViewById<View>(R.id.empty_container)!!
val Fragment.empty_container: View get() = view!!.findViewById<View>(R.id.empty_container)!!
val LayoutContainer.empty_container: View get() = containerView!!.findViewById<View>(R.id.empty_container)!!
val Activity.empty_img: ImageView get() = findViewById<ImageView>(R.id.empty_img)!!
val Fragment.empty_img: ImageView get() = view!!.findViewById<ImageView>(R.id.empty_img)!!
val LayoutContainer.empty_img: ImageView get() = containerView!!.findViewById<ImageView>(R.id.empty_img)!!
val Activity.empty_text: TextView get() = findViewById<TextView>(R.id.empty_text)!!
val Fragment.empty_text: TextView get() = view!!.findViewById<TextView>(R.id.empty_text)!!
val LayoutContainer.empty_text: TextView get() = containerView!!.findViewById<TextView>(R.id.empty_text)!!
/**
 * Inside an inner class that implements LayoutContainer within a Fragment, the innermost implicit
 * receiver wins. A bare list there resolves through containerView, not through the Fragment's
 * view.
 */
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Fragment.list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.list)!!
val LayoutContainer.list: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.list)!!
/**
 * list_container and list are separate ids. Setting visibility on list_container leaves the
 * RecyclerView's own visibility value unchanged.
 */
val Activity.list_container: View get() = findViewById<View>(R.id.list_container)!!
val Fragment.list_container: View get() = view!!.findViewById<View>(R.id.list_container)!!
val LayoutContainer.list_container: View get() = containerView!!.findViewById<View>(R.id.list_container)!!
val Activity.loading: View get() = findViewById<View>(R.id.loading)!!
val Fragment.loading: View get() = view!!.findViewById<View>(R.id.loading)!!
val LayoutContainer.loading: View get() = containerView!!.findViewById<View>(R.id.loading)!!
/**
 * Typed as plain View, so a click listener can be set on it directly, but widget-specific methods
 * need a cast.
 */
val Activity.reload_button: View get() = findViewById<View>(R.id.reload_button)!!
val Fragment.reload_button: View get() = view!!.findViewById<View>(R.id.reload_button)!!
val LayoutContainer.reload_button: View get() = containerView!!.findViewById<View>(R.id.reload_button)!!
