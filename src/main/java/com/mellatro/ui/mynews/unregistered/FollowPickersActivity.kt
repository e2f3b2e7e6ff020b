/*
 * Hosts the follow-picker screen: callers launch it through start with keyword ids and previously
 * followed user ids, which travel as int-array extras and are passed unchanged to
 * FollowPickersFragment.
 */
package com.mellatro.ui.mynews.unregistered

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class FollowPickersActivity : ActivityBase() {

    companion object {
        private const val FOLLOWED_KEYWORDS_KEY = "followed_keywords_key"
        private const val BEFORE_FOLLOWED_USERS = "before_followed_users"

        @JvmStatic
        fun start(context: Context, followedKeywordIds: Set<Int>, userIds: IntArray) {
            val intent = Intent(context, FollowPickersActivity::class.java)
            intent.putExtra(FOLLOWED_KEYWORDS_KEY, followedKeywordIds.toIntArray())
            intent.putExtra(BEFORE_FOLLOWED_USERS, userIds)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mynews_follow_pickers)

        // Both extras are required, so launching without start leaves them absent and the !!
        // throws.
        val followedKeywords = intent.getIntArrayExtra(FOLLOWED_KEYWORDS_KEY)!!
        val beforeFollowedUsers = intent.getIntArrayExtra(BEFORE_FOLLOWED_USERS)!!

        val fragment = FollowPickersFragment.create(followedKeywords, beforeFollowedUsers)
        // The fragment is built on every create but added only on first creation, because after
        // recreation the fragment manager restores the earlier instance and adding again would
        // stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.follow_pickers, fragment)
                .commitNow()
    }
}
