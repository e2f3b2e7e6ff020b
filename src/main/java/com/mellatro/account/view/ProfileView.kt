/*
 * Shows a profile's text in one of two modes fixed at construction. Summary mode caps the text at
 * three lines with an ellipsis, turns off selection and shows a more control; full mode makes the
 * text selectable and links every pattern Linkify knows.
 */
package com.mellatro.account.view

import android.content.Context
import android.text.TextUtils
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.mellatro.databinding.ViewProfileBinding
import com.mellatro.extensions.show
import com.mellatro.model.ProfileModel

class ProfileView(context: Context, val asSummary: Boolean = false) :
        FrameLayout(context) {
    var binding = ViewProfileBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun layout(profile: ProfileModel) {
        if (asSummary) {
            binding.profileText.apply {
                maxLines = 3
                ellipsize = TextUtils.TruncateAt.END
                setTextIsSelectable(false)
            }
            binding.more.show()
        } else {
            binding.profileText.apply {
                setTextIsSelectable(true)
                autoLinkMask = Linkify.ALL
            }
        }
        // Text is set after the mode settings, so the autolink mask is already in place when it is
        // applied.
        binding.profileText.text = profile.profile
    }
}
