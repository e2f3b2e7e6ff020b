/*
 * Shows a sort-choice balloon over the community news screen and reports the user's choice back to
 * the fragment that opened it. create stores the current sort type in the arguments and registers
 * the target fragment and request code; onViewCreated reads the type back, shifts the balloon if
 * the header is hidden, highlights the current option and wires the touch handlers. Picking an
 * option calls notifySelectedSort and then dismissSelf, while a touch on the backdrop that ends
 * only dismisses, so the target receives no result.
 */
package com.mellatro.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.model.valueobject.community.CommunityNewsSortType
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.header.TopHeader
import kotlinx.android.synthetic.main.dialog_community_news_sort.*
import kotlinx.android.synthetic.main.dialog_community_news_sort.view.*

class CommunityNewsSortFragment : FragmentBase() {

    companion object {
        const val KEY_SORT_TYPE = "sort_type"
        const val KEY_SELECTED_SORT_TYPE = "selected_sort_type"

        /**
         * Build instances through this method: onViewCreated casts the KEY_SORT_TYPE argument to a
         * non-null type, so a fragment created without it would throw there.
         */
        fun create(targetFragment: Fragment, requestCode: Int, sortType: CommunityNewsSortType): CommunityNewsSortFragment {
            val fragment = CommunityNewsSortFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_SORT_TYPE, sortType)
            fragment.arguments = bundle
            fragment.setTargetFragment(targetFragment, requestCode)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.dialog_community_news_sort)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val param = balloon.layoutParams as ViewGroup.MarginLayoutParams

        // ヘッダーが画面外に隠れている場合は、その高さ分だけ吹き出しを上に移動する
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.findViewById<TopHeader>(R.id.top_header)?.let { topHeader ->
                val topHeaderLocationY = IntArray(2)
                // getLocationOnScreen writes x into index 0 and y into index 1, so a negative y
                // means the header sits partly or wholly above the top of the screen.
                topHeader.getLocationOnScreen(topHeaderLocationY)

                if (topHeaderLocationY[1] < 0) {
                    val topHeaderHeight = resources.getDimension(R.dimen.header_top_height).toInt()
                    // For example, a top margin of 100 px and a header height of 56 px give 44 px,
                    // so the balloon follows the header's upward shift.
                    param.topMargin -= topHeaderHeight
                    // Reassigning layoutParams makes the view lay itself out again; changing the
                    // margin on the existing object alone would not.
                    balloon.layoutParams = param
                }
            }
        }

        val sortType = arguments?.get(KEY_SORT_TYPE) as CommunityNewsSortType

        view.parentLayout.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    dismissSelf()
                }
            }

            // trueを返して他のViewにイベントを伝播させない
            return@setOnTouchListener true
        }

        // タイムラインの選択時の処理
        view.sortNew.setOnClickListener {
            notifySelectedSort(CommunityNewsSortType.TIME)
            dismissSelf()
        }
        // スコアの選択時の処理
        view.sortScore.setOnClickListener {
            notifySelectedSort(CommunityNewsSortType.SCORE)
            dismissSelf()
        }

        // Colours the current option's label and hides the other option's check mark, so only the
        // active sort looks selected.
        when (sortType) {
            // タイムラインの場合
            CommunityNewsSortType.TIME -> {
                view.sortNewText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.NP_BLUE_ACCENT
                    )
                )
                view.sortScoreCheckImage.gone()
            }
            // スコアの場合
            CommunityNewsSortType.SCORE -> {
                view.sortScoreText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.NP_BLUE_ACCENT
                    )
                )
                view.sortNewCheckImage.gone()
            }
        }
    }

    private fun notifySelectedSort(selectedSortType: CommunityNewsSortType) {
        // 選択されたSortTypeを送信
        val bundle = Intent().apply {
            putExtra(KEY_SELECTED_SORT_TYPE, selectedSortType)
        }
        // The target's onActivityResult is called directly with the stored request code; if there
        // is no target fragment nothing is delivered, but the fragment is still removed
        // afterwards.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, bundle)
    }

    private fun dismissSelf() {
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
    }
}
