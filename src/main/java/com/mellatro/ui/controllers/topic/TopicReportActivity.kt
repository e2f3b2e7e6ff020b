/*
 * Hosts a topic report screen. The companion builds an Intent that carries the name, version and
 * sequence ids as extras, and onCreate passes those extras unchanged to a TopicReportFragment as
 * its arguments. The activity then shows the detail layout with a titled toolbar and an up button,
 * and listens on the shared coroutine bus for toolbar events for as long as it lives.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.HideToolbarEventType
import com.mellatro.model.valueobject.type.ToolbarEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class TopicReportActivity : Hilt_TopicReportActivity() {

    // Skips the first bus event, then passes on only ToolbarEvents
    private val toolbarEvent: Flow<ToolbarEvent> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filter { it is ToolbarEvent }
        .map { it as ToolbarEvent }

    companion object {
        /**
         * The key strings below become the fragment's argument keys as they are, so any code that
         * reads these arguments must use the same names.
         */
        fun intent(context: Context,
                   nameId: String,
                   version: Int,
                   postSequenceId: Int,
                   commentSequenceId: Int,
                   commentReplySequenceId: Int
        ): Intent {
            val intent = Intent(context, TopicReportActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("key_name_id", nameId)
            intent.putExtra("key_version", version)
            intent.putExtra("key_comment_sequence_id", commentSequenceId)
            intent.putExtra("key_post_sequence_id", postSequenceId)
            intent.putExtra("key_comment_reply_sequence_id", commentReplySequenceId)
            intent.putExtras(bundle)
            return intent
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one. Replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            val fragment = TopicReportFragment.newInstance()
            fragment.arguments = intent.extras
            // The commit is asynchronous, so the container from the layout set below exists by the
            // time the transaction runs.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }
        val binding: ActivityDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.topic_report_title)
        setToolBarWithUpButton(binding.toolbar) {
            onBackPressed()
        }

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            toolbarEvent.collect {
                when (it) {
                    is HideToolbarEventType -> withContext(Dispatchers.Main) {
                        // Clearing the icon removes the up button's visible arrow, and no event
                        // here brings it back.
                        binding.toolbar.navigationIcon = null
                    }
                }
            }
        }
    }
}
