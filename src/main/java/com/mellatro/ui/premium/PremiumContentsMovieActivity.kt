/*
 * Screen that hosts the movie tab of the premium contents fragment. It also shows a pay wall and a
 * subscribe button for users who have not paid.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.gone
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenPremiumMovie
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.activity.ActivityBase
import kotlinx.android.synthetic.main.activity_premium_contents_movie.*

class PremiumContentsMovieActivity : ActivityBase() {

    companion object {

        @JvmStatic
        fun start(context: Context, from: String) {
            // The open event is logged with its source before the screen is launched, so the log
            // is sent even if the start fails.
            MellaTroApplication.getInstance().analytics
                .sendLog(OpenPremiumMovie(from), false)
            context.startActivity(Intent(context, PremiumContentsMovieActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_premium_contents_movie)

        initUIComponents()
    }

    fun initUIComponents() {
        header.showBackButton(this)

        // The fragment is added only when the container is empty. This stops a second copy from
        // being stacked on top of the one the system restores after recreation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, PremiumContentsFragment.newInstance(PremiumContentsType.MOVIE))
            .commit()

        // The pay wall stays visible unless the user is paid. It is not shown again here if that
        // state changes later.
        if (UserLogic.getInstance().isPaidUser) {
            payWall.gone()
        }

        subscribeButton.setOnClickListener {
            // The plan screen is told the request came from the premium contents banner.
            val params = SubscribeParams.builder()
                .from(SubscribeParams.FROM.PREMIUM_CONTENTS_BANNER)
                .build()
            PremiumPlanActivity.start(this, params)
        }
    }
}
