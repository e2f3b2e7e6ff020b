/*
 * Shows a section title: the header layout is inflated and attached on creation, and layout sets
 * its title text, replacing any earlier title.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mellatro.databinding.ViewAccountPageSectionHeaderBinding

class SectionHeader : LinearLayout {

    private val binding =
        ViewAccountPageSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    fun layout(title: String) {
        binding.titleView.text = title
    }
}
