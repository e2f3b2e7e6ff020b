/*
 * Hosts the categorized news list screen. The intent carries the community, category id and source
 * screen; onCreate logs the open event, attaches ArchiveCategorizedNewsListFragment with the same
 * extras as its arguments, and sets up the toolbar. The extra keys are the constants that
 * ArchiveCategorizedNewsListViewModel reads from its saved state, so both sides must use the same
 * keys.
 */
package com.mellatro.ui.controllers.enterprise.archive

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.mellatro.model.Analytics
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveCategoryViewOpen
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ArchiveCategorizedNewsListActivity : Hilt_ArchiveCategorizedNewsListActivity() {

    companion object {
        fun intent(context: Context, communityEntity: CommunityEntity, categoryId: Int, from: ScreenNameType): Intent {
            return Intent(context, ArchiveCategorizedNewsListActivity::class.java).apply {
                // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP reuses an
                // instance already in the task and closes the activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle().apply {
                    putSerializable(ArchiveCategorizedNewsListViewModel.KEY_COMMUNITY, communityEntity)
                    putInt(ArchiveCategorizedNewsListViewModel.KEY_CATEGORY_ID, categoryId)
                    putSerializable(ArchiveCategorizedNewsListViewModel.FROM, from)
                }
                putExtras(bundle)
            }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.extras?.let { extras ->
            val categoryId = extras.getInt(ArchiveCategorizedNewsListViewModel.KEY_CATEGORY_ID)
            // The cast throws if FROM is absent, and a missing category id reads as 0. This log
            // runs on every onCreate, including recreation.
            val from = extras.getSerializable(ArchiveCategorizedNewsListViewModel.FROM) as ScreenNameType
            analytics.sendLog(EnterpriseArchiveCategoryViewOpen(from.name, categoryId))
        }


        // On recreation the fragment manager restores the fragment itself, so replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            val fragment = ArchiveCategorizedNewsListFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    fragment
                )
                .commit()
        }
        DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail).apply {
            toolbarTitle.text = getString(R.string.archive_title_header)
            this@ArchiveCategorizedNewsListActivity.setToolBarWithUpButton(toolbar)
        }
    }
}
