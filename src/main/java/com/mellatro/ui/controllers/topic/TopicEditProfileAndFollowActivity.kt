/*
 * Shows the topic profile editing and follow screen in a single fragment. The caller passes the
 * name id, the profile page entity and an optional source string in the intent extras, and these
 * become the fragment's arguments. The toolbar title is taken from the profile entity, and the up
 * button acts as back.
 */
package com.mellatro.ui.controllers.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mellatro.model.entity.topic.TopicProfilePageEntity
import com.mellatro.ui.R
import com.mellatro.ui.controllers.setToolBarWithUpButton
import com.mellatro.ui.databinding.ActivityDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopicEditProfileAndFollowActivity : Hilt_TopicEditProfileAndFollowActivity() {

    companion object {
        fun intent(
            context: Context,
            nameId: String,
            profilePageEntity: TopicProfilePageEntity,
            from: String? = null
        ): Intent {
            return Intent(context, TopicEditProfileAndFollowActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // As with the other keys here, this call resolves to the Intent and not to the
                    // empty Bundle. These literal keys must match the reads below and in the
                    // fragment.
                    putExtra("key_name_id", nameId)
                    putExtra("key_profile_page", profilePageEntity)
                    putExtra("key_from", from)

                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is only added on first creation. After a configuration change the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            val fragment = TopicEditProfileAndFollowFragment.newInstance()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).commit()
        }

        val binding = DataBindingUtil.setContentView<ActivityDetailBinding>(this, R.layout.activity_detail)
        // Read back as a Serializable. If the extra is absent, the cast throws, so this screen can
        // only be opened through intent().
        val entity =
            intent.getSerializableExtra("key_profile_page") as TopicProfilePageEntity
        binding.toolbarTitle.text = entity.pageTitle
        // The up button runs the normal back handling instead of navigating to a parent activity.
        setToolBarWithUpButton(binding.toolbar) {
            onBackPressed()
        }
    }
}
