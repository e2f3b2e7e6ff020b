/*
 * Hosts the category follow screen. It has the same structure as the display preference activity:
 * on first creation it adds a CategoryFollowFragment to R.id.container, then inflates the detail
 * layout, titles the toolbar with follow_category and adds an up button.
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

/**
 * カテゴリフォローのための表示をさせるActivity
 */
@AndroidEntryPoint
class CategoryFollowActivity : Hilt_CategoryFollowActivity() {

    companion object {

        /**
         * Intentを取得して返す
         */
        fun intent(context: Context) =
            Intent(context, CategoryFollowActivity::class.java).apply {
                // NEW_TASK permits starting from a non-Activity context, and CLEAR_TOP reuses an
                // existing instance by clearing the activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    // ================================================================================
    // Life Cycle
    // ================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the restored fragment is kept rather than replaced by a fresh one.
        if (savedInstanceState == null) {
            val fragment = CategoryFollowFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        // activity_detail supplies the container, toolbar and toolbarTitle used here; the
        // committed transaction runs only after this inflation.
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        binding.toolbarTitle.setText(R.string.follow_category)
        setToolBarWithUpButton(binding.toolbar)
    }
}
