// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_premium_articles.

package kotlinx.android.synthetic.main.activity_premium_articles

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Adds read-only extension properties for the views of activity_premium_articles, each in three
 * forms: on an Activity the search covers the window's view tree, on a Fragment its root view, and
 * on a LayoutContainer its containerView. Nothing is stored between reads. Every read calls
 * findViewById again, casts the result to the declared type and applies !!. A missing root or an
 * absent id therefore throws NullPointerException, and a view of another class throws
 * ClassCastException, at the point of use instead of producing null.
 */
val Activity.collapsingToolbar: CollapsingToolbarLayout get() = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
/**
 * Fragment.view is null before onCreateView has returned and again after onDestroyView, so reading
 * this outside that span fails at the first !!, before any id search runs.
 */
val Fragment.collapsingToolbar: CollapsingToolbarLayout get() = view!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
val LayoutContainer.collapsingToolbar: CollapsingToolbarLayout get() = containerView!!.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
/**
 * R.id.list is one id shared by every layout that declares it, so the search returns the first
 * view with that id in depth-first order, which may sit in a different layout nested in the same
 * tree.
 */
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Fragment.list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.list)!!
val LayoutContainer.list: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.list)!!
val Activity.loading: View get() = findViewById<View>(R.id.loading)!!
val Fragment.loading: View get() = view!!.findViewById<View>(R.id.loading)!!
val LayoutContainer.loading: View get() = containerView!!.findViewById<View>(R.id.loading)!!
val Activity.seriesImage: ImageView get() = findViewById<ImageView>(R.id.seriesImage)!!
val Fragment.seriesImage: ImageView get() = view!!.findViewById<ImageView>(R.id.seriesImage)!!
val LayoutContainer.seriesImage: ImageView get() = containerView!!.findViewById<ImageView>(R.id.seriesImage)!!
val Activity.seriesTitle: TextView get() = findViewById<TextView>(R.id.seriesTitle)!!
val Fragment.seriesTitle: TextView get() = view!!.findViewById<TextView>(R.id.seriesTitle)!!
val LayoutContainer.seriesTitle: TextView get() = containerView!!.findViewById<TextView>(R.id.seriesTitle)!!
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Fragment.toolbar: Toolbar get() = view!!.findViewById<Toolbar>(R.id.toolbar)!!
val LayoutContainer.toolbar: Toolbar get() = containerView!!.findViewById<Toolbar>(R.id.toolbar)!!
