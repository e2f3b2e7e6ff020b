/*
 * Shows the downloaded movie list inside a screen with a back-button header, passing the "from"
 * string it was launched with on to the list fragment. The companion start method puts that string
 * under the same key that onCreate reads.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.mellatro.R
import com.mellatro.databinding.ActivityDownloadMovieListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadMovieListActivity : Hilt_DownloadMovieListActivity() {

    private lateinit var binding: ActivityDownloadMovieListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_movie_list)
        binding.header.showBackButton(this)

        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // value.
        val from = intent.getStringExtra(FROM) ?: ""
        // Added only without saved state, since on recreation the fragment manager restores the
        // existing fragment; commitNow applies it before onCreate returns.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(com.mellatro.legacy.R.id.container, DownloadMovieListFragment.create(from))
            .commitNow()
    }

    companion object {
        private const val FROM = "from"

        /**
         * JvmStatic lets Java callers invoke start directly on the class.
         */
        @JvmStatic
        fun start(activity: FragmentActivity, from: String) {
            val intent = Intent(activity, DownloadMovieListActivity::class.java)
            intent.putExtra(FROM, from)
            activity.startActivity(intent)
        }
    }
}
