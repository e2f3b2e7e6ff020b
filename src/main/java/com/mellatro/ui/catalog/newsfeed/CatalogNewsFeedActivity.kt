/*
 * Opens a detail screen for one catalog news feed type. The intent helper stores the type under
 * the "type" extra. On first creation, onCreate hands every extra to a new feed fragment, then
 * titles the toolbar from the activity's own view model.
 */
package com.mellatro.ui.catalog.newsfeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.mellatro.legacy.R
import com.mellatro.ui.catalog.CatalogNewsFeedType
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogNewsFeedActivity : Hilt_CatalogNewsFeedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CatalogNewsFeedFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        val binding: ActivityDetailBinding =
            DataBindingUtil.setContentView(this, com.mellatro.R.layout.activity_detail)

        // This view model is a separate, lazily created instance from the fragment's.
        val viewModel by viewModels<CatalogNewsFeedViewModel>()
        binding.toolbarTitle.text = viewModel.type.getTitle(this)
        setToolBarWithUpButton(binding.toolbar)
    }

    companion object {
        @JvmStatic
        fun intent(context: Context, type: CatalogNewsFeedType): Intent {
            val intent = Intent(context, CatalogNewsFeedActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }
    }
}
