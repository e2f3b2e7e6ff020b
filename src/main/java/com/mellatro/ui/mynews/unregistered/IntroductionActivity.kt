/*
 * Hosts the introduction fragment. start() launches it. onCreate adds the fragment only when there
 * is no saved state, so a restored activity keeps its existing fragment instead of adding a second
 * one. An open-timeline tracking event is sent on every creation.
 */
package com.mellatro.ui.mynews.unregistered

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mellatro.R
import com.mellatro.logic.Tracking
import com.mellatro.view.activity.ActivityBase

class IntroductionActivity : ActivityBase() {

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, IntroductionActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mynews_follow_introduction)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.follow_introduction, IntroductionFragment.create()).commitNow()
        Tracking.sendOpenCreateTimeline("timeline")
    }
}
