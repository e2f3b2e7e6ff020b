/*
 * Hosts TopicPostLikedUserListFragment inside the detail layout and sets a fixed toolbar title.
 * The companion intent() stores the post sequence id, the name id and an optional origin under the
 * public keys. onCreate passes the whole extras bundle to the fragment as its arguments, so the
 * fragment reads those same keys. The fragment is added only on first creation.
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
class TopicPostLikedUserListActivity : Hilt_TopicPostLikedUserListActivity() {

    companion object {
        const val KEY_POST_SEQUENCE_ID = "key_post_sequence_id"
        const val KEY_NAME_ID = "key_name_id"
        const val KEY_FROM = "key_from"

        @JvmStatic
        fun intent(
            context: Context,
            postSequenceId: Int,
            nameId: String,
            from:String? = null
        ): Intent {
            val intent = Intent(context, TopicPostLikedUserListActivity::class.java)
            val extras = Bundle()
            // NEW_TASK lets callers without an Activity context start this screen. CLEAR_TOP
            // removes any activities above an existing instance of it in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(KEY_POST_SEQUENCE_ID, postSequenceId)
            intent.putExtra(KEY_NAME_ID, nameId)
            intent.putExtra(KEY_FROM, from)
            intent.putExtras(extras)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras

        // On recreation the fragment manager restores the earlier fragment, so replacing it here
        // would throw away its restored state.
        if (savedInstanceState == null) {
            val fragment =
                TopicPostLikedUserListFragment.newInstance()
            // All extras are passed through as they are, so the keys written by intent() reach the
            // fragment.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.topic_like_title)
        setToolBarWithUpButton(binding.toolbar)
    }

}
