/*
 * Hosts a full-screen premium media list behind a paywall. start logs an analytics open event with
 * the caller's source tag and passes the needLoadNext flag as an intent extra. onCreate sets the
 * layout, adds a PremiumContentsFragment for the MEDIA type into the container and forwards that
 * flag. The paywall is hidden for paid users, while its subscribe button opens the plan screen.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.gone
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenPremiumNews
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.widget.header.Header

/**
 * 有料コンテンツ - コンテンツ一覧
 */
class PremiumContentsMediaActivity : ActivityBase() {

    companion object {
        private const val ARGS_NEED_LOAD_NEXT = "need_load_next"

        @JvmStatic
        fun start(context: Context, from: String, needLoadNext: Boolean = true) {
            // The open event is logged before the activity starts, tagged with the caller's from
            // value.
            MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumNews(from), false)
            val intent = Intent(context, PremiumContentsMediaActivity::class.java)
            intent.putExtra(ARGS_NEED_LOAD_NEXT, needLoadNext)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_contents_media)
        initUIComponents()
    }

    fun initUIComponents() {
        findViewById<Header>(R.id.header).showBackButton(this)
        // Defaults to true when the caller did not set the extra.
        val needLoadNext: Boolean = intent.getBooleanExtra(ARGS_NEED_LOAD_NEXT, true)
        // The fragment is added only if the container is empty, because after recreation the
        // fragment manager restores the old one and adding again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, PremiumContentsFragment.newInstance(PremiumContentsType.MEDIA, needLoadNext)).commit()

        // Paid status is read once here, so a purchase made while this screen is open leaves the
        // paywall shown until it is recreated.
        if (UserLogic.getInstance().isPaidUser) {
            findViewById<LinearLayout>(R.id.payWall).gone()
        }

        findViewById<Button>(R.id.subscribeButton).setOnClickListener {
            // Tags the plan screen launch as coming from the premium contents banner.
            val params = SubscribeParams.builder().from(SubscribeParams.FROM.PREMIUM_CONTENTS_BANNER).build()
            PremiumPlanActivity.start(this, params)
        }
    }
}
