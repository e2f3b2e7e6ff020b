/*
 * Gives Android Data Binding the custom XML attributes and type conversions that this UI layer
 * uses, all as static methods on one object. Layouts set an attribute, and the generated binding
 * code calls the matching adapter with the bound values. Where an adapter can run again for the
 * same view, it swaps listeners through ListenerUtil.trackListener, which keeps the current
 * listener in a view tag under an R.id key and returns the one it replaces, so only one copy stays
 * attached. Several adapters defer work to a ViewTreeObserver callback because they need the
 * view's measured size or text layout.
 */
package com.mellatro.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.adapters.ListenerUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.navigation.NavigationView
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.legacy.utils.HtmlConverter
import com.mellatro.ui.legacy.utils.LinkMovementListener
import com.mellatro.ui.legacy.utils.PassedTimeUtils
import com.mellatro.ui.views.extensions.ViewUtils
import com.mellatro.ui.views.extensions.convertMarkDown
import com.mellatro.ui.views.extensions.getPagerSnappedDisplayPosition
import com.mellatro.ui.views.extensions.runClickAction
import com.mellatro.ui.views.extensions.runClickActionNoDelay
import com.mellatro.ui.views.recyclerview.decoration.CarouselItemDecoration
import com.mellatro.ui.views.recyclerview.decoration.SpacerItemDecoration
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Conversion, DataBinding Adapter
 */
@BindingMethods(value = [
    BindingMethod(type = NavigationView::class, attribute = "onNavigationItemSelected",
            method = "setNavigationItemSelectedListener")
])
object BindingConversions {

    @JvmStatic
    @BindingConversion
    fun toOnClickListener(action: Action?): View.OnClickListener? {
        action?.let {
            return View.OnClickListener { v ->
                v.runClickAction(it)
            }
        } ?: run {
            return null
        }
    }

    /**
     * Wraps the Action in a click listener that calls runClickActionNoDelay instead of
     * runClickAction, which the conversion above uses.
     */
    @JvmStatic
    @BindingAdapter("onClickActionNoDelay")
    fun onClickActionNoDelay(view: View, listener: Action) {
        view.setOnClickListener {
            view.runClickActionNoDelay(listener)
        }
    }

    /**
     * Sets the spinner color before attaching the listener, so the color applies even when a null
     * listener is bound.
     */
    @JvmStatic
    @BindingAdapter("onRefresh")
    fun onRefresh(view: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        view.setColorSchemeResources(R.color.blueAccent)
        view.setOnRefreshListener(listener)
    }

    /**
     * Only a true value changes anything: it stops the spinner. False leaves the current
     * refreshing state alone, so the layout can bind a flag that turns true once loading ends.
     */
    @JvmStatic
    @BindingAdapter("cancelRefreshing")
    fun bindCancelRefreshing(view: SwipeRefreshLayout, isCancel: Boolean) {
        if (isCancel) {
            view.isRefreshing = false
        }
    }

    /**
     * Only true clears the foreground drawable, and false does not restore it. View.foreground can
     * only be set on API 23 and above.
     */
    @JvmStatic
    @BindingAdapter("android:foregroundDisabled")
    fun bindForegroundDisabled(view: View, foregroundDisabled: Boolean) {
        if (foregroundDisabled) {
            view.foreground = null
        }
    }

    /**
     * With requireAll = false, any of these attributes may be missing. Missing object arguments
     * arrive as null and missing booleans as false. The onReady listener and the scroll listener
     * are tracked under separate tag ids, so each one is replaced on its own.
     */
    @JvmStatic
    @BindingAdapter(value = ["onScrolled", "onScrollStateChanged", "onHorizontalScrolled", "containMovie", "hasBottomNavigationView", "onReady"], requireAll = false)
    fun setOnScrollListener(view: RecyclerView, scrolled: OnScrolled?, scrollStateChanged: OnScrollStateChanged?, onHorizontalScrolled: Boolean = false, containMovie: Boolean = false, hasBottomNavigationView: Boolean = false, onReady: OnReadyForRecyclerView?) {
        if (onReady != null) {
            // Runs on every global layout pass, not once. While a LinearLayoutManager reports a
            // last visible position of 0 or more (at least one item laid out), onReady is called
            // again on each pass.
            val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val layoutManager = view.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    if (lastPosition >= 0) {
                        onReady.onReady(view)
                    }
                }
            }

            // Removing the listener returned by trackListener keeps a rebind from leaving the
            // previous layout listener attached next to the new one.
            val oldGlobalLayoutListener = ListenerUtil.trackListener(view, onGlobalLayoutListener, R.id.recyclerView_onGlobalLayoutListener)
            if (oldGlobalLayoutListener != null) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(oldGlobalLayoutListener)
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }

        // No scroll listener is built unless at least one callback is bound. The movie autoplay
        // flags alone do not attach anything.
        val onScrollListener = if (scrollStateChanged == null && scrolled == null) {
            null
        } else {
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Horizontal autoplay handling runs on state changes only when both flags are
                    // true, before the bound callback is called.
                    if (onHorizontalScrolled && containMovie) {
                        ViewUtils.handleMovieAutoPlayHorizontal(recyclerView)
                    }
                    scrollStateChanged?.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Vertical autoplay gets the dy delta and the bottom-navigation flag on each
                    // scroll event whenever containMovie is set.
                    if (containMovie) {
                        ViewUtils.handleMovieAutoPlay(recyclerView, dy , hasBottomNavigationView)
                    }
                    scrolled?.onScrolled(recyclerView, dx, dy)
                }
            }
        }
        // If onScrollListener is null, tracking null still returns and removes the old listener,
        // so unbinding both callbacks detaches scrolling callbacks.
        val oldScrollHandler = ListenerUtil.trackListener(view, onScrollListener, R.id.recyclerview_onScrollListener)
        oldScrollHandler?.let { view.removeOnScrollListener(it) }
        onScrollListener?.let { view.addOnScrollListener(it) }
    }

    /**
     * NestedScrollView holds only a single scroll-change listener, so the old one is cleared with
     * a null setter call instead of being removed by reference.
     */
    @JvmStatic
    @BindingAdapter("onScrolled", requireAll = false)
    fun setOnScrollListener(view: NestedScrollView, scrolled: OnScrollChange?) {
        val newValue = scrolled?.let { callback: OnScrollChange ->
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                callback.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        }
        // The explicit type and the null cast pick the NestedScrollView listener overload rather
        // than the View one.
        val oldValue: NestedScrollView.OnScrollChangeListener? = ListenerUtil.trackListener(view, newValue, R.id.nestedScrollView_onScrollListener)
        if (oldValue != null) {
            view.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }
        if (newValue != null) {
            view.setOnScrollChangeListener(newValue)
        }
    }

    /**
     * True scrolls to the bottom and false to the top, so both values move the view.
     */
    @JvmStatic
    @BindingAdapter("android:fullScroll")
    fun bindFullScroll(nestedScrollView: NestedScrollView, isFocusDown: Boolean) {
        if (isFocusDown) {
            nestedScrollView.fullScroll(View.FOCUS_DOWN)
        } else {
            nestedScrollView.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * A null position does nothing, which lets the layout bind an optional target without jumping.
     */
    @JvmStatic
    @BindingAdapter("scrollToPosition")
    fun setScrollToPosition(view: RecyclerView, position: Int?) {
        position?.let { view.scrollToPosition(it) }
    }

    /**
     * Null and false both give GONE, never INVISIBLE, so a hidden view takes no space in the
     * layout.
     */
    @JvmStatic
    @BindingAdapter("android:visibility")
    fun bindVisibility(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("android:textInt")
    fun bindTextInt(view: TextView, value: Int?) {
        view.text = value.toString()
    }

    @JvmStatic
    @BindingAdapter("textSize")
    fun bindTextSize(view: TextView, value: Float?) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value!!)
    }

    /**
     * Small negative values select the layout constants because toInt() truncates toward zero: -1f
     * is MATCH_PARENT (-1) and -2f is WRAP_CONTENT (-2). Any other value counts as dp and becomes
     * pixels through the view's display density.
     */
    @JvmStatic
    @BindingAdapter("android:layout_width")
    fun setLayoutWidth(view: View, width: Float) {
        when (width.toInt()) {
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                val lp = view.layoutParams
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = lp
            }
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                val lp = view.layoutParams
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = lp
            }
            else -> {
                val lp = view.layoutParams
                // Example: width 16f at density 2.0 gives 32 px, and 10.5f at density 3.0 gives 31
                // px after truncation.
                lp.width = (width * view.context.resources.displayMetrics.density).toInt()
                view.layoutParams = lp
            }
        }
    }

    /**
     * Same rule as the width adapter above, applied to height: -1 and -2 pick the constants, other
     * values are dp times density.
     */
    @JvmStatic
    @BindingAdapter("android:layout_height")
    fun setLayoutHeight(view: View, height: Float) {
        when (height.toInt()) {
            ViewGroup.LayoutParams.MATCH_PARENT -> {
                val lp = view.layoutParams
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = lp
            }
            ViewGroup.LayoutParams.WRAP_CONTENT -> {
                val lp = view.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = lp
            }
            else -> {
                val lp = view.layoutParams
                lp.height = (height * view.context.resources.displayMetrics.density).toInt()
                view.layoutParams = lp
            }
        }
    }

    /**
     * Waits until the first pre-draw, when the TextView has a layout, before it decides whether
     * the text needs truncating. If it fits, onOpened is called at once. If not, the text is
     * ellipsized with a read-more label, using the default string and style when none is bound.
     */
    @JvmStatic
    @BindingAdapter(value = ["onOpened", "readMoreText", "readMoreStyle"], requireAll = false)
    fun bindEllipsizeAndMore(
        view: TextView, onOpened: Action, @StringRes textRes: Int?, @StyleRes styleRes: Int?
    ) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first makes the check run once per binding, and it keeps
                // the setMultilineEllipsizeAndMore call from starting this listener again on the
                // next frame.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                if (ViewUtils.shouldNeedEllipsizeAndMore(view)) {
                    ViewUtils.setMultilineEllipsizeAndMore(
                        view,
                        TextUtils.TruncateAt.END,
                        textRes ?: R.string.see_more_two,
                        styleRes ?: R.style.SeeMoreTextAppearance
                    )
                } else {
                    onOpened.run()
                }
                // Returning true lets this frame draw.
                return true
            }
        })
    }

    /**
     * Unlike the pre-draw version above, this listener is never removed, so the ellipsizing runs
     * again after every global layout, for example after observable text changes. There is no
     * onOpened callback in this variant.
     */
    @JvmStatic
    @BindingAdapter(value = ["readMoreTextForObservable", "readMoreStyleForObservable"], requireAll = false)
    fun bindEllipsizeAndMoreForObservable(
        view: TextView, @StringRes textRes: Int?, @StyleRes styleRes: Int?
    ) {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            ViewUtils.setMultilineEllipsizeAndMore(
                    view,
                    TextUtils.TruncateAt.END,
                    textRes ?: R.string.see_more_two,
                    styleRes ?: R.style.SeeMoreTextAppearance
            )
        }
    }

    /**
     * Both flags are set from the same value, so a disabled view also stops taking clicks and
     * enabling brings both back.
     */
    @JvmStatic
    @BindingAdapter("enabled")
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        view.isClickable = enabled
    }

    /**
     * Both attributes are required. text is a format pattern and must not be null. Example: "%s
     * items" with arg "3" shows "3 items".
     */
    @JvmStatic
    @BindingAdapter("text", "arg")
    fun bindFormat(textView: TextView, text: String?, arg: String?) {
        textView.text = String.format(text!!, arg)
    }

    /**
     * A null date clears the text. Otherwise the pattern is formatted in the device's default
     * locale.
     */
    @JvmStatic
    @BindingAdapter(value = ["date", "format"], requireAll = false)
    fun bindDateFormat(textView: TextView, date: Date?, format: String?) {
        if (date == null) {
            textView.text = ""
        } else {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            textView.text = formatter.format(date)
        }
    }

    /**
     * A null date returns early and leaves whatever text the view already shows.
     */
    @JvmStatic
    @BindingAdapter("android:passed_time")
    fun bindPassedTime(view: TextView, date: Date?) {
        if (date == null) return

        view.text = PassedTimeUtils.displayTimeWithoutHM(view.context, date)
    }

    /**
     * SRC_IN tint mode replaces the drawable's own colors with the tint color but keeps its alpha.
     * The drawable goes in the start slot at its intrinsic size.
     */
    @JvmStatic
    @BindingAdapter("drawableTintColor", "drawableStartIcon")
    fun bindDrawableTintColor(textView: TextView, drawableTintColor: Int, drawable: Drawable) {
        drawable.setTint(drawableTintColor)
        drawable.setTintMode(PorterDuff.Mode.SRC_IN)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    @JvmStatic
    @JvmOverloads
    @BindingAdapter(value = ["imageUrl", "isCircle", "highQuality", "priority", "radius", "placeHolder", "error", "headers", "overrideWidth", "overrideHeight", "ratioWidth", "ratioHeight", "blurSampling", "blurRadius", "fitCenter", "radiusDp", "centerCrop"], requireAll = false)
    fun bindImageUrl(imageView: ImageView, imageURL: String?, isCircle: Boolean = false, highQuality: Boolean = false, priority: Priority? = Priority.NORMAL, radius: Int? = null, placeHolder: Drawable? = null, error: Drawable? = null, headers: Map<String, String>?= null, overrideWidth: Int? = null, overrideHeight: Int? = null, ratioWidth: Int? = null, ratioHeight: Int? = null, blurSampling: Int? = null, blurRadius: Int? = null, fitCenter: Boolean = false, radiusDp: Int? = null, centerCrop: Boolean = false) {

        // A null URL is treated like an empty one, and an empty URL leads to the early exit below.
        val url = imageURL ?: ""

        val requestBuilder: RequestBuilder<Drawable>
        // Headers are only attached when there is a URL and at least one header. Otherwise the
        // plain string is loaded.
        if (headers == null || headers.isEmpty() || url.isEmpty())  {
            requestBuilder = GlideApp.with(imageView.context).load(url)
        } else {
            val lazyHeaderBuilder = LazyHeaders.Builder()
            for ((key, value) in headers) {
                // Entries may still be null when the map comes from Java
                if (key != null && value != null) {
                    lazyHeaderBuilder.addHeader(key, value)
                }
            }
            requestBuilder = GlideApp.with(imageView.context).load(GlideUrl(url, lazyHeaderBuilder.build()))
        }

        // The placeholder stands in when no error drawable is bound, and it is also used as the
        // loading placeholder below.
        val errorDrawable = error ?: placeHolder

        // With no URL, the empty request falls through to the error drawable, so a recycled
        // ImageView does not keep an old image. None of the options below apply in this case.
        if(url.isEmpty()) {
            requestBuilder.error(errorDrawable).into(imageView)
            return
        }

        // RGB_565 uses half the memory of ARGB_8888 but has no alpha channel, so highQuality is
        // needed for images with transparency.
        val format = if (highQuality) DecodeFormat.PREFER_ARGB_8888 else DecodeFormat.PREFER_RGB_565
        val priorityUse = priority ?: Priority.NORMAL
        var requestOptions = RequestOptions()
                .format(format)
                .placeholder(errorDrawable)
                .error(errorDrawable)
                .priority(priorityUse)

        // The size override applies only when both dimensions are bound. One of them alone is
        // ignored.
        if (overrideWidth != null && overrideHeight != null) {
            requestOptions = requestOptions.override(overrideWidth, overrideHeight)
        }
        val bitmapTransforms = ArrayList<Transformation<Bitmap>>()

        // radius is in px and radiusDp in dp; both are applied if both are bound. Transforms run
        // in list order, so a center crop comes first and any blur after the corner rounding.
        if (centerCrop) bitmapTransforms.add(CenterCrop())
        radius?.let {
            bitmapTransforms.add(RoundedCorners(it))
        }
        radiusDp?.let {
            // Example: radiusDp 8 at density 2.75 gives 22 px corners.
            val radius = (it * imageView.context.resources.displayMetrics.density).toInt()
            bitmapTransforms.add(RoundedCorners(radius))
        }

        // Blur only happens when blurSampling is bound. A missing blurRadius is passed as 0.
        blurSampling?.let {
            bitmapTransforms.add(BlurTransformation(blurRadius ?: 0, blurSampling))
            requestOptions = requestOptions.centerCrop()
        }

        if (!bitmapTransforms.isNullOrEmpty()) {
            requestOptions = requestOptions.transform(*bitmapTransforms.toTypedArray())
        }

        // The updatedAt query parameter becomes the cache signature, so the same URL with a new
        // updatedAt value skips the cached image. Example: "...?updatedAt=42" gives
        // ObjectKey("42").
        if (url.contains("updatedAt")) {
            val updatedAt =  Uri.parse(url)?.getQueryParameter("updatedAt")
            updatedAt?.let { requestOptions = requestOptions.signature(ObjectKey(updatedAt)) }
        }

        // The circle branch applies center crop and circle crop on the builder after the options
        // and ignores fitCenter.
        if (isCircle) {
            requestBuilder.apply(requestOptions).centerCrop().circleCrop().into(imageView)
        } else {
            if (fitCenter) requestOptions = requestOptions.fitCenter()
            requestBuilder.apply(requestOptions).into(imageView)
        }

        // Waits for the first pre-draw so that imageView.width is measured, then runs once.
        imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                imageView.viewTreeObserver.removeOnPreDrawListener(this)
                if (ratioHeight != null && ratioWidth != null && ratioHeight > 0) {

                    // Example: ratioWidth 16 and ratioHeight 9 give 0.5625, so a 320 px wide view
                    // gets a 180 px height.
                    val heightRatio: Float = ratioHeight.toFloat() / ratioWidth

                    val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
                    layoutParams.height = (imageView.width * heightRatio).toInt()

                    imageView.layoutParams = layoutParams
                }

                return true
            }
        })
    }

    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame
     * after each layout. The callback only fires when the shown/hidden state flips. The listener
     * is tracked under a tag id, so rebinding replaces it.
     */
    @JvmStatic
    @BindingAdapter("android:onKeyboardVisibilityChanged")
    fun setKeyboardVisibilityListener(
        parentView: View,
        onKeyboardVisibilityChanged: OnKeyboardVisibilityChanged
    ) {
        val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                private val DEFAULT_KEYBOARD_HEIGHT_DP = 100
                // The threshold is 100 dp, plus 48 dp on Lollipop and later. At density 3.0 that
                // is 148 dp, which applyDimension turns into 444 px.
                private val EstimatedKeyboardDP =
                    DEFAULT_KEYBOARD_HEIGHT_DP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
                private val rect: Rect = Rect()
                private var alreadyOpen = false
                override fun onGlobalLayout() {
                    val estimatedKeyboardHeight = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(),
                        parentView.resources.displayMetrics
                    ).toInt()
                    parentView.getWindowVisibleDisplayFrame(rect)
                    // The part of the root height that lies outside the visible frame is taken to
                    // be the keyboard plus any system bars. The margin added above keeps bars
                    // alone below the threshold.
                    val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                    val isShown = heightDiff >= estimatedKeyboardHeight
                    // alreadyOpen starts false, so no callback fires while the keyboard stays
                    // hidden. The first report comes when it opens.
                    if (isShown == alreadyOpen) {
                        return
                    }
                    alreadyOpen = isShown
                    onKeyboardVisibilityChanged.onVisibilityChanged(isShown)
                }
            }
        ListenerUtil.trackListener(parentView, onGlobalLayoutListener, R.id.parentView_onGlobalLayoutListener)?.let {
            parentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        parentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Showing first moves focus to the field, because the input method attaches to the focused
     * view. Hiding uses the view's window token and then drops focus.
     */
    @JvmStatic
    @BindingAdapter("android:keyboardVisible")
    fun bindKeyboardVisible(view: EditText, visibility: Boolean) {
        if (visibility) {
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // When the input method is not yet serving this view, toggleSoftInput is used instead
            // of showSoftInput.
            if (imm.isActive(view)) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            } else {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } else {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * Each call adds a new CarouselItemDecoration with the margin turned from dp into pixels by
     * the RecyclerView's density.
     */
    @JvmStatic
    @BindingAdapter("carouselDividerMargin")
    fun setDividerDrawable(recyclerView: RecyclerView, marginDp: Int) {
        val marginPx: Int = (marginDp * recyclerView.context.resources.displayMetrics.density).toInt()
        recyclerView.addItemDecoration(
            CarouselItemDecoration(
                marginPx
            )
        )
    }

    /**
     * Every padding that is not bound becomes 0, and the values are passed to SpacerItemDecoration
     * as given, with the orientation fixed to HORIZONTAL.
     */
    @JvmStatic
    @BindingAdapter(value = ["listItem_paddingLeft", "listItem_paddingTop", "listItem_paddingRight", "listItem_paddingBottom", "listItem_paddingBegin", "listItem_paddingEnd"], requireAll = false)
    fun setCarouselItemDecoration(
        recyclerView: RecyclerView,
        paddingLeft: Int?,
        paddingTop: Int?,
        paddingRight: Int?,
        paddingBottom: Int?,
        paddingBegin: Int?,
        paddingEnd: Int?
    ) {
        recyclerView.addItemDecoration(
            SpacerItemDecoration(
                SpacerItemDecoration.Orientation.HORIZONTAL,
                paddingLeft ?: 0,
                paddingTop ?: 0,
                paddingRight ?: 0,
                paddingBottom ?: 0,
                paddingBegin ?: 0,
                paddingEnd ?: 0
            )
        )
    }

    /**
     * The value is used as pixels with no dp conversion and is written to leftMargin. The view's
     * layout params must be MarginLayoutParams, or the cast throws.
     */
    @JvmStatic
    @BindingAdapter("layoutMarginStart")
    fun setLayoutMarginStart(view: View, dimen: Float) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = dimen.toInt()
        view.layoutParams = lp
    }

    /**
     * Padding is taken as dp and scaled by the system density from Resources.getSystem(), not by
     * the view's context. Example: 8 dp at density 2.625 gives 21 px. The other three sides stay
     * as they are.
     */
    @JvmStatic
    @BindingAdapter("layoutPaddingTop")
    fun setLayoutPaddingTop(view: View, padding: Int) {
        val px = padding * Resources.getSystem().displayMetrics.density
        view.setPadding(view.paddingLeft, px.toInt(), view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    @BindingAdapter("layoutPaddingBottom")
    fun setLayoutPaddingBottom(view: View, padding: Int) {
        val px = padding * Resources.getSystem().displayMetrics.density
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, px.toInt())
    }

    @JvmStatic
    @BindingAdapter("layoutPaddingStart")
    fun setLayoutPaddingStart(view: View, padding: Int) {
        val px = padding * Resources.getSystem().displayMetrics.density
        view.setPadding(px.toInt(), view.paddingTop, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    @BindingAdapter("layoutPaddingEnd")
    fun setLayoutPaddingEnd(view: View, padding: Int) {
        val px = padding * Resources.getSystem().displayMetrics.density
        view.setPadding(view.paddingLeft, view.paddingTop, px.toInt(), view.paddingBottom)
    }

    /**
     * Sets the image from a drawable resource id through the plain ImageView setter.
     */
    @JvmStatic
    @BindingAdapter("srcCompat")
    fun srcCompat(view: ImageView, resourceId: Int) {
        view.setImageResource(resourceId)
    }

    @JvmStatic
    @BindingAdapter("android:textColor")
    fun bindTextColor(view: TextView, @ColorInt color: Int) {
        view.setTextColor(color)
    }

    /**
     * Passing a null typeface with a style keeps the default family and only switches between bold
     * and normal.
     */
    @JvmStatic
    @BindingAdapter("android:isBold")
    fun bindTextBold(view: TextView, isBold: Boolean) {
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * The autolink mask has to be set before the text, because TextView runs Linkify when text is
     * set. Setting it afterwards would leave the converted text without links for web URLs,
     * emails, phone numbers and map addresses.
     */
    @JvmStatic
    @BindingAdapter("android:spannableText", "android:htmlConverter")
    fun bindSpannableText(view: TextView, text: String, converter: HtmlConverter) {
        val mask = Linkify.WEB_URLS or
                   Linkify.EMAIL_ADDRESSES or
                   Linkify.PHONE_NUMBERS or
                   Linkify.MAP_ADDRESSES
        view.autoLinkMask = mask
        view.setLinksClickable(true)

        // A new LinkMovementListener is created on each bind and handed to the converter along
        // with the raw string.
        val listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener = LinkMovementListener()
        view.text = converter.convertInvalidTagString(text, listener)
    }

    /**
     * The first "%icon%" in the text becomes an image span. The marker characters stay in the
     * text, but the icon is drawn in their place, centered on the line. Text without the marker is
     * shown unchanged.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:spannableText", "android:imageIcon"], requireAll = true)
    fun bindTextWithIcon(view: TextView, text: String, imageIcon: Drawable) {
        val value = SpannableString(text)

        val htmlTag = "%icon%"
        val index: Int = text.indexOf(htmlTag)

        if (index > -1) {
            // ImageSpan draws with the drawable's bounds, so they are set to the intrinsic size
            // first. Without this, a drawable with empty bounds would draw nothing.
            imageIcon.setBounds(0,0,imageIcon.intrinsicWidth, imageIcon.intrinsicHeight)
            value.setSpan(ImageSpan(imageIcon, ImageSpan.ALIGN_CENTER), index, index + htmlTag.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

        view.text = value
    }

    /**
     * Both attributes are required, but the id can still be null. Without a usable drawable, the
     * marker is removed and the plain text is shown.
     */
    @JvmStatic
    @BindingAdapter(value = ["android:spannableText", "android:imageIconResId"], requireAll = true)
    fun bindTextWithIconResId(view: TextView, text: String, @DrawableRes imageIconResId: Int?) {
        fun fallback() {
            // Only "%icon% " with its trailing space is removed. A marker with no space after it
            // would stay in the text.
            view.text = text.replace("%icon% ", "")
        }
        if (imageIconResId == null) {
            fallback()
            return
        }
        val context = view.context
        val iconDrawable = ContextCompat.getDrawable(context, imageIconResId)
        if (iconDrawable == null) {
            fallback()
        } else {
            bindTextWithIcon(view, text, iconDrawable)
        }
    }

    /**
     * The converter turns the HTML string into the displayed text, and no link handling is set
     * here.
     */
    @JvmStatic
    @BindingAdapter("android:htmlText", "android:htmlConverter")
    fun bindHtmlText(view: TextView, text: String, converter: HtmlConverter) {
        view.text = converter.fromHtml(text)
    }

    /**
     * text must not be null. A missing link callback is passed on as null to convertMarkDown.
     */
    @JvmStatic
    @BindingAdapter(value = ["markDownText", "onMarkDownLinkClicked"], requireAll = false)
    fun bindMarkDownText(
            view: TextView,
            text: String,
            onUrlClicked: OnMarkDownLinkClicked?
    ) {
        view.convertMarkDown(text, onUrlClicked)
    }

    /**
     * Lottieアニメーションの再生
     */
    @JvmStatic
    @BindingAdapter("lottie")
    fun setAnimation(view: LottieAnimationView, isTaped: Boolean) {
        // Only true starts the animation, and false does not stop one that is already running.
        if (isTaped) {
            view.playAnimation()
        }
    }

    /**
     * Called each time the adapter above sees at least one laid-out item after a global layout.
     */
    interface OnReadyForRecyclerView {
        fun onReady(recyclerView: RecyclerView?)
    }

    interface OnScrolled {
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }

    interface OnScrollStateChanged {
        fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int)
    }

    interface OnScrollChange {
        fun onScrollChange(
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }

    interface OnKeyboardVisibilityChanged {
        fun onVisibilityChanged(visible: Boolean)
    }

    interface OnMarkDownLinkClicked {
        fun onUrlClicked(url: String)
    }

    /**
     * Selects when the pager-snap listener checks the snapped position: on every scroll event, or
     * only when scrolling becomes idle.
     */
    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Interface definition for a callback to be invoked when the snap position changes.
     */
    interface OnSnapPositionChangeListener {
        /**
         * Called when the snap position changes.
         *
         * @param position Integer value of the adapter position of the snapped view
         */
        fun onSnapPositionChange(position: Int)
    }

    /**
     * Set a listener that will be notified of any changes in the pager snap position of the RecyclerView
     *
     * @param onSnapScrolled The listener that will be notified of any changes in the snap position of the
     * RecyclerView
     */
    @JvmStatic
    @BindingAdapter("onSnapScrolled")
    fun setPagerSnapScrollListener(
        view: RecyclerView,
        onSnapScrolled: OnSnapPositionChangeListener? = null
    ) {
        // Without a listener, nothing is attached. Each call adds another scroll listener and does
        // not remove earlier ones.
        onSnapScrolled ?: return

        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starts as NO_POSITION, so the first snapped position found is always reported.
            var snapPosition = RecyclerView.NO_POSITION
            var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                    maybeNotifySnapPositionChange(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (behavior == Behavior.NOTIFY_ON_SCROLL) {
                    maybeNotifySnapPositionChange(recyclerView)
                }
            }

            fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
                // Only a change from the last reported position notifies the listener, so scroll
                // events inside the same page do not repeat the callback.
                val snapPosition = recyclerView.getPagerSnappedDisplayPosition()
                val snapPositionChanged = this.snapPosition != snapPosition
                if (snapPositionChanged) {
                    onSnapScrolled.onSnapPositionChange(snapPosition)
                    this.snapPosition = snapPosition
                }
            }
        })
    }

    /**
     * TouchListener that performs a click on touch and, when enabled, haptic feedback on press and release.
     */
    @JvmStatic
    @BindingAdapter("isHapticFeedback")
    fun bindHapticTouchListener(view: View, hapticFeedbackEnabled: Boolean) {
        // The view's own haptic flag also controls the touch listener below, so other code that
        // clears it later also stops the feedback.
        view.isHapticFeedbackEnabled = hapticFeedbackEnabled
        // performClick runs on release only, and the event is consumed only when a click listener
        // is set. Haptic feedback needs both that and the enabled flag.
        view.setOnTouchListener { view, event ->
            var result = if (event.actionMasked == MotionEvent.ACTION_UP) view.performClick() else view.hasOnClickListeners()
            // With haptics off, the listener still returns the click result and only skips the
            // feedback.
            view.takeIf { it.isHapticFeedbackEnabled } ?: return@setOnTouchListener result

            // Example: with a click listener set, DOWN returns true and gives a key-press
            // vibration. UP performs the click and, on API 27 and above, gives a release
            // vibration. MOVE returns true with no feedback.
            if (result) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    }
                    MotionEvent.ACTION_UP -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                        }
                    }
                }
            }
            result
        }
    }
}
