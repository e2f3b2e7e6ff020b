/*
 * Hosts NewsFeedSectionListFragment in R.id.container and shows the section title in the toolbar.
 * Callers build the launch intent with intent(), and onCreate passes the intent's extras on as the
 * fragment's arguments. The ARGS_KEY constants are therefore the keys both the activity and the
 * fragment receive.
 */
package com.mellatro.ui.controllers.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFeedSectionListActivity : Hilt_NewsFeedSectionListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment and replacing it again would discard that fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NewsFeedSectionListFragment.newInstance().apply {
                    arguments = intent.extras
                })
                .commit()
        }
        // This is null when the extra is absent, which leaves the toolbar title empty.
        val titleText = intent.getStringExtra(ARGS_KEY_SECTION_TITLE)
        val binding: ActivityDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = titleText
        setToolBarWithUpButton(binding.toolbar)
    }

    companion object {
        const val ARGS_KEY_SECTION_ID = "SECTION_ID"
        const val ARGS_KEY_SECTION_TITLE = "SECTION_TITLE"
        const val ARGS_KEY_SECTION_TYPE = "SECTION_TYPE"
        const val ARGS_KEY_THEME_ID = "THEME_ID"
        const val ARGS_KEY_NEXT_CURSOR = "NEXT_CURSOR"
        const val ARGS_KEY_FROM = "FROM"

        fun intent(
            context: Context,
            sectionId: String,
            sectionTitle: String,
            sectionType: FeedSectionType,
            themeId: String?,
            nextCursor: String?,
            from: ScreenNameType?,
        ): Intent {
            return Intent(context, NewsFeedSectionListActivity::class.java)
                .apply {
                    // NEW_TASK allows a non-activity context to start it, and CLEAR_TOP finishes
                    // any activities above an existing instance in the task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra(ARGS_KEY_SECTION_ID, sectionId)
                    putExtra(ARGS_KEY_SECTION_TITLE, sectionTitle)
                    putExtra(ARGS_KEY_SECTION_TYPE, sectionType)
                    // The optional extras are added only when they are non-null, so a missing key
                    // reads back as null, while from is put even when it is null.
                    themeId?.let { putExtra(ARGS_KEY_THEME_ID, it) }
                    nextCursor?.let { putExtra(ARGS_KEY_NEXT_CURSOR, nextCursor) }
                    putExtra(ARGS_KEY_FROM, from)
                }
        }
    }
}
