/*
 * Hosts the topic member list screen: a single fragment under a toolbar titled with the member
 * list string and an up button. The caller builds the launch intent with the topic's name id, and
 * that intent's extras become the fragment's arguments.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicDetailMemberListActivity : Hilt_TopicDetailMemberListActivity() {
    companion object {
        @JvmStatic
        fun intent(context: Context, nameId: String): Intent {
            return Intent(context, TopicDetailMemberListActivity::class.java).apply {
                // CLEAR_TOP reuses an existing copy of this screen lower in the task instead of
                // stacking another one on top of it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(Bundle().apply {
                    // Bundle has no putExtra, so this call goes to the enclosing Intent, and the
                    // key lands directly in the intent extras. The key must match what
                    // TopicDetailMemberListViewModel reads from its SavedStateHandle.
                    putExtra(TopicDetailMemberListViewModel.KEY_TOPIC_NAME_ID, nameId)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent.extras
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            val fragment = TopicDetailMemberListFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).commit()
        }
        val binding =
            DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.topic_detail_member_list_title)
        setToolBarWithUpButton(binding.toolbar)
    }
}
