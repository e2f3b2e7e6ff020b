/*
 * Hosts one BrowsingHistoryFragment built from the "from" extra, shows a back button in the
 * header, and plays a custom transition on finish. After a successful pick result whose extras do
 * not mark it as shared, it shows FadingZebra.
 */
package com.mellatro.ui.library.browsingHistory

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.mellatro.constants.Constants
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.ActivityBrowsingHistoryBinding
import com.mellatro.legacy.R
import com.mellatro.view.widget.FadingZebra
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowsingHistoryActivity : Hilt_BrowsingHistoryActivity() {

    private lateinit var binding: ActivityBrowsingHistoryBinding

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the transition applies to this closing activity.
        overridePendingTransition(com.mellatro.R.anim.spread, com.mellatro.R.anim.spread_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBrowsingHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string before it reaches the fragment.
        val from = intent.getStringExtra(FROM) ?: ""
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy. commitNow
        // attaches it before initUIComponent runs.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, BrowsingHistoryFragment.create(from))
            .commitNow()
        initUIComponent()
    }

    private fun initUIComponent() {
        binding.header.showBackButton(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only REQUEST_CODE_PICK with RESULT_CODE_SUCCESS is handled. Every other result is
        // ignored.
        if (!(requestCode == RequestCode.REQUEST_CODE_PICK && resultCode == Constants.RESULT_CODE_SUCCESS))
            return

        val extras = data ?: return
        val bundle = extras.extras ?: return
        // A missing "shared" key counts as not shared, so FadingZebra is still shown.
        val isShared = bundle.getBoolean("shared", false)

        if (isShared) return

        FadingZebra.show(this)
    }

    companion object {
        private const val FROM = "from"

        @JvmStatic
        fun start(activity: FragmentActivity, from: String) {
            activity.startActivity(Intent(activity, BrowsingHistoryActivity::class.java).apply {
                putExtra(FROM, from)
            })
        }
    }
}
