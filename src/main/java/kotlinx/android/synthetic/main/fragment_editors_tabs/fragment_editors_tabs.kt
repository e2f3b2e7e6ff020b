// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_editors_tabs.

package kotlinx.android.synthetic.main.fragment_editors_tabs

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the RecyclerView and the SwipeRefreshLayout of fragment_editors_tabs as typed extension
 * properties. Their getters look the view up by id on each read and throw on a missing root or id.
 */
val Activity.editors_tab_recycler: RecyclerView get() = findViewById<RecyclerView>(R.id.editors_tab_recycler)!!
val Fragment.editors_tab_recycler: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.editors_tab_recycler)!!
val LayoutContainer.editors_tab_recycler: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.editors_tab_recycler)!!
/**
 * The cast targets the androidx SwipeRefreshLayout. The layout must declare that class, or a
 * subclass, for this id, or the first read throws ClassCastException.
 */
val Activity.swipe_refresh_layout: SwipeRefreshLayout get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val Fragment.swipe_refresh_layout: SwipeRefreshLayout get() = view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
val LayoutContainer.swipe_refresh_layout: SwipeRefreshLayout get() = containerView!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
