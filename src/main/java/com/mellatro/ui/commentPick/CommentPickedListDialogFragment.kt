/*
 * Shows a dialog that summarizes the picks a comment received under three reasons (expert, easy to
 * understand, empathetic). Each reason gets a count with a title, up to five picker icons and a
 * bar whose width is its share of the total. The dialog reads a PickViewDto that newInstance
 * stores in the arguments. onCreateDialog assigns the binding before it calls initUIComponents,
 * and every helper depends on that order. Bar widths are set only after layout, because they need
 * a measured width. Tapping a reason's icon area opens CommentPickListActivity for that reason and
 * sends an analytics event.
 */
package com.mellatro.ui.commentPick

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentPickedListDialogBinding
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.valueobject.log.event.OpenCommentPickList
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.commentPick.CommentPickTabModel.EASY_TO_UNDERSTAND
import com.mellatro.ui.commentPick.CommentPickTabModel.EMPATHETIC
import com.mellatro.ui.commentPick.CommentPickTabModel.EXPERT
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.ImageUtils
import com.mellatro.util.ViewUtils

class CommentPickedListDialogFragment : DialogFragment() {
    /**
     * Assigned in onCreateDialog before initUIComponents runs; every other member reads it, so
     * none can be called before that assignment.
     */
    private var binding: FragmentPickedListDialogBinding by autoCleared()
    /**
     * Stays 0 until the layout callback stores the measured expert bar background width, which
     * then serves as the full-width reference for all three bars.
     */
    private var baseBarSize = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        // Inflated without a parent; the dialog's setContentView then hosts the root.
        binding = FragmentPickedListDialogBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)
        // A transparent window background leaves only what the layout itself draws visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Lets back press and outside touches dismiss the dialog, in addition to the ok button.
        isCancelable = true

        // Runs before the dialog is returned, so all views are filled in before it is first shown.
        initUIComponents(dialog)

        return dialog
    }

    private fun initUIComponents(dialog: Dialog) {
        // Requires construction through newInstance; requireArguments throws when no arguments
        // exist, and the cast throws when the key is missing or holds another type.
        val dto = requireArguments().getSerializable(KEY_ARGUMENTS) as PickViewDto
        // Five icon slots per reason cap how many pickers can be shown; loadFaceIcons relies on
        // this list order.
        val expertFaceList = arrayListOf(
            binding.expertFace1, binding.expertFace2, binding.expertFace3,
            binding.expertFace4, binding.expertFace5
        )
        val easyFaceList = arrayListOf(
            binding.easyToUnderstandFace1, binding.easyToUnderstandFace2, binding.easyToUnderstandFace3,
            binding.easyToUnderstandFace4, binding.easyToUnderstandFace5
        )
        val empatheticFaceList = arrayListOf(
            binding.empatheticFace1, binding.empatheticFace2, binding.empatheticFace3,
            binding.empatheticFace4, binding.empatheticFace5
        )

        // Default titles, replaced below for any reason whose count is exactly 1.
        binding.expertPickTitle.text = getString(R.string.comment_pick_reason_count)
        binding.easyPickTitle.text = getString(R.string.comment_pick_reason_count)
        binding.emphatheticPickTitle.text = getString(R.string.comment_pick_reason_count)
        binding.expert.text = EXPERT.displayName
        binding.easyToUnderstand.text = EASY_TO_UNDERSTAND.displayName
        binding.empathetic.text = EMPATHETIC.displayName
        // A count of exactly 1 switches the title to comment_pick_reason_count_zero; 0 and every
        // other count keep the default title.
        binding.expertCount.text = getReasonCount(dto, EXPERT).toString()
        if (getReasonCount(dto, EXPERT) == 1) {
            binding.expertPickTitle.text = getString(R.string.comment_pick_reason_count_zero)
        }
        binding.easyToUnderstandCount.text = getReasonCount(dto, EASY_TO_UNDERSTAND).toString()
        if (getReasonCount(dto, EASY_TO_UNDERSTAND) == 1) {
            binding.easyPickTitle.text = getString(R.string.comment_pick_reason_count_zero)
        }
        binding.empatheticCount.text = getReasonCount(dto, EMPATHETIC).toString()
        if (getReasonCount(dto, EMPATHETIC) == 1) {
            binding.emphatheticPickTitle.text = getString(R.string.comment_pick_reason_count_zero)
        }

        // A total of 1 uses the single-count format; 0 and larger totals use the plural format.
        // The number is passed in as a string.
        if (dto.commentPickStats.totalCount == 1) {
            binding.totalCount.text = getString(
                R.string.comment_pick_list_total_single_count,
                dto.commentPickStats.totalCount.toString()
            )
        } else {
            binding.totalCount.text = getString(
                R.string.comment_pick_list_total_count,
                dto.commentPickStats.totalCount.toString()
            )
        }

        binding.okButton.setOnClickListener {
            dismiss()
        }

        // Reasons with no matching entry in the stats list leave their icon views as the layout
        // defines them.
        loadFaceIcons(dto, expertFaceList, EXPERT.key, dialog)
        loadFaceIcons(dto, easyFaceList, EASY_TO_UNDERSTAND.key, dialog)
        loadFaceIcons(dto, empatheticFaceList, EMPATHETIC.key, dialog)

        // Once laid out, size each reason bar in proportion to its share of the total picks
        ViewUtils.setOnceOnGlobalLayoutListener(binding.container) {
            // A width is only known after layout, which is why this runs in the one-shot global
            // layout callback rather than directly.
            baseBarSize = binding.expertBarBackground.width
            var expertCount = 0
            var easyCount = 0
            var emphatheticCount = 0
            val totalCount = dto.commentPickStats.totalCount
            // If a key repeats, this loop keeps the last entry's count, while getReasonCount
            // returns the first.
            dto.commentPickStats.list.forEach {
                if (it.reason.key == EXPERT.key) {
                    expertCount = it.count
                } else if (it.reason.key == EASY_TO_UNDERSTAND.key) {
                    easyCount = it.count
                } else if (it.reason.key == EMPATHETIC.key) {
                    emphatheticCount = it.count
                }
            }
            // Multiplying before dividing keeps integer precision, e.g. 3 picks of 12 total with a
            // 600 px base gives 3*600/12 = 150 px; the result is truncated.
            val expertPick: Int = expertCount * baseBarSize / totalCount
            val easyPick: Int = easyCount * baseBarSize / totalCount
            val emphatheticPick: Int = emphatheticCount * baseBarSize / totalCount

            // Reassigning layoutParams makes the view request a new layout with the changed width.
            var expertBarParam = binding.expertBar.layoutParams
            expertBarParam.width = expertPick
            binding.expertBar.layoutParams = expertBarParam

            var easyBarParam = binding.easyBar.layoutParams
            easyBarParam.width = easyPick
            binding.easyBar.layoutParams = easyBarParam

            var emphatheticBarParam = binding.empatheticBar.layoutParams
            emphatheticBarParam.width = emphatheticPick
            binding.empatheticBar.layoutParams = emphatheticBarParam

            // Bars that ended up 0 px wide get the GRAY30 background.
            ensurePick(expertPick, binding.expertBar)
            ensurePick(easyPick, binding.easyBar)
            ensurePick(emphatheticPick, binding.empatheticBar)
        }

        // Passes this reason's key and the whole dto to the list screen, then logs
        // OpenCommentPickList with the news and the viewing user's id.
        binding.expertOtherUserIconBase.setOnClickListener {
            CommentPickListActivity.start(requireActivity(), EXPERT.key, dto)
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenCommentPickList(dto.news, dto.user.id), false
            )
        }
        binding.easyToUnderstandOtherUserIconBase.setOnClickListener {
            CommentPickListActivity.start(requireActivity(), EASY_TO_UNDERSTAND.key, dto)
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenCommentPickList(dto.news, dto.user.id), false
            )
        }
        binding.empatheticOtherUserIconBase.setOnClickListener {
            CommentPickListActivity.start(requireActivity(), EMPATHETIC.key, dto)
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenCommentPickList(dto.news, dto.user.id), false
            )
        }
    }

    /**
     * Linear scan that returns the first entry whose reason key matches, or 0 when none does.
     */
    private fun getReasonCount(data: PickViewDto, reason: CommentPickTabModel): Int {
        data.commentPickStats.list.forEach {
            if (it.reason.key == reason.key) return it.count
        }
        return 0
    }

    /**
     * Only a zero pick changes the color; any other value keeps the bar's layout color.
     */
    private fun ensurePick(pick: Int, view: View) {
        if (pick == 0) {
            view.setBackgroundColor(resources.getColor(R.color.GRAY30))
        }
    }

    /**
     * For the stats entry matching key, shows one face per picker up to the number of slots, hides
     * the rest and loads each shown icon.
     */
    private fun loadFaceIcons(
        data: PickViewDto,
        faceViews: List<ImageView>,
        key: String,
        dialog: Dialog
    ) {
        data.commentPickStats.list.forEach {
            if (it.reason.key == key) {
                var pickerCount = 0
                // An empty picker list leaves the count at 0, which hides every face for this
                // reason.
                if (it.pickers.isNotEmpty()) {
                    pickerCount = it.pickers.size
                }
                faceViews.forEachIndexed { index, imageView ->
                    if (index < pickerCount) {
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.visibility = View.GONE
                    }
                }
                // Capped by the slot count, e.g. 7 pickers fill slots 0 to 4 and the other two are
                // not shown.
                for (i in 0 until Math.min(faceViews.size, pickerCount)) {
                    val imageView = faceViews.get(i)
                    // Clears any earlier image so a recycled view does not show a stale icon while
                    // the new one loads.
                    ImageUtils.getInstance().clear(imageView)
                    if (imageView.visibility == View.VISIBLE) {
                        // Each picker is converted to Int and combined with isInCommunityNews to
                        // build the icon URL, which may be null.
                        val url: String? = UserIconLogic.convertUserIconUrl(
                            data.isInCommunityNews, it.pickers.get(i).toInt(),
                            false, "", true, false
                        )
                        // Request headers are generated from the same URL that is being loaded.
                        BindingConversions.bindImageUrl(
                            imageView,
                            url,
                            true,
                            headers = ImageUtils.getInstance().generateHeaders(url)
                        )
                        Logger.v("画像表示")
                    }
                }
                // With no faces visible, the count label's start margin is removed so it moves
                // into the empty space.
                if (pickerCount == 0) {
                    if (key == EXPERT.key) {
                        val params = binding.expertCount.layoutParams as MarginLayoutParams
                        params.setMarginStart(0)
                        binding.expertCount.layoutParams = params
                    } else if (key == EASY_TO_UNDERSTAND.key) {
                        val params = binding.easyToUnderstandCount.layoutParams as MarginLayoutParams
                        params.setMarginStart(0)
                        binding.easyToUnderstandCount.layoutParams = params
                    } else if (key == EMPATHETIC.key){
                        val params = binding.empatheticCount.layoutParams as MarginLayoutParams
                        params.setMarginStart(0)
                        binding.empatheticCount.layoutParams = params
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance when writing and initUIComponents when reading.
         */
        private const val KEY_ARGUMENTS = "arguments"

        @JvmStatic
        fun newInstance(dto: PickViewDto): CommentPickedListDialogFragment {
            val fragment = CommentPickedListDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_ARGUMENTS, dto)
            fragment.arguments = bundle
            return fragment
        }
    }
}
