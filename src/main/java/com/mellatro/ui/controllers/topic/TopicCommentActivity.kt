/*
 * Hosts the topic comment screen. `intent()` packs the name, topic, post and comment identifiers,
 * plus the keyboard and origin flags, as Intent extras. `onCreate` hands those extras unchanged to
 * a new `TopicCommentFragment` as its arguments. It then inflates the detail layout, sets the
 * title and wires the toolbar's up button.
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

/**
 * トピックのコメント
 */
@AndroidEntryPoint
class TopicCommentActivity : Hilt_TopicCommentActivity() {

    companion object {
        /**
         * `shouldOpenKeyboard` defaults to false. `from` defaults to null and is still put as an
         * extra under `key_from`.
         */
        fun intent(
            context: Context,
            nameId: String,
            topicId: Int,
            postSequenceId: Int,
            commentSequenceId: Int,
            shouldOpenKeyboard: Boolean = false,
            from: String? = null
        ): Intent {
            return Intent(context, TopicCommentActivity::class.java).apply {
                val bundle = Bundle()
                putExtra("key_name_id", nameId)
                putExtra("key_topic_id", topicId)
                putExtra("key_post_sequence_id", postSequenceId)
                putExtra("key_comment_sequence_id", commentSequenceId)
                putExtra("key_should_open_keyboard", shouldOpenKeyboard)
                putExtra("key_from", from)
                putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // again here would place a second fragment in the container.
        if (savedInstanceState == null) {
            TopicCommentFragment.newInstance().apply { arguments = intent.extras }
                .also { supportFragmentManager.beginTransaction().replace(R.id.container, it).commit() }
        }

        DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail).apply {
            toolbarTitle.text = getString(R.string.topic_comment_title)

            // The up button calls `onBackPressed`, so it pops back the same way as the system back
            // key.
            this@TopicCommentActivity.setToolBarWithUpButton(toolbar) {
                onBackPressed()
            }
        }
    }
}
