/*
 * WebView subclass in which every constructor passes its context through getFixedContext before
 * calling the WebView superclass constructor.
 */
package com.mellatro.view.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

open class LollipopFixedWebView : WebView {

    constructor(context: Context) : super(getFixedContext(context))
    constructor(context: Context, attrs: AttributeSet) : super(getFixedContext(context), attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(getFixedContext(context), attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(getFixedContext(context), attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, privateBrowsing: Boolean) : super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing)

    companion object {

        // On API 22 (LOLLIPOP_MR1) and below, returns a configuration context built from a fresh
        // Configuration; on later versions, returns the given context unchanged. It sits in the
        // companion so constructors can call it before super runs.
        fun getFixedContext(context: Context): Context {
            return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1)
                context.createConfigurationContext(Configuration())
            else context
        }
    }

}
