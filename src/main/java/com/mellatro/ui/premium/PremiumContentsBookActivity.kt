/*
 * Shows the premium book list screen: onCreate inflates the view binding and then sets up the
 * header, the list fragment and the paywall. The list itself lives in a PremiumContentsFragment of
 * book type. The paywall is hidden for paid users and otherwise offers a subscribe button that
 * leads to the plan screen. Both companion entry points send an OpenPremiumBook log with the
 * caller's source before the screen opens.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityPremiumContentsBookBinding
import com.mellatro.extensions.gone
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.tracking.action.impl.OpenPremiumBook
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.activity.ActivityBase
import kotlin.jvm.JvmStatic

/**
 * プレミアム本一覧画面
 */
class PremiumContentsBookActivity : ActivityBase() {
    private lateinit var binding: ActivityPremiumContentsBookBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumContentsBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUIComponents()
    }

    fun initUIComponents() {
        binding.header.showBackButton(this)
        // Adding the fragment only when the container is empty stops a recreated activity, whose
        // fragment manager restores the old fragment, from stacking a second list on top.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, PremiumContentsFragment.newInstance(PremiumContentsType.BOOK))
                .commit()
        if (UserLogic.getInstance().isPaidUser) {
            binding.payWall.gone()
        }
        binding.subscribeButton.setOnClickListener {
            val params = SubscribeParams.builder()
                    .from(SubscribeParams.FROM.PREMIUM_CONTENTS_BANNER)
                    .build()
            PremiumPlanActivity.start(this, params)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, from: String) {
            MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumBook(from), false)
            context.startActivity(Intent(context, PremiumContentsBookActivity::class.java))
        }

        @JvmStatic
        fun intent(context: Context, from: String): Intent {
            MellaTroApplication.getInstance().analytics.sendLog(OpenPremiumBook(from), false)
            // The log is sent when the intent is built, even if that intent is never started.
            return Intent(context, PremiumContentsBookActivity::class.java)
        }
    }
}
