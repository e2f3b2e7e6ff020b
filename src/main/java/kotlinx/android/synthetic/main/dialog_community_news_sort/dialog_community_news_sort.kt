// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout dialog_community_news_sort.

package kotlinx.android.synthetic.main.dialog_community_news_sort

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Resolves the eight views of dialog_community_news_sort by id, on every read, from an Activity,
 * Fragment or LayoutContainer root. The same names also exist with View receivers in the view
 * subpackage, for code that holds only the inflated root View.
 */
val Activity.balloon: View get() = findViewById<View>(R.id.balloon)!!
val Fragment.balloon: View get() = view!!.findViewById<View>(R.id.balloon)!!
val LayoutContainer.balloon: View get() = containerView!!.findViewById<View>(R.id.balloon)!!
/**
 * From an Activity or Fragment the search covers only that root's tree. If this layout was
 * inflated into a different window, such as a separate dialog's, the ids are not found and !!
 * throws.
 */
val Activity.parentLayout: View get() = findViewById<View>(R.id.parentLayout)!!
val Fragment.parentLayout: View get() = view!!.findViewById<View>(R.id.parentLayout)!!
val LayoutContainer.parentLayout: View get() = containerView!!.findViewById<View>(R.id.parentLayout)!!
val Activity.sortNew: View get() = findViewById<View>(R.id.sortNew)!!
val Fragment.sortNew: View get() = view!!.findViewById<View>(R.id.sortNew)!!
val LayoutContainer.sortNew: View get() = containerView!!.findViewById<View>(R.id.sortNew)!!
val Activity.sortNewCheckImage: View get() = findViewById<View>(R.id.sortNewCheckImage)!!
val Fragment.sortNewCheckImage: View get() = view!!.findViewById<View>(R.id.sortNewCheckImage)!!
val LayoutContainer.sortNewCheckImage: View get() = containerView!!.findViewById<View>(R.id.sortNewCheckImage)!!
/**
 * sortNew, sortNewCheckImage and sortNewText are separate lookups, so reading all three walks the
 * tree three times. The same holds for the three sortScore views.
 */
val Activity.sortNewText: TextView get() = findViewById<TextView>(R.id.sortNewText)!!
val Fragment.sortNewText: TextView get() = view!!.findViewById<TextView>(R.id.sortNewText)!!
val LayoutContainer.sortNewText: TextView get() = containerView!!.findViewById<TextView>(R.id.sortNewText)!!
val Activity.sortScore: View get() = findViewById<View>(R.id.sortScore)!!
val Fragment.sortScore: View get() = view!!.findViewById<View>(R.id.sortScore)!!
val LayoutContainer.sortScore: View get() = containerView!!.findViewById<View>(R.id.sortScore)!!
val Activity.sortScoreCheckImage: View get() = findViewById<View>(R.id.sortScoreCheckImage)!!
val Fragment.sortScoreCheckImage: View get() = view!!.findViewById<View>(R.id.sortScoreCheckImage)!!
val LayoutContainer.sortScoreCheckImage: View get() = containerView!!.findViewById<View>(R.id.sortScoreCheckImage)!!
val Activity.sortScoreText: TextView get() = findViewById<TextView>(R.id.sortScoreText)!!
val Fragment.sortScoreText: TextView get() = view!!.findViewById<TextView>(R.id.sortScoreText)!!
val LayoutContainer.sortScoreText: TextView get() = containerView!!.findViewById<TextView>(R.id.sortScoreText)!!
