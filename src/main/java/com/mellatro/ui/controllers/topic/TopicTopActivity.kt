/*
 * Hosts the topic tab screen. On first creation it puts a TopicTopTabFragment into the container
 * and passes it the launch intent's extras as arguments. It then inflates the detail layout
 * through data binding and sets up the toolbar. The companion builds the intent that launches it.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mellatro.model.SelfLogicInterface
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopicTopActivity : Hilt_TopicTopActivity() {

    @Inject
    lateinit var selfLogic: SelfLogicInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, since the fragment manager restores the
        // existing fragment and a second replace would swap in a new one.
        if (savedInstanceState == null) {
            val fragment: Fragment? = TopicTopTabFragment.newInstance()
                .apply {
                    arguments = intent.extras
                }

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment!!)
                .commit()
        }
        DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail).apply {
            toolbarTitle.text = getString(R.string.topic_list_title)
            this@TopicTopActivity.setToolBarWithUpButton(
                toolbar = toolbar
            )
        }

    }

    companion object {

        @JvmStatic
        fun intent(context: Context): Intent {
            return Intent(context, TopicTopActivity::class.java)
                .apply {
                    // Opens in a new task and, if an instance is already on the stack, clears the
                    // activities above it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
        }
    }
}
