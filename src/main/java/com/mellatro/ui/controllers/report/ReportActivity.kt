/*
 * Shows the report screen. On first creation it adds a ReportFragment that gets the launching
 * intent's extras, sets up the detail layout's toolbar with an up button that goes back, and
 * collects toolbar events from CoroutineBus to clear the navigation icon. The companion builds the
 * launching intent, storing the ReportParamDto under "key_param".
 */
package com.mellatro.ui.controllers.report

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.mellatro.model.dto.report.ReportParamDto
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
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras
        // The fragment is only added when there is no saved state, because after recreation the
        // fragment manager restores the fragment itself and adding it again would duplicate it.
        if (savedInstanceState == null) {
            val fragment = ReportFragment.newInstance()
            // The fragment receives the same extras bundle as the intent, including the
            // "key_param" value set by intent().
            fragment.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit()
        }

        val binding: ActivityDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.toolbarTitle.text = getString(R.string.topic_report_title)
        setToolBarWithUpButton(binding.toolbar) {
            onBackPressed()
        }

        // The collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            toolbarEvent.collect {
                when (it) {
                    is HideToolbarEventType -> {
                        // The toolbar is a view, so it is changed on the main dispatcher.
                        withContext(Dispatchers.Main) {
                            binding.toolbar.navigationIcon = null
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun intent(context: Context, param: ReportParamDto): Intent {
            return Intent(context, ReportActivity::class.java).apply {
                val bundle = Bundle()
                putExtra("key_param", param)
                putExtras(bundle)
            }
        }
    }

    /**
     * drop(1) discards the first element the bus flow delivers. filterIsInstance then passes on
     * only ToolbarEvent values.
     */
    private val toolbarEvent: Flow<ToolbarEvent> = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<ToolbarEvent>()

}
