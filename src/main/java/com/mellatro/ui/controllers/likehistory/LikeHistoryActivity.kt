/*
 * Hosts the like-history screen. Callers build its launch intent through the companion, which
 * stores the originating screen under the "from" extra. On creation the activity logs a view-open
 * event naming that screen and adds the history fragment with the same extras. It then inflates
 * the detail layout with its toolbar.
 */
package com.mellatro.ui.controllers.likehistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.LikeHistoryViewOpen
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LikeHistoryActivity : Hilt_LikeHistoryActivity() {

    companion object {
        @JvmStatic
        fun intent(context: Context, from: ScreenNameType): Intent {
            val intent = Intent(context, LikeHistoryActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes
                // activities above an existing instance.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val bundle = Bundle()
                bundle.putSerializable("from", from)
                putExtras(bundle)
            }
            return intent
        }

        @JvmStatic
        fun start(activity: FragmentActivity, from: ScreenNameType) {
            activity.startActivity(intent(activity, from))
        }
    }

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // The cast expects the ScreenNameType stored by intent().
            val from = it.getSerializable("from") as ScreenNameType
            analytics.sendLog(LikeHistoryViewOpen(from.name))
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = LikeHistoryFragment.newInstance().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }

        // commit() runs asynchronously, so this layout's container view exists by the time the
        // transaction executes.
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        binding.toolbarTitle.setText(R.string.like_history_title_header)
        this.setToolBarWithUpButton(binding.toolbar)
    }
}
