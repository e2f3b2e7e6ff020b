/*
 * Header for a career section that shows the type's title and section icon, plus a privacy notice
 * whose visibility depends on whether the section is opened. The binding is inflated and attached
 * in a property initializer, which runs before the init block sets full width and wrapped height.
 */
package com.mellatro.account.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.mellatro.account.data.CareerDataHeader
import com.mellatro.databinding.ViewAccountPageIconSectionHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show

class IconSectionHeader(context: Context) :
        LinearLayout(context) {
    private var binding = ViewAccountPageIconSectionHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun layout(data: CareerDataHeader) {
        binding.titleView.text = data.type.displayValue
        binding.icon.setImageResource(data.type.sectionIcon)
        // The privacy notice shows only when the section is not opened.
        if (data.opened) binding.privacySetting.gone() else binding.privacySetting.show()
    }

}
