/*
 * Hosts the feedback bottom-sheet fragment in a container inside this activity's layout. The
 * companion start function launches it from any AppCompatActivity.
 */
package com.mellatro.renewal.feedback

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase

class FeedBackActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(com.mellatro.legacy.R.id.container, FeedBackBottomSheetFragment.newInstance())
                .commitNow()
        }
    }

    companion object {
        /**
         * Lets Java callers write FeedBackActivity.start(...) without going through Companion.
         */
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, FeedBackActivity::class.java))
        }
    }
}
