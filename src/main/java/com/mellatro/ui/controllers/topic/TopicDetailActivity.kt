/*
 * Hosts a TopicDetailFragment in a data-bound layout and lets that fragment install its toolbar as
 * the action bar. The companion builds the launch intent, whose extras are passed to the fragment
 * as its arguments.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mellatro.ui.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicDetailActivity : Hilt_TopicDetailActivity(), TopicDetailFragment.InitToolbarBackButtonListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = TopicDetailFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
        }
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_topic_detail)

        // Lets content be laid out behind the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Called by the fragment with its toolbar; isShowHome controls both the up arrow and the home
     * button.
     */
    override fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(isShowHome)
        supportActionBar?.setHomeButtonEnabled(isShowHome)
    }

    companion object {
        @JvmStatic
        fun intent(context: Context, nameId: String, postSequenceId: Int?, from: String? = null, autoSubscribe: Boolean = false): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-activity context.
            val intent = Intent(context, TopicDetailActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val bundle = Bundle()
            intent.putExtra("nameIdKey", nameId)
            intent.putExtra("fromKey", from)
            intent.putExtra("autoSubscribeKey", autoSubscribe)
            // When postSequenceId is null, no post id extra is written at all.
            if (postSequenceId != null) {
                intent.putExtra("postSequenceIdKey", postSequenceId)
            }
            intent.putExtras(bundle)
            return intent
        }
    }
}
