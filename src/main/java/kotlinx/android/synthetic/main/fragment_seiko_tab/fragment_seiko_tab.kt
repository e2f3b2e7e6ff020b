// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_seiko_tab.

package kotlinx.android.synthetic.main.fragment_seiko_tab

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.mellatro.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Looks up the progress bar and web view of one layout by resource id from an Activity, a Fragment
 * or a LayoutContainer. Each read runs a fresh findViewById search, with no caching.
 */
val Activity.progressBar: ProgressBar? get() = findViewById<ProgressBar>(R.id.progressBar)
/**
 * The progress bar getters return null instead of failing when the Fragment's view, the container
 * view or the id is absent.
 */
val Fragment.progressBar: ProgressBar? get() = view?.findViewById<ProgressBar>(R.id.progressBar)
val LayoutContainer.progressBar: ProgressBar? get() = containerView?.findViewById<ProgressBar>(R.id.progressBar)
/**
 * webView asserts with !!, so a missing view, or a null Fragment or container view, throws a null
 * pointer exception instead of returning null.
 */
val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
val Fragment.webView: WebView get() = view!!.findViewById<WebView>(R.id.webView)!!
val LayoutContainer.webView: WebView get() = containerView!!.findViewById<WebView>(R.id.webView)!!
