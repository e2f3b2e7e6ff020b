/*
 * Hosts the category display preference screen. On first creation it places a
 * CategoryDisplayPreferenceFragment into R.id.container, then inflates the shared detail layout,
 * sets the toolbar title and adds an up button; callers start it through the companion intent.
 */
package com.mellatro.ui.controllers.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDisplayPreferenceActivity : Hilt_CategoryDisplayPreferenceActivity() {

    companion object {

        fun intent(context: Context) =
            Intent(context, CategoryDisplayPreferenceActivity::class.java).apply {
                // NEW_TASK allows a non-Activity context to start it, and CLEAR_TOP removes
                // activities above an existing instance instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment itself, so replacing
        // it again would throw away that restored fragment and its state.
        if (savedInstanceState == null) {
            val fragment = CategoryDisplayPreferenceFragment.newInstance()
            // commit() is asynchronous, so the transaction runs after setContentView below has
            // created R.id.container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(
            this, R.layout.activity_detail
        )
        binding.toolbarTitle.setText(R.string.category_display_preference_title)
        setToolBarWithUpButton(binding.toolbar)
    }
}
