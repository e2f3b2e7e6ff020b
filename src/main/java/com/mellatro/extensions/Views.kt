/*
 * Extension helpers for views: visibility toggles, resource-based backgrounds and images, Snackbar
 * colouring, layout inflation, a click guard, recycling of a TypedArray around a block, and a
 * search for the fragment that holds a view. The fragment search first gathers every fragment that
 * has a view, going down through child fragment managers. It then walks up from the view through
 * its parents until one of them is a fragment's root view or the content root is reached.
 */
package com.mellatro.extensions

import android.content.res.TypedArray
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.mellatro.util.ImageUtils
import com.mellatro.util.ViewUtils

/** Whether the view is visible */
val View.isVisible
    get() = visibility == View.VISIBLE

/** Visible, or gone / invisible by condition */
fun View.visible(isVisible: Boolean, isGone: Boolean = true) =
    if (isVisible) show() else if (isGone) gone() else hide()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * This gives the same result as visible: when isVisible is false, isGone chooses GONE over
 * INVISIBLE.
 */
fun View.show(isVisible: Boolean, isGone: Boolean = true) {
    visibility = when {
        isGone && isVisible -> View.VISIBLE
        isGone && !isVisible -> View.GONE
        !isGone && isVisible -> View.VISIBLE
        else -> View.INVISIBLE
    }
}

fun View.setBackgroundDrawable(@DrawableRes drawableRes: Int) {
    ViewUtils.setBackground(context, this, drawableRes)
}

// Clear a text of TextView
fun TextView.clear() {
   text = ""
}

/**
 * lineCount comes from the text layout, so before layout it is 0 and this returns false.
 */
fun TextView.isTruncated() = lineCount > maxLines

// Set a background color of SnackBar
fun Snackbar.setBackgroundColor(@ColorRes color: Int): Snackbar {
    view.setBackgroundColor(ContextCompat.getColor(context, color))
    // Returning the Snackbar lets these setters be chained.
    return this
}

// Set a text color of Action text in SnackBar
fun Snackbar.setTextColor(@ColorRes color: Int): Snackbar {
    // Only the action button's text colour changes; the message text keeps its colour.
    setActionTextColor(ContextCompat.getColor(context, color))
    return this
}

// Clear an image of ImageView
fun ImageView.clear() {
    ImageUtils.getInstance().clear(this)
}

fun ImageView.setImageDrawable(@DrawableRes drawableRes: Int) {
    val tempDrawable =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) context.resources.getDrawable(drawableRes, context.theme)
            else context.resources.getDrawable(drawableRes)
            setImageDrawable(tempDrawable)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/** Disable rapid click on the button */
fun View.setOnNotTwiceClickListener(listener: (view: View) -> Unit) {
    setOnClickListener {
        // Each click disables the view before the listener runs, so a second tap within the delay
        // is ignored.
        it?.notPressTwice()
        listener(it)
    }
}

fun View.notPressTwice() {
    isEnabled = false
    // The view is enabled again 500 ms later through its own message queue.
    postDelayed({
        isEnabled = true
    }, 500)
}

/** Execute lambda then recycle TypedArray */
public inline fun <T : TypedArray?, R> T.use(block: (T) -> R): R {
    // recycled is set when the catch branch has already recycled, so finally does not recycle a
    // second time.
    var recycled = false
    try {
        return block(this)
    } catch (e: Exception) {
        recycled = true
        try {
            this?.recycle()
        } catch (recycleException: Exception) {
            // keep the original exception from block
        }
        // The exception from block is rethrown even if recycle itself failed.
        throw e
    } finally {
        if (!recycled) {
            this?.recycle()
        }
    }
}

/** Get attached fragment */
fun View.findAttachFragment() =
    (activityContext(context) as? FragmentActivity?)?.run {
        // Fragments without a view are left out, since only they can be a view's owner.
        val allFragments = findAllFragments(supportFragmentManager.fragments)
        findViewById<View>(android.R.id.content).let { root ->
            var currentView: View = this@findAttachFragment
            var targetFragment: Fragment? = null
            // The loop stops early on a match or when a parent is not a View.
            while (currentView != root) {
                targetFragment = allFragments.find { it.view == currentView }
                if (targetFragment != null) break
                currentView = currentView.parent as? View ?: break
            }
            // The result is null when neither the view nor any of its parents below the content
            // root is a fragment's root view.
            targetFragment
        }
    }

private fun findAllFragments(fragments: List<Fragment?>?): List<Fragment> {
    // The recursion ends at the first level that has no fragments.
    return if (fragments.isNullOrEmpty().not()) {
        val currentView = fragments!!
            .filter { it?.view != null }
            .filterNotNull()

        val children = currentView
            .map { it.childFragmentManager.fragments }

        // Parents come before their descendants: two top fragments with one child each give those
        // two, followed by the two children.
        currentView + findAllFragments(children.flatten())
    } else {
        emptyList()
    }
}
