/*
 * Builds an AlertDialog from settings stored in the fragment's arguments Bundle, and routes button
 * and item clicks to a CallBack owner. A companion setup, reached through newInstance or setUp,
 * must run first: it makes sure the arguments Bundle is non-null, stores the dialog id and records
 * the source. The setters that follow only write into that Bundle, and they do nothing while it is
 * null. onAttach resolves the callback from the target fragment, or else from the activity.
 * onCreateDialog reads the Bundle back to assemble the title, message, lists, custom view and
 * buttons, and onDetach drops the callback.
 */
package com.mellatro.ui.controllers.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellatro.common.Logger
import com.mellatro.ui.R
import java.io.Serializable

/**
 * Open, so subclasses can supply dialogView or turn off the standard buttons through
 * useStandardButton.
 */
open class DialogFragment : androidx.fragment.app.DialogFragment() {

    companion object {
        /**
         * Passed as the default to TypedArray.getResourceId, so a style that defines no title text
         * style can be told apart from a real resource id.
         */
        private const val CODE_RESOURCE_ID_NOT_FOUND = -1
        /**
         * Both indexes are 0 because each obtainStyledAttributes call below asks for a single
         * attribute, which sits at index 0 of the returned TypedArray.
         */
        private const val INDEX_TEXT_COLOR = 0
        private const val INDEX_TITLE_TEXT_STYLE = 0

        private const val KEY_ID = "id"
        private const val KEY_STYLE = "style"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_ITEMS = "items"
        private const val KEY_POSITIVE_LABEL = "positiveLable"
        private const val KEY_NEUTRAL_LABEL = "neutralLable"
        private const val KEY_NEGATIVE_LABEL = "negativeLable"
        private const val KEY_SINGLE_CHOICE_ITEMS = "singleChoiceItems"
        private const val KEY_SINGLE_CHOICE_INDEX = "singleChoiceIndex"

        /**
         * Public so callers can read back, from the dialog's arguments, the object stored by
         * setSerializable.
         */
        const val KEY_SERIALIZABLE = "seriarizable"

        /**
         * Copies any existing arguments into a fresh Bundle, so arguments is non-null afterwards
         * and earlier settings survive. It then stores the id and makes the fragment the target
         * with request code -1; the fragment's activity serves as context until onAttach replaces
         * it.
         */
        internal fun setup(
            dialog: DialogFragment,
            sourceFragment: Fragment,
            id: Int
        ) {
            val bundle = Bundle().apply {
                dialog.arguments?.let {
                    putAll(it)
                }
            }
            dialog.arguments = bundle
            dialog.arguments?.putInt(KEY_ID, id)
            dialog.setTargetFragment(sourceFragment, -1)
            dialog.context = sourceFragment.requireActivity()
        }

        /**
         * Same as the fragment variant but without a target fragment, so onAttach later falls back
         * to the activity as the callback, and show(tag) finds no fragment manager.
         */
        internal fun setup(
            dialog: DialogFragment,
            activity: Activity,
            id: Int
        ) {
            val bundle = Bundle().apply {
                dialog.arguments?.let {
                    putAll(it)
                }
            }
            dialog.arguments = bundle
            dialog.arguments?.putInt(KEY_ID, id)
            dialog.context = activity
        }

        /**
         * The type bounds make the compiler check that the source implements CallBack, which
         * onAttach otherwise enforces at run time with an exception.
         */
        fun <T> newInstance(
            sourceFragment: T,
            id: Int = -1
        ): DialogFragment where T : Fragment, T : CallBack {
            return DialogFragment().apply { setup(this, sourceFragment, id) }
        }

        fun <T> newInstance(
            activity: T,
            id: Int = -1
        ): DialogFragment where T : Activity, T : CallBack {
            return DialogFragment().apply { setup(this, activity, id) }
        }
    }

    /**
     * Set by setup and again in onAttach; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var context: Activity
    /**
     * Each of these lazy values reads the Bundle once, on first access, and keeps that result, so
     * a setter called afterwards does not change it.
     */
    val title: String? by lazy { arguments?.getString(KEY_TITLE) }
    val message: String? by lazy { arguments?.getString(KEY_MESSAGE) }
    val positiveLabel: String? by lazy { arguments?.getString(KEY_POSITIVE_LABEL) }
    val negativeLabel: String? by lazy { arguments?.getString(KEY_NEGATIVE_LABEL) }
    val neutralLabel: String? by lazy { arguments?.getString(KEY_NEUTRAL_LABEL) }
    /**
     * Null here; when a subclass assigns it, onCreateDialog puts it into the dialog and then
     * refuses a non-blank message.
     */
    var dialogView: View? = null
        protected set

    var callback: CallBack? = null
        private set
    /**
     * Falls back to -1 both when the id key is missing and when arguments is null.
     */
    val dialogId: Int by lazy { arguments?.getInt(KEY_ID, -1) ?: -1 }
    private val checkedSingleChoiceItemPosition: Int get() = arguments?.getInt(KEY_SINGLE_CHOICE_INDEX, -1) ?: -1

    // キャンセルを無効化する。
    fun invalidCancel() {
        // Read in onCreateDialog both for back-press cancelling and for cancelling on a touch
        // outside, so this must run before the dialog is created.
        isCancelable = false
    }

    /**
     * A value of 0 or below is ignored in onCreateDialog, which then uses R.style.AlertDialog.
     */
    fun setStyle(resId: Int) {
        arguments?.putInt(KEY_STYLE, resId)
    }

    fun setUp(dialog: DialogFragment, sourceFragment: Fragment, id: Int = -1) {
        Companion.setup(dialog, sourceFragment, id)
    }

    // ダイアログタイトル
    fun setTitle(title: String) {
        arguments?.putString(KEY_TITLE, title)
    }

    // 本文
    fun setMessage(message: String) {
        arguments?.putString(KEY_MESSAGE, message)
    }

    // 肯定ボタンラベル
    fun setPositiveLabel(positiveLabel: String) {
        arguments?.putString(KEY_POSITIVE_LABEL, positiveLabel)
    }

    // 否定ボタンラベル
    fun setNegativeLabel(negativeLabel: String) {
        arguments?.putString(KEY_NEGATIVE_LABEL, negativeLabel)
    }

    // シリアライズデータ
    fun setSerializable(serializable: Serializable) {
        arguments?.putSerializable(KEY_SERIALIZABLE, serializable)
    }

    // ニュートラルラベル
    fun setNeutralLabel(neutralLabel: String) {
        arguments?.putString(KEY_NEUTRAL_LABEL, neutralLabel)
    }

    /**
     * リストアイテム
     * @param items String配列
     */
    fun setItems(items: Array<String>) {
        arguments?.putStringArray(KEY_ITEMS, items)
    }

    /**
     * 選択肢ボタン（ラジオとか）
     * @param singleChoiceItems String配列
     * @param checkedItemPosition チェックを入れる要素配列のindex
     */
    fun setSingleChoiceItems(singleChoiceItems: Array<String>, checkedItemPosition: Int) {
        // The index is stored alongside the items and becomes the initially checked row; the
        // default item listener overwrites it with each new choice.
        arguments?.putStringArray(KEY_SINGLE_CHOICE_ITEMS, singleChoiceItems)
        arguments?.putInt(KEY_SINGLE_CHOICE_INDEX, checkedItemPosition)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setupOnAttach(requireActivity())
    }

    private fun setupOnAttach(activity: Activity) {
        context = activity
        // The target fragment takes priority, and the activity is tried only when there is none.
        // If the chosen object does not implement CallBack, attaching fails with
        // IllegalStateException rather than leaving callback null.
        callback = (targetFragment ?: context) as? CallBack
            ?: throw IllegalStateException("callbackが実装されていません")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes; onDestroyView checks this flag.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // getInt without a default gives 0 when no style was set, and the check below treats that
        // as a request for R.style.AlertDialog.
        val style = arguments?.getInt(KEY_STYLE)
        // ダイアログタイトル
        val title = arguments?.getString(KEY_TITLE)
        // メッセージ
        val message = arguments?.getString(KEY_MESSAGE)
        // 肯定ボタンラベル
        val positiveLabel = arguments?.getString(KEY_POSITIVE_LABEL, context.getString(R.string.dialog_positive))
        // 否定ボタンラベル
        val negativeLabel = arguments?.getString(KEY_NEGATIVE_LABEL)
        // ニュートラルボタンラベル
        val neutralLabel = arguments?.getString(KEY_NEUTRAL_LABEL)
        // リストアイテム
        val items = arguments?.getStringArray(KEY_ITEMS)
        // 選択肢ボタン群（ラジオとか）
        val singleChoiceItems = arguments?.getStringArray(KEY_SINGLE_CHOICE_ITEMS)

        // Without a default, getInt yields 0 for a missing key, so -1 comes out only when
        // arguments itself is null.
        val singleChoiceItemPosition = arguments?.getInt(KEY_SINGLE_CHOICE_INDEX) ?: -1
        val id = arguments?.getInt(KEY_ID, -1)
        val styleInput = if (style != null && style > 0) style else R.style.AlertDialog
        val builder = AlertDialog.Builder(requireContext(), styleInput)

        // set title
        if (!title.isNullOrEmpty()) {
            // Converts dp to pixels for the current screen; at density 2.0, 16dp becomes 32px, and
            // the 24dp below becomes 48px.
            val paddingVertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            val paddingHorizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                resources.displayMetrics
            ).toInt()
            // A TextView replaces the standard title, so its padding and size are fixed here while
            // its colour still follows the dialog style.
            builder.setCustomTitle(TextView(activity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, 0)
                text = title
                // Looks up the title text style named by the chosen dialog style; the TypedArray
                // is recycled right after reading, as the platform requires.
                val ta = this@DialogFragment.context.obtainStyledAttributes(
                    styleInput,
                    intArrayOf(R.attr.materialAlertDialogTitleTextStyle)
                )
                val titleTextStyle = ta.getResourceId(INDEX_TITLE_TEXT_STYLE, CODE_RESOURCE_ID_NOT_FOUND)
                ta.recycle()

                // Falls back to R.color.Black_800 both when the style has no title text style and
                // when that style defines no text colour.
                val textColorResId =
                    if (titleTextStyle == CODE_RESOURCE_ID_NOT_FOUND) {
                        R.color.Black_800
                    } else {
                        val tb = this@DialogFragment.context.obtainStyledAttributes(
                            titleTextStyle,
                            intArrayOf(android.R.attr.textColor)
                        )
                        val resourceId = tb.getResourceId(
                            INDEX_TEXT_COLOR,
                            R.color.Black_800
                        )
                        tb.recycle()
                        resourceId
                    }

                setTextColor(ContextCompat.getColor(this@DialogFragment.context, textColorResId))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            })
        }

        // set message
        if (!message.isNullOrEmpty()) {
            builder.setMessage(message)
        }

        // set items
        if (items != null) {
            // Plain list rows reuse the single-choice listener. By default it writes the tapped
            // index into the arguments Bundle, or into a throwaway Bundle when arguments is null.
            builder.setItems(
                items,
                callback?.onSingleChoiceItemClickListener(id ?: -1, arguments ?: Bundle(), this)
            )
        }

        // set single choice buttons
        if (singleChoiceItems != null) {
            builder.setSingleChoiceItems(
                singleChoiceItems,
                singleChoiceItemPosition,
                callback?.onSingleChoiceItemClickListener(id ?: -1, arguments ?: Bundle(), this)
            )
        }

        // add customizable view
        dialogView?.let {
            // A custom view and a message cannot be combined: any non-blank message throws here,
            // while a message made only of whitespace is let through.
            if (message.isNullOrBlank().not()) {
                throw UnsupportedOperationException("カスタムViewを設定した場合はmessageを設定できません。デザインが崩れます。")
            }
            builder.setView(it)
        }

        // Subclasses that draw their own buttons in dialogView override this to return false,
        // which skips all three buttons.
        if (useStandardButton) {
            // Set the OK button only when you don't have a button to select
            if (items == null) {
                // Because positiveLabel falls back to the R.string.dialog_positive text, a dialog
                // without items gets a positive button even when no label was set.
                builder.setPositiveButton(
                    positiveLabel,
                    callback?.onPositiveButtonClickListener(id ?: -1, this)
                )
            }
            // set negative button
            if (!negativeLabel.isNullOrEmpty()) {
                builder.setNegativeButton(
                    negativeLabel,
                    callback?.onNegativeButtonClickListener(id ?: -1, this)
                )
            }
            // set neutral button
            if (!neutralLabel.isNullOrEmpty()) {
                builder.setNeutralButton(
                    neutralLabel,
                    callback?.onNeutralButtonClickListener(id ?: -1, this)
                )
            }
        }

        // The builder flag governs back-press cancelling, and the call after create governs
        // touches outside; both follow isCancelable.
        builder.setCancelable(isCancelable)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    open val useStandardButton: Boolean
        get() {
            return true
        }

    override fun onDestroyView() {
        dialog?.let {
            // For a retained instance the dismiss message is cleared, so destroying the view
            // during a configuration change does not also dismiss the dialog.
            if (retainInstance) {
                it.setDismissMessage(null)
            }
        }
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        // clear for leak
        this.callback = null
    }

    fun show(tag: String = "myDialogTag") {
        // Works only when a target fragment with an activity exists; for dialogs set up from an
        // activity the manager is null and nothing is shown.
        val manager = (targetFragment?.activity)?.supportFragmentManager
        manager?.let {
            super.show(it, tag)
        }
    }

    /**
     * This overload is the one to use for activity-based dialogs, which show(tag) cannot display.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "myDialogTag")
    }

    // 呼び出し元が実装するCallback
    interface CallBack {
        /**
         * Each default listener only logs, so an implementer overrides the ones whose clicks it
         * must handle; dialogId tells apart several dialogs that share one callback.
         */
        fun onPositiveButtonClickListener(dialogId: Int, dialog: DialogFragment) = DialogInterface.OnClickListener { _, _ ->
            Logger.d("click positive")
        }

        fun onNegativeButtonClickListener(dialogId: Int, dialog: DialogFragment) = DialogInterface.OnClickListener { _, _ ->
            Logger.d("click negative")
        }

        fun onNeutralButtonClickListener(dialogId: Int, dialog: DialogFragment) = DialogInterface.OnClickListener { _, _ ->
            Logger.d("click neutral")
        }

        /**
         * The default keeps the selection by writing the clicked index under the single-choice
         * index key of the given Bundle.
         */
        fun onSingleChoiceItemClickListener(dialogId: Int, arguments: Bundle, dialog: DialogFragment) = DialogInterface.OnClickListener { _, which ->
            arguments.putInt(KEY_SINGLE_CHOICE_INDEX, which)
        }
    }
}
