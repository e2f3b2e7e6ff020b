/*
 * Shows a screen listing important news. start() puts a TopNewsModuleModel into the intent, and
 * onCreate reads it back. onCreate then hosts a OneFeedFragment in IMPORTANT_NEWS mode with that
 * model and titles the toolbar from it. Open and close analytics events bracket onCreate and
 * onDestroy.
 */
package com.mellatro.renewal.important

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.databinding.ActivityImportantNewsListBinding
import com.mellatro.legacy.R
import com.mellatro.model.Analytics
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.ImportantNewsViewClose
import com.mellatro.tracking.action.impl.ImportantNewsViewOpen
import com.mellatro.ui.controllers.setToolBarWithUpButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImportantNewsListActivity : Hilt_ImportantNewsListActivity() {

    companion object {
        const val KEY_NEWS_LIST = "key_news_list"
        @JvmStatic
        fun start(activity: AppCompatActivity, model: TopNewsModuleModel) {
            val intent = Intent(activity, ImportantNewsListActivity::class.java)
            intent.putExtra(KEY_NEWS_LIST, model)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityImportantNewsListBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish so these two animations replace the default transition when the
        // screen closes.
        overridePendingTransition(com.mellatro.R.anim.spread, com.mellatro.R.anim.spread_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImportantNewsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs start() to have supplied the extra; if it is missing, the cast fails and onCreate
        // throws.
        val model = intent.getSerializableExtra(KEY_NEWS_LIST) as TopNewsModuleModel
        // Added only on a fresh launch, because after recreation the fragment manager restores the
        // existing fragment. commitNow attaches it before the toolbar is set up, and the !! below
        // throws if no theme id is defined.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                OneFeedFragment.create(
                    OneFeedFragment.ContentType.IMPORTANT_NEWS,
                    model,
                    OneFeedFragment.ContentType.getThemeId(OneFeedFragment.ContentType.IMPORTANT_NEWS)!!
                )
            )
            .commitNow()

        initUIComponent(model)

        MellaTroApplication.getInstance().analytics.sendLog(ImportantNewsViewOpen())
    }

    override fun onDestroy() {
        MellaTroApplication.getInstance().analytics.sendLog(ImportantNewsViewClose())
        super.onDestroy()
    }

    private fun initUIComponent(model: TopNewsModuleModel) {
        val toolbar = binding.toolbar
        setToolBarWithUpButton(toolbar)
        // An empty header label falls back to the default title, so "" shows
        // overall_news_list_title.
        binding.toolbarTitle.text = if (model.labelInfo.headerLabel.isNotEmpty()) {
            model.labelInfo.headerLabel
        } else {
            getString(com.mellatro.R.string.overall_news_list_title)
        }
    }
}
