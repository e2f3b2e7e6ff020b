/*
 * Extensions let a fragment read or set its host activity's support action bar title, attach a
 * handler to the navigation button of the host's data-bound toolbar, and open the system share
 * chooser for plain text.
 */
package com.mellatro.ui.controllers

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.mellatro.common.Logger
import com.mellatro.ui.databinding.ActivityDetailBinding

/**
 * The getter returns null when there is no bar or no title. Only the setter catches the
 * IllegalStateException that requireActivity throws once the fragment is detached, and it logs the
 * exception instead of crashing.
 */
var Fragment.actionBarTitle: String?
    get() {
        return requireActivity().asAppCompatActivity().supportActionBar?.title?.toString()
    }
    set(value) {
        try {
            requireActivity().asAppCompatActivity().supportActionBar?.title = value
        } catch (e: IllegalStateException) {
            Logger.e("actionBarTitle処理前にactivity破棄", e)
        }
    }

fun Fragment.navigationOnClickListener(layoutInflater: LayoutInflater, onClickListener: () -> Unit) {
    val content = requireActivity().findViewById<ViewGroup>(android.R.id.content)
    // The first child of the content view must carry an ActivityDetailBinding; otherwise
    // requireNotNull throws.
    val binding = requireNotNull(DataBindingUtil.getBinding<ActivityDetailBinding>(content.getChildAt(0)))
    binding.toolbar.setNavigationOnClickListener {
        onClickListener.invoke()
    }
}

fun Fragment.openOSShareSheet(text: String) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }

    val shareIntent = Intent.createChooser(sendIntent, null)
    // Nothing is launched while the fragment has no activity.
    activity?.startActivity(shareIntent)
}
