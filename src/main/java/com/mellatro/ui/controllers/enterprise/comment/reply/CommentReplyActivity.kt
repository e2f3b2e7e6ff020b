/*
 * Hosts CommentReplyFragment inside a modal layout with a toolbar whose click finishes the
 * activity. The companion's intent() packs the reply arguments into the intent extras. onCreate
 * hands those same extras to the fragment as its arguments. onResume and onStop read the
 * community, news and comment user ids back from the extras and send open and close analytics
 * events, once on each call.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.model.Analytics
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.log.event.ReplyViewClose
import com.mellatro.model.valueobject.log.event.ReplyViewOpen
import com.mellatro.ui.R
import com.mellatro.ui.databinding.ActivityModalBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.HashSet
import javax.inject.Inject

@AndroidEntryPoint
class CommentReplyActivity : Hilt_CommentReplyActivity() {

    @Inject lateinit var analytics: Analytics

    companion object {
        private const val KEY_NEWS_ID = "newsIdKey"
        private const val KEY_COMMENT_USER_ID = "commentUserIdKey"
        private const val KEY_COMMENT_USER_NAME = "commentUserNameKey"
        private const val KEY_COMMUNITY_ID = "communityIdKey"
        private const val KEY_ALLOWED_OPERATIONS = "allowedOperationsKey"
        private const val KEY_COMMENT_PERMISSION = "commentPermissionKey"
        private const val KEY_SEQ = "seqKey"

        fun intent(
            context: Context,
            newsId: Int,
            commentUserId: Int,
            commentUserName: String,
            communityId: Int,
            allowedOperations: HashSet<AuthorizationOperationType>,
            commentPermission: CommentPermissionType,
            seq: Int? = null
        ): Intent {
            return Intent(context, CommentReplyActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing instance in the task.
                // NEW_TASK lets the intent be started from a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                // This bundle carries the two Serializable values. putExtras below merges it into
                // the same extras as the direct putExtra calls, so the fragment receives every key
                // in one bundle.
                val bundle = Bundle()
                putExtra(KEY_NEWS_ID, newsId)
                putExtra(KEY_COMMENT_USER_ID, commentUserId)
                putExtra(KEY_COMMENT_USER_NAME, commentUserName)
                putExtra(KEY_COMMUNITY_ID, communityId)
                bundle.putSerializable(KEY_ALLOWED_OPERATIONS, allowedOperations)
                bundle.putSerializable(KEY_COMMENT_PERMISSION, commentPermission)
                // The cast picks the Serializable overload of putExtra, so a null seq can still be
                // stored. An Int? does not match the primitive int overload.
                putExtra(KEY_SEQ, seq as Serializable?)
                putExtras(bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the FragmentManager restores the earlier fragment. Replacing it again
        // would throw away that fragment's restored state.
        if (savedInstanceState == null) {
            val args = intent.extras
            val fragment = CommentReplyFragment()
            fragment.arguments = args
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        // The fragment transaction is committed asynchronously, so the container view exists by
        // the time it runs.
        val binding = DataBindingUtil.setContentView<ActivityModalBinding>(this, R.layout.activity_modal)
        binding.toolbarTitle.text = getString(R.string.comment_reply_header)
        binding.setOnClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        intent.extras?.also {
            // getInt yields 0 for any key that is missing from the extras.
            val communityId = it.getInt(KEY_COMMUNITY_ID)
            val newsId = it.getInt(KEY_NEWS_ID)
            val commentUserId = it.getInt(KEY_COMMENT_USER_ID)

            // An empty result here is sent as a null source in the open event.
            val item = TransitionSourceManager.value { "" }
            analytics.sendLog(
                ReplyViewOpen(
                    communityId = communityId,
                    newsId = newsId,
                    pickerId = commentUserId,
                    from = item.ifEmpty { null } // item is nullable
                )
            )
        }
    }

    override fun onStop() {
        // The close event is logged before super.onStop, using the same ids as the open event.
        intent.extras?.also {
            val communityId = it.getInt(KEY_COMMUNITY_ID)
            val newsId = it.getInt(KEY_NEWS_ID)
            val commentUserId = it.getInt(KEY_COMMENT_USER_ID)
            analytics.sendLog(
                ReplyViewClose(
                    communityId = communityId,
                    newsId = newsId,
                    pickerId = commentUserId,
                )
            )
        }
        super.onStop()
    }
}
