// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_premium_books.

package kotlinx.android.synthetic.main.activity_premium_books

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Provides the activity_premium_books views as typed extension properties on Activity, Fragment
 * and LayoutContainer. Each getter repeats a findViewById search on every read and throws on a
 * missing root or id. Several names, such as list, loading and toolbar, also appear in other
 * layout packages here with the same ids.
 */
val Activity.backgroundImage: ImageView get() = findViewById<ImageView>(R.id.backgroundImage)!!
val Fragment.backgroundImage: ImageView get() = view!!.findViewById<ImageView>(R.id.backgroundImage)!!
val LayoutContainer.backgroundImage: ImageView get() = containerView!!.findViewById<ImageView>(R.id.backgroundImage)!!
/**
 * Importing this package and another one that declares collapsingToolbar with wildcards in the
 * same file makes the name ambiguous. The call then does not compile until one import is aliased
 * or made explicit.
 */
val Activity.collapsingToolbar: CollapsingToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
val Fragment.collapsingToolbar: CollapsingToolbarLayout get() = view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
val LayoutContainer.collapsingToolbar: CollapsingToolbarLayout get() = containerView!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
/**
 * Each access repeats the tree walk. Code that uses list many times in one method, such as while
 * setting an adapter and a layout manager, is cheaper reading it once into a local.
 */
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Fragment.list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.list)!!
val LayoutContainer.list: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.list)!!
val Activity.loading: View get() = findViewById<View>(R.id.loading)!!
val Fragment.loading: View get() = view!!.findViewById<View>(R.id.loading)!!
val LayoutContainer.loading: View get() = containerView!!.findViewById<View>(R.id.loading)!!
/**
 * Declared as plain View, so only View members such as visibility and click listeners are
 * reachable without a further cast.
 */
val Activity.payWall: View get() = findViewById<View>(R.id.payWall)!!
val Fragment.payWall: View get() = view!!.findViewById<View>(R.id.payWall)!!
val LayoutContainer.payWall: View get() = containerView!!.findViewById<View>(R.id.payWall)!!
val Activity.subscribeButton: View get() = findViewById<View>(R.id.subscribeButton)!!
val Fragment.subscribeButton: View get() = view!!.findViewById<View>(R.id.subscribeButton)!!
val LayoutContainer.subscribeButton: View get() = containerView!!.findViewById<View>(R.id.subscribeButton)!!
val Activity.thumbnail: ImageView get() = findViewById<ImageView>(R.id.thumbnail)!!
val Fragment.thumbnail: ImageView get() = view!!.findViewById<ImageView>(R.id.thumbnail)!!
val LayoutContainer.thumbnail: ImageView get() = containerView!!.findViewById<ImageView>(R.id.thumbnail)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.toolbar: Toolbar get() = view!!.findViewById<Toolbar>(R.id.toolbar)!!
val LayoutContainer.toolbar: Toolbar get() = containerView!!.findViewById<Toolbar>(R.id.toolbar)!!
