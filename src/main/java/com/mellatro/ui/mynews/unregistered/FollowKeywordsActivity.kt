/*
 * Opens a screen that hosts a single FollowKeywordsFragment, built from the extras that either
 * start overload puts on the intent. Only the second overload adds user ids; onCreate falls back
 * to an empty array and an empty string when an extra is absent.
 */
package com.mellatro.ui.mynews.unregistered

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class FollowKeywordsActivity : ActivityBase() {

    companion object {

        private const val BEFORE_FOLLOWED_USERS = "before_followed_users"
        private const val FROM = "from"

        @JvmStatic
        fun start(activity: AppCompatActivity, from: String) {
            val intent = Intent(activity, FollowKeywordsActivity::class.java)
            intent.putExtra(FROM, from)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: AppCompatActivity, userIds: List<Int>, from: String) {
            val intent = Intent(activity, FollowKeywordsActivity::class.java)
            intent.putExtra(BEFORE_FOLLOWED_USERS, userIds.toIntArray())
            intent.putExtra(FROM, from)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mynews_follow_keywords)
        // Launches through the single-argument start never set this extra, so they always get the
        // empty array.
        val beforeFollowedUsers = intent.getIntArrayExtra(BEFORE_FOLLOWED_USERS) ?: intArrayOf()
        val from = intent.getStringExtra(FROM) ?: ""
        // Skipped when restoring, because the FragmentManager re-attaches the saved fragment and
        // adding again would stack a second copy; commitNow makes the fragment present before
        // onCreate returns.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.follow_keywords, FollowKeywordsFragment.create(beforeFollowedUsers, from))
                .commitNow()
    }
}
