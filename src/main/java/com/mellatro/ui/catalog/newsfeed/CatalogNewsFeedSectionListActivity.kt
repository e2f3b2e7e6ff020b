/*
 * Opens a detail screen listing the news feed sections of one type. The intent carries the type
 * under "type", and onCreate adds a section list fragment with those extras on first creation. It
 * then inflates activity_detail and titles the toolbar from the view model.
 */
package com.mellatro.ui.catalog.newsfeed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.mellatro.legacy.R
import com.mellatro.ui.catalog.CatalogNewsFeedSectionListTypeType
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogNewsFeedSectionListActivity : Hilt_CatalogNewsFeedSectionListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = CatalogNewsFeedSectionListFragment.newInstance()
            // Fragment arguments seed the fragment-scoped view model's saved state, so both view
            // models see the same "type".
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        // commit() runs later, so inflating the layout that holds the container after queuing the
        // transaction still works.
        val binding: ActivityDetailBinding =
            DataBindingUtil.setContentView(this, com.mellatro.R.layout.activity_detail)

        val viewModel by viewModels<CatalogNewsFeedSectionListViewModel>()
        binding.toolbarTitle.text = viewModel.type.getTitle(this)
        setToolBarWithUpButton(binding.toolbar)
    }

    companion object {
        @JvmStatic
        fun intent(context: Context, type: CatalogNewsFeedSectionListTypeType): Intent {
            val intent = Intent(context, CatalogNewsFeedSectionListActivity::class.java)
            // "type" is the only extra added, so the fragment's arguments hold just this value.
            intent.putExtra("type", type)
            return intent
        }
    }
}
