/*
 * Builds a bottom action sheet whose content comes from subclasses. The sheet is drawn straight
 * onto the activity's decor view above a tap-to-dismiss mask, not inside a fragment container.
 * show() adds the fragment and a back stack entry; onCreateView then builds a full-screen frame
 * holding the mask and the sheet, attaches the frame to the decor view and starts the slide-in.
 * dismiss() runs the slide-out and, when it ends, pops the back stack and removes the fragment,
 * after which onDestroyView detaches the frame. The dismissed flag is kept across state saves and
 * stops a second show or dismiss on the same instance.
 */
package com.mellatro.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.util.PixelCalculator
import com.mellatro.util.ViewUtils

abstract class ActionSheetBase : Fragment() {

    companion object {
        private const val KEY_DISMISSED = "action_sheet_dismissed"
    }

    /**
     * Row height in pixels for normal buttons; CANCEL_BUTTON_HEIGHT applies to rows whose text is
     * centred, as decided in createButton.
     */
    protected val BUTTON_HEIGHT = PixelCalculator.dpToPixel(56)
    protected val CANCEL_BUTTON_HEIGHT = PixelCalculator.dpToPixel(48)
    /**
     * The activity's decor view that hosts the sheet, set in onCreateView and open to subclasses.
     */
    protected var windowView: ViewGroup? = null
    private var backgroundView: View? = null
    private var sheetView: View? = null
    /**
     * The frame built by createView, holding the mask and the sheet; onDestroyView removes it from
     * windowView.
     */
    private var contentView: View? = null
    private var dismissed = false

    fun show(manager: FragmentManager) {
        // A dismissed instance is not shown again, even after recreation, because onCreate
        // restores the flag.
        if (dismissed) return
        dismissed = false
        // The transaction is posted to the calling thread's looper instead of running during the
        // call, and it commits with state loss allowed, so it does not throw after
        // onSaveInstanceState.
        Handler().post {
            manager.beginTransaction().apply {
                add(this@ActionSheetBase, tag())
                addToBackStack(null) // CAUTION dismiss のため必須
                commitAllowingStateLoss()
            }
        }
    }

    fun dismiss() {
        if (dismissed) return
        // The flag is set before the animation starts, so repeated mask touches during the 200 ms
        // slide-out do not queue a second pop and removal.
        dismissed = true
        hideAnimation {
            // This runs only after the slide-out ends. It pops the entry added in show and also
            // removes the fragment in its own transaction.
            parentFragmentManager.popBackStack()
            parentFragmentManager.beginTransaction().let { fmTrans ->
                fmTrans.remove(this)
                fmTrans.commitAllowingStateLoss()
            }
        }
    }

    protected abstract fun tag(): String
    protected abstract fun createSheetView(): ViewGroup

    override fun onDestroyView() {
        // 少し遅らせてウィンドウからシートを取り除く
        contentView?.postDelayed({
            // The removal is posted on contentView itself, so it runs after super has finished,
            // and the hidden frame stays in the window for 100 ms.
            windowView?.removeView(contentView)
        }, 100)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the flag is saved, because onCreateView rebuilds the views.
        outState.putBoolean(KEY_DISMISSED, dismissed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissed = savedInstanceState?.getBoolean(KEY_DISMISSED) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet covers the whole window, not the fragment's container, so the decor view must
        // be a ViewGroup.
        windowView = requireActivity().window.decorView as ViewGroup
        contentView = createView().also {
            windowView?.addView(it)
        }
        showAnimation()
        // A Fragment built without a layout id gets null from the superclass, so nothing goes into
        // the container and the sheet exists only in windowView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected fun createBorder(): View {
        val border = View(context)
        border.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            PixelCalculator.dpToPixel(0.5f).toInt()
        )
        border.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.BORDER))
        return border
    }

    private fun createView(): View {
        val frame = createFrame()
        // The mask is added first, so the sheet, added second, draws above it.
        backgroundView = createMaskView().also {
            frame.addView(it)
        }
        sheetView = createSheetView().also {
            // Pins the subclass's sheet to the bottom at its natural height and replaces any
            // layout params createSheetView set.
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                gravity = Gravity.BOTTOM
            }
            frame.addView(it)
        }
        return frame
    }

    private fun createFrame(): FrameLayout {
        val frame = FrameLayout(requireContext())
        frame.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // ナビゲーションバーに入らないようにする
        val navBarHeight = getNavBarHeight(requireContext())
        // With a 48 px navigation bar, the children end 48 px above the window's bottom; with no
        // bar, the padding is 0.
        frame.setPadding(0, 0, 0, navBarHeight)
        return frame
    }

    private fun showAnimation() {
        AlphaAnimation(0.8f, 1f).apply {
            duration = 200
            // The mask becomes visible here, then fades from 0.8 to full alpha over 200 ms.
            backgroundView?.show()
        }.let {
            backgroundView?.startAnimation(it)
        }

        // The sheet starts 300 px below its resting place and slides up over the same 200 ms.
        val offsetY = 300f
        TranslateAnimation(0f, 0f, offsetY, 0f).apply {
            duration = 200
        }.let {
            sheetView?.startAnimation(it)
        }
    }

    private fun hideAnimation(onFinish: (() -> Unit)? = null) {
        AlphaAnimation(1f, 0f).apply {
            duration = 200
        }.let {
            backgroundView?.startAnimation(it)
        }

        // The sheet slides down by its own height, for example 400 px for a 400 px sheet, so it
        // ends just below the bottom edge; the !! requires onCreateView to have built the sheet.
        val offsetY = sheetView!!.height.toFloat()
        TranslateAnimation(0f, 0f, 0f, offsetY).apply {
            duration = 200
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    // Hiding the whole frame stops the views from snapping back when the
                    // animations end, before onFinish removes the fragment.
                    contentView?.gone()
                    onFinish?.invoke()
                }
            })
        }.let {
            sheetView?.startAnimation(it)
        }
    }

    /**
     * ナビゲーションバーの高さを取得
     */
    private fun getNavBarHeight(context: Context): Int {
        val resources = context.resources
        // getIdentifier returns 0 when the platform has no such dimen, which gives a height of 0.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0 && checkDeviceHasNavigationBar(context)) {
            resources.getDimensionPixelSize(id)
        } else 0
    }

    private fun checkDeviceHasNavigationBar(context: Context): Boolean {
        // Check config_showNavigationBar first
        val resources = context.resources
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val hasNav = if (id > 0) resources.getBoolean(id) else false

        // Check overrides
        try {
            // Reads the system property through reflection; any failure, such as a missing class
            // or method, leaves the resource value as the answer.
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            val navBarOverrideCompat =
                method.invoke(clazz, "qemu.hw.mainkeys") as String
            // A value of 1 gives false and 0 gives true, overriding the resource; an empty or any
            // other value keeps hasNav.
            return when {
                "1" == navBarOverrideCompat -> false
                "0" == navBarOverrideCompat -> true
                else -> hasNav
            }
        } catch (e: Exception) {
        }
        return hasNav
    }

    private fun createMaskView(): View {
        val v = View(context)
        v.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        v.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.NP_BG_TRANSPARENT))
        v.hide()
        // Every touch event dismisses and is consumed, so nothing below the mask receives it;
        // dismiss ignores the repeated calls.
        v.setOnTouchListener { _, _ ->
            dismiss()
            true
        }
        return v
    }

    /**
     * SelectionItemを展開してボタンViewを返す
     * @param item ボタンデータ
     * @param textAlign テキスト位置を指定。ボタンの高さ判定に使用
     */
    protected fun createButton(item: SelectionItem, textAlign: Int = Gravity.CENTER_VERTICAL): View {
        return createButton(item.icon, item.label, textAlign)
    }

    private fun createButton(label: String, textAlign: Int = Gravity.CENTER_VERTICAL): View {
        return createButton(null, label, textAlign)
    }

    @SuppressLint("RtlHardcoded")
    private fun createButton(
        icon: Int?,
        label: String,
        textAlign: Int = Gravity.CENTER_VERTICAL
    ): View {
        // フレーム生成
        val item = FrameLayout(requireContext())
        ViewUtils.setBackground(requireContext(), item, R.drawable.background_white_item)

        // マージン
        var offset = PixelCalculator.dpToPixel(20)

        // アイコンを追加
        icon?.also {
            val imageView = ImageView(requireContext())
            imageView.layoutParams = FrameLayout.LayoutParams(
                PixelCalculator.dpToPixel(24),
                PixelCalculator.dpToPixel(24)
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
                leftMargin = offset
            }
            imageView.setImageResource(it)
            item.addView(imageView)
            // The text starts past the icon: a 20 dp margin plus 40 dp gives 60 dp, against 20 dp
            // when there is no icon.
            offset += PixelCalculator.dpToPixel(40)
        }

        // TextViewを制作
        val textView = TextView(requireContext())
        textView.text = label
        textView.textSize = 14f
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.Black_800))
        textView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = textAlign
            // CENTER or CENTER_HORIZONTAL marks a cancel row: the text is centred with no left
            // margin and the row is CANCEL_BUTTON_HEIGHT tall. Any other gravity gets
            // BUTTON_HEIGHT and the offset margin.
            val isCancelButton = textAlign == Gravity.CENTER ||
                textAlign == Gravity.CENTER_HORIZONTAL

            if (!isCancelButton) {
                leftMargin = offset
            }

            // Cancelボタン用の高さ変更
            val height = if (isCancelButton) CANCEL_BUTTON_HEIGHT else BUTTON_HEIGHT

            // These are the row's own params, not the text's, and they are meant for a vertical
            // LinearLayout parent.
            item.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
        }

        // The border is added before the text, so the text draws over it.
        item.addView(createBorder())
        item.addView(textView)
        return item
    }

    protected fun createCancelButton(): View {
        val text = requireContext().getString(R.string.cancel)
        return createButton(text, Gravity.CENTER)
            .apply {
                // Replaces the 48 dp LinearLayout params from createButton with FrameLayout
                // params, so this button ends BUTTON_HEIGHT tall and bottom-aligned when its
                // parent is a FrameLayout.
                layoutParams = FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    BUTTON_HEIGHT
                ).apply {
                    gravity = Gravity.BOTTOM
                }
                ViewUtils.setBackground(
                    requireContext(),
                    this,
                    R.drawable.background_white_item
                )
            }
    }
}
