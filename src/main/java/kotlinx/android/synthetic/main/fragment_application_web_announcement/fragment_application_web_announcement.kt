// Stands in for the view accessors that the Kotlin Android Extensions plugin generated for
// layout fragment_application_web_announcement.

package kotlinx.android.synthetic.main.fragment_application_web_announcement

import android.app.Activity
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.view.widget.header.WebHeader
import kotlinx.android.extensions.LayoutContainer

/**
 * Gives typed access to the WebHeader and the WebView of fragment_application_web_announcement.
 * Each read finds the view by id and throws when the root or the view is missing.
 */
val Activity.header: WebHeader get() = findViewById<WebHeader>(R.id.header)!!
val Fragment.header: WebHeader get() = view!!.findViewById<WebHeader>(R.id.header)!!
val LayoutContainer.header: WebHeader get() = containerView!!.findViewById<WebHeader>(R.id.header)!!
/**
 * Returns the live WebView, so the loaded page and any settings live in that view; this accessor
 * keeps nothing.
 */
val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
val Fragment.webView: WebView get() = view!!.findViewById<WebView>(R.id.webView)!!
val LayoutContainer.webView: WebView get() = containerView!!.findViewById<WebView>(R.id.webView)!!
