/*
 * Hosts VideoProgramFullListFragment full screen. start launches it with no extras.
 */
package com.mellatro.ui.video

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.view.activity.ActivityBase
import kotlin.jvm.JvmStatic

/**
 * 動画プログラム全一覧
 */
class VideoProgramFullListActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_full_list)
        // The fragment is added only when there is no saved state, so a restored fragment is not
        // duplicated.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(com.mellatro.legacy.R.id.container, VideoProgramFullListFragment.create()).commitNow()
    }

    companion object {
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            val intent = Intent(activity, VideoProgramFullListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
