package com.mellatro.renewal.feedback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The feedback sheet that FeedBackActivity places in its container.
 */
class FeedBackBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FeedBackBottomSheetFragment()
    }
}
