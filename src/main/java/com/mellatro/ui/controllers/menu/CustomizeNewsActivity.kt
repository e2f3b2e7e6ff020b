/*
 * Hosts the news customization screen. It is a Hilt entry point that inflates the detail layout,
 * sets a titled toolbar with an up button, and places CustomizeNewsFragment in the container.
 */
package com.mellatro.ui.controllers.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomizeNewsActivity : Hilt_CustomizeNewsActivity() {

    companion object {
        fun intent(context: Context): Intent {
            val intent = Intent(context, CustomizeNewsActivity::class.java)
            // CLEAR_TOP brings an existing instance of this activity to the front and closes the
            // activities above it. NEW_TASK lets callers that are not activities start it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it. Replacing it again would discard the restored fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, CustomizeNewsFragment.newInstance())
                    .commit()
        }

        // commit runs the transaction asynchronously, so the container from this layout exists by
        // the time the fragment is attached.
        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        binding.toolbarTitle.setText(R.string.customize_news_title)
        setToolBarWithUpButton(binding.toolbar)
    }
}
