/*
 * Opens a detail screen for one topics tab type. The intent carries the type as an extra, and the
 * activity passes all its extras to a topics tab fragment as that fragment's arguments. It then
 * reads the type through its own view model to set the toolbar title.
 */
package com.mellatro.ui.catalog.topics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.mellatro.legacy.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogTopicsTabActivity : Hilt_CatalogTopicsTabActivity() {
    companion object {
        /**
         * JvmStatic lets Java callers use CatalogTopicsTabActivity.intent directly without going
         * through the companion.
         */
        @JvmStatic
        fun intent(context: Context, type: CatalogTopicsTabType) =
            Intent(context, CatalogTopicsTabActivity::class.java).apply {
                // These extras become the fragment's arguments below, so this "type" entry reaches
                // the fragment as well.
                putExtra("type", type)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            val fragment = CatalogTopicsTabFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        // The commit above runs asynchronously, after onCreate, so the container in this layout
        // exists by the time the fragment is attached.
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(
            this,
            com.mellatro.R.layout.activity_detail
        )

        val viewModel: CatalogTopicsTabViewModel by viewModels()
        binding.toolbarTitle.setText(viewModel.type.getTitle(this))

        setToolBarWithUpButton(binding.toolbar)
    }
}
