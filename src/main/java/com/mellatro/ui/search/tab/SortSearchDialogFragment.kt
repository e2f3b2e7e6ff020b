/*
 * Shows a full-screen transparent dialog with three sort rows and returns the chosen sort to a
 * target fragment. create stores the search type and the sort type as arguments. onCreateDialog
 * reads them into the two lateinit fields before it wires the rows, and onResume narrows the panel
 * and highlights the current sort. A touch-down on a row runs selectHandler, which recolours the
 * rows through rowStateHandler and calls the target's onActivityResult with the new sort; the
 * matching touch-up or cancel then dismisses the dialog. Callers must build the dialog with create
 * and open it with showDialog, so that the arguments and the target both exist.
 */
package com.mellatro.ui.search.tab

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellatro.R
import com.mellatro.constants.RequestCode
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchType
import com.mellatro.model.SortType
import com.mellatro.util.DisplayUtils

class SortSearchDialogFragment : DialogFragment() {

    /**
     * Set in initArgument during onCreateDialog. initUIComponents uses it to pick the row labels,
     * and selectHandler uses it to map the third row.
     */
    private lateinit var searchType: SearchType
    /**
     * The starting sort, read from the arguments. onResume uses it to highlight the matching row
     * each time the dialog resumes.
     */
    private lateinit var sortType: SortType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ダイアログ生成
        val dialog = Dialog(requireActivity(), R.style.SortHeaderDialog)
        // タイトル非表示
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Window features must be requested before content is set, so the requestFeature call has
        // to stay above this line.
        dialog.setContentView(R.layout.dialog_sort_search)

        // ダイアログの背景を透明にする
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // レイアウトの制御
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 引数の初期化
        initArgument(savedInstanceState)
        // UIコンポーネントの初期化
        initUIComponents(dialog)

        return dialog
    }

    override fun onResume() {
        // The panel takes half the display width, so a display 1080 pixels wide gives a 540-pixel
        // panel; its height wraps its rows.
        val outSize = DisplayUtils.getDisplaySize(context)
        val windowWidth = outSize.x / 2
        val rootLayout = requireDialog().findViewById<RelativeLayout>(R.id.dialogSortRoot)
        val params = rootLayout.layoutParams
        if (params != null) {
            params.width = windowWidth
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Reapplies the highlight from the sort passed in the arguments, not from the last row
        // tapped.
        rowStateHandler(sortType)
        super.onResume()
    }

    /**
     * ダイアログの表示
     */
    fun showDialog(manager: FragmentManager, target: Fragment, requestCode: Int) {
        // The target and request code let selectHandler reach the target fragment later; the
        // simple class name serves as the fragment tag.
        this.setTargetFragment(target, requestCode)
        this.show(manager, this::class.java.simpleName)
    }

    /**
     * UIコンポーネントの初期化
     */
    private fun initUIComponents(dialog: Dialog) {
        // One listener serves the background and all three rows, and the touched view's id decides
        // what happens.
        val action = View.OnTouchListener { v, event ->
            when (event.action) {
                // Selection happens on press. A press on the background id falls into
                // selectHandler's else branch and sends nothing.
                MotionEvent.ACTION_DOWN -> selectHandler(v.id)
                // Lifting or cancelling the touch closes the dialog, so every tap, whether on a
                // row or on the background, ends in dismissal.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> dismiss()
            }
            // Returning true consumes the gesture, which keeps the later up or cancel events
            // coming to this listener.
            true
        }
        dialog.findViewById<View>(R.id.dialogBg)?.setOnTouchListener(action)
        dialog.findViewById<View>(R.id.recommendArea)?.setOnTouchListener(action)
        dialog.findViewById<View>(R.id.publishedAtArea)?.setOnTouchListener(action)
        dialog.findViewById<View>(R.id.pickCountArea)?.setOnTouchListener(action)

        dialog.findViewById<TextView>(R.id.publishedAtText)?.apply {
            // News searches label this row by publish date and comment searches by comment date;
            // any other search type throws while the dialog is built.
            text = when (searchType) {
                SearchType.NEWS -> getString(R.string.search_published_at)
                SearchType.COMMENT -> getString(R.string.search_commented_at)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        dialog.findViewById<TextView>(R.id.pickCountText)?.apply {
            // The third row follows the same rule: pick count for news, like count for comments.
            text = when (searchType) {
                SearchType.NEWS -> getString(R.string.search_pick_count)
                SearchType.COMMENT -> getString(R.string.search_like_count)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /** 引数の初期化 */
    private fun initArgument(savedInstanceState: Bundle?) {
        run {
            // These keys must match those written in create; a missing value makes the non-null
            // cast throw.
            sortType = arguments?.getSerializable("sortType") as SortType
            searchType = arguments?.getSerializable("searchType") as SearchType
        }
    }

    /**
     * セレクトハンドラ
     * @param selectedResId リソースid
     */
    private fun selectHandler(@IdRes selectedResId: Int) {
        val intent = Intent()
        // The default pair, which each row branch overwrites. Its value is the enum name in lower
        // case, such as "priority".
        var pair = Pair(SearchResultConditionType.SORT, SortType.PRIORITY.name.lowercase(java.util.Locale.getDefault()))
        when (selectedResId) {
            R.id.recommendArea -> {
                // The highlight changes at once on press, before the dialog is dismissed on
                // release.
                rowStateHandler(SortType.PRIORITY)
                pair = Pair(SearchResultConditionType.SORT, SortType.PRIORITY.name.lowercase(java.util.Locale.getDefault()))
                intent.putExtra("sortType", SortType.PRIORITY)
            }
            R.id.publishedAtArea -> {
                rowStateHandler(SortType.LATEST)
                pair = Pair(SearchResultConditionType.SORT, SortType.LATEST.name.lowercase(java.util.Locale.getDefault()))
                intent.putExtra("sortType", SortType.LATEST)
            }
            R.id.pickCountArea -> {
                rowStateHandler(SortType.PICKS)
                // The third row sends PICKS for news and LIKES for comments, so a comment search
                // gives "likes" as the pair value.
                when (searchType) {
                    SearchType.NEWS -> {
                        intent.putExtra("sortType", SortType.PICKS)
                        pair = Pair(SearchResultConditionType.SORT, SortType.PICKS.name.lowercase(java.util.Locale.getDefault()))
                    }
                    SearchType.COMMENT -> {
                        intent.putExtra("sortType", SortType.LIKES)
                        pair = Pair(SearchResultConditionType.SORT, SortType.LIKES.name.lowercase(java.util.Locale.getDefault()))
                    }
                    else -> {
                    }
                }
            }
            else -> return
        }
        // The receiver gets both the SortType extra and the condition pair that holds the
        // lower-case name.
        intent.putExtra("search_condition_pair", pair)
        // The result is delivered by calling the target's onActivityResult directly, with request
        // code REQUEST_CODE_SORT_SEARCH and RESULT_OK.
        targetFragment?.onActivityResult(RequestCode.REQUEST_CODE_SORT_SEARCH, Activity.RESULT_OK, intent)
    }

    /**
     * 選択されている行の処理
     * @param sortType 選択されたソート種別
     */
    private fun rowStateHandler(sortType: SortType) {
        // This needs the dialog to exist, so it is called only from onResume and from the touch
        // listener.
        val dialog = requireDialog()
        // Each branch turns one row blue and shows its check, and turns the other two black with
        // their checks hidden, so exactly one row looks selected.
        when (sortType) {
            SortType.PRIORITY -> {
                dialog.findViewById<TextView>(R.id.recommendText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLUE_TEXT)) }
                dialog.findViewById<View>(R.id.recommendCheck).show()
                dialog.findViewById<TextView>(R.id.publishedAtText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.publishedAtCheck).hide()
                dialog.findViewById<TextView>(R.id.pickCountText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.pickCountCheck).hide()
            }
            SortType.LATEST -> {
                dialog.findViewById<TextView>(R.id.publishedAtText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLUE_TEXT)) }
                dialog.findViewById<View>(R.id.publishedAtCheck).show()
                dialog.findViewById<TextView>(R.id.recommendText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.recommendCheck).hide()
                dialog.findViewById<TextView>(R.id.pickCountText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.pickCountCheck).hide()
            }
            // PICKS and LIKES share the third row because that row stands for either one,
            // depending on the search type.
            SortType.PICKS, SortType.LIKES -> {
                dialog.findViewById<TextView>(R.id.pickCountText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLUE_TEXT)) }
                dialog.findViewById<View>(R.id.pickCountCheck).show()
                dialog.findViewById<TextView>(R.id.recommendText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.recommendCheck).hide()
                dialog.findViewById<TextView>(R.id.publishedAtText).apply { setTextColor(ContextCompat.getColor(requireContext(), R.color.BLACK_TEXT)) }
                dialog.findViewById<View>(R.id.publishedAtCheck).hide()
            }
        }
    }

    companion object {
        /**
         * Stores both types under the keys that initArgument reads back.
         */
        fun create(searchType: SearchType, sortType: SortType): SortSearchDialogFragment =
            SortSearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("searchType", searchType)
                    putSerializable("sortType", sortType)
                }
            }
    }
}
