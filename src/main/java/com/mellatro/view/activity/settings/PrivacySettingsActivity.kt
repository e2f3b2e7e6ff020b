/*
 * Shows one switch that marks the profile as hidden from search engines or public. onCreate asks
 * the view model to load the profile, then listens on the shared bus for the load-complete event,
 * which fills the switch and stores the profile. Toggling the switch turns the stored profile into
 * a DTO with the new visibility and saves it through the view model.
 */
package com.mellatro.view.activity.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.databinding.ActivityPrivacySettingsBinding
import com.mellatro.model.ProfileModel
import com.mellatro.model.valueobject.type.PrivacySettingProfileLoadCompleteEvent
import com.mellatro.model.valueobject.type.SettingsAndPrivacyEvent
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.view.model.PrivacySettingsViewModel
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
class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity.applicationContext, PrivacySettingsActivity::class.java))
        }
    }

    private val viewModel: PrivacySettingsViewModel by viewModels()

    lateinit var binding: ActivityPrivacySettingsBinding
    var profile: ProfileModel? = null

    /**
     * Drops the first value the bus flow emits, then keeps only SettingsAndPrivacyEvent values.
     */
    private val profileLoadCompleteEvent: Flow<SettingsAndPrivacyEvent> =
        CoroutineBus.bus
            .asFlow()
            .drop(1)
            .filterIsInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivacySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initUIComponents()
        initListener()

        // Collection is tied to the activity's lifecycle scope, and withContext keeps view updates
        // on the main thread.
        lifecycleScope.launch {
            profileLoadCompleteEvent.collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is PrivacySettingProfileLoadCompleteEvent -> {
                            val p = ProfileModel.convertFromProfileEntity(it.entity)
                            // The switch is set before profile is assigned. CompoundButton calls
                            // its listener for changes made in code too, so on the first load the
                            // listener still sees a null profile and saves nothing.
                            binding.restrictPrivacyNoIndex.isChecked = p.searchEngineVisibility == TYPE.NOINDEX.name
                            profile = p
                        }
                    }
                }
            }
        }
    }

    private fun initUIComponents() {
        binding.header.showBackButton(this)
        viewModel.loadProfile()
    }

    private fun initListener() {
        binding.restrictPrivacyNoIndex.setOnCheckedChangeListener { _, isChecked ->
            val p = this.profile ?: return@setOnCheckedChangeListener
            val dto = ProfileModel.convertToDto(p)
            if (isChecked) {
                dto.searchEngineVisibility = TYPE.NOINDEX.name
            } else {
                dto.searchEngineVisibility = TYPE.PUBLIC.name
            }
            viewModel.saveProfile(dto)
        }
    }

    /**
     * The names of these constants are the strings stored in searchEngineVisibility.
     */
    enum class TYPE {
        NOINDEX,
        PUBLIC,
    }
}
