/*
 * Bottom sheet for a live commenter's profile, showing the icon, badges, name, optional title and
 * follow counts, plus follow and menu buttons. newInstance stores the user in the arguments along
 * with a target fragment and request code. The menu button passes those same three values on to
 * LiveCommentUserFooterBottomSheet, so the result from that sheet goes straight to the original
 * target.
 */
package com.mellatro.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewLiveCommentUserDetailViewBinding
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.UserModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt

class CommentUserDetailMenuBottomSheet : BottomSheetDialogFragment() {
    private val binding by viewBinding(ViewLiveCommentUserDetailViewBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // with the transparent bottom sheet style.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_live_comment_user_detail_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is non-null, so the sheet must be built through newInstance; missing arguments
        // make this line throw.
        val model = arguments?.getSerializable(KEY_USER_MODEL) as UserModel
        val iconUrl = UrlUtils.convertUserIconUrl(model.user, true, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        BindingConversions.bindImageUrl(binding.userIcon, iconUrl, true, headers = headers)
        Logger.d("Glide4対応")
        // Clears any existing badge views before this user's badges are set.
        binding.footerUserBadges.removeAllViews()
        binding.footerUserBadges.setBadges(model.badges)
        binding.footerUserName.text = model.displayName
        // Missing counts are shown as zero.
        binding.followCount.text = (model.followings ?: 0).format()
        binding.followerCount.text = (model.followers ?: 0).format()
        val title: String? = model.displayTitle
        if (title.isNullOrEmpty()) {
            binding.footerUserTitle.gone()
        } else {
            binding.footerUserTitle.show()
            binding.footerUserTitle.text = title
        }
        // Follow and menu actions are hidden when the viewer is temporary, when the shown user is
        // temporary, or when the shown user is the viewer.
        if (UserLogic.instance.isTemporary || model.isTemporary() || model.user == SelfLogic.instance.selfId) {
            binding.followBtn.gone()
            binding.menuButton.gone()
        } else {
            binding.followBtn.show()
            binding.followBtn.setUser(model, FollowAt.LIVE)
            binding.menuButton.show()
        }

        binding.menuButton.setOnClickListener {
            // Without a target fragment the tap does nothing; the footer sheet reuses this sheet's
            // target and request code.
            targetFragment?.let { target ->
                LiveCommentUserFooterBottomSheet.newInstance(target, targetRequestCode, model)
                    .show(parentFragmentManager, "ff")
            }
        }
    }

    companion object {
        private const val KEY_USER_MODEL = "user_mode"

        fun newInstance(
            targetFragment: Fragment,
            requestCode: Int,
            userModel: UserModel
        ) = CommentUserDetailMenuBottomSheet().apply {
            setTargetFragment(targetFragment, requestCode)
            arguments = Bundle().apply {
                putSerializable(KEY_USER_MODEL, userModel)
            }
        }
    }
}
