/*
 * Shows the screen for connecting external social accounts: onCreate inflates the layout and sets
 * the header title and back button. onDestroy destroys the header and removes its views before
 * calling the superclass. Other screens open it through start, which builds an explicit intent
 * from the application context and hands it to the start extension.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.mellatro.R
import com.mellatro.extensions.start
import com.mellatro.view.activity.ActivityBase
import kotlinx.android.synthetic.main.activity_setting_social_connect.*

/**
 * 外部SNSとの連携設定
 */
class SettingSocialConnectActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_setting_social_connect)
        header.setTitle(getString(R.string.setting_menu_social))
        header.showBackButton(this)
    }

    override fun onDestroy() {
        header?.also {
            it.destroy()
            it.removeAllViews()
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity.applicationContext, SettingSocialConnectActivity::class.java)
            intent.start(activity)
        }
    }

}
