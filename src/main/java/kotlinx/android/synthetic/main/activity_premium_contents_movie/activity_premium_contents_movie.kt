// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout activity_premium_contents_movie.

package kotlinx.android.synthetic.main.activity_premium_contents_movie

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.header.Header
import kotlinx.android.extensions.LayoutContainer

/**
 * Exposes the Header and the two plain Views of activity_premium_contents_movie as typed extension
 * properties. Their getters search by id on each read and throw, rather than return null, when
 * nothing matches.
 */
val Activity.header: Header get() = findViewById<Header>(R.id.header)!!
val Fragment.header: Header get() = view!!.findViewById<Header>(R.id.header)!!
val LayoutContainer.header: Header get() = containerView!!.findViewById<Header>(R.id.header)!!
/**
 * From an Activity the search finds nothing, and !! throws, until setContentView has installed a
 * layout that holds payWall.
 */
val Activity.payWall: View get() = findViewById<View>(R.id.payWall)!!
val Fragment.payWall: View get() = view!!.findViewById<View>(R.id.payWall)!!
val LayoutContainer.payWall: View get() = containerView!!.findViewById<View>(R.id.payWall)!!
val Activity.subscribeButton: View get() = findViewById<View>(R.id.subscribeButton)!!
val Fragment.subscribeButton: View get() = view!!.findViewById<View>(R.id.subscribeButton)!!
val LayoutContainer.subscribeButton: View get() = containerView!!.findViewById<View>(R.id.subscribeButton)!!
