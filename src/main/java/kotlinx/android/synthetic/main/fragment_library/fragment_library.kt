// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_library.

package kotlinx.android.synthetic.main.fragment_library

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.view.widget.header.Header
import kotlinx.android.extensions.LayoutContainer

/**
 * Gives typed access to the Header, the RecyclerView and the two plain Views of fragment_library.
 * Each is found by id anew on every read and forced non-null.
 */
val Activity.header: Header get() = findViewById<Header>(R.id.header)!!
val Fragment.header: Header get() = view!!.findViewById<Header>(R.id.header)!!
val LayoutContainer.header: Header get() = containerView!!.findViewById<Header>(R.id.header)!!
val Activity.list: RecyclerView get() = findViewById<RecyclerView>(R.id.list)!!
val Fragment.list: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.list)!!
val LayoutContainer.list: RecyclerView get() = containerView!!.findViewById<RecyclerView>(R.id.list)!!
/**
 * The ids loadingView and reloadView differ from the loading and reload_button names used by other
 * layouts here. Code for each layout must use the name its own package declares.
 */
val Activity.loadingView: View get() = findViewById<View>(R.id.loadingView)!!
val Fragment.loadingView: View get() = view!!.findViewById<View>(R.id.loadingView)!!
val LayoutContainer.loadingView: View get() = containerView!!.findViewById<View>(R.id.loadingView)!!
val Activity.reloadView: View get() = findViewById<View>(R.id.reloadView)!!
val Fragment.reloadView: View get() = view!!.findViewById<View>(R.id.reloadView)!!
val LayoutContainer.reloadView: View get() = containerView!!.findViewById<View>(R.id.reloadView)!!
