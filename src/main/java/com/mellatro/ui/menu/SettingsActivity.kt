/*
 * Hosts one settings screen chosen by a Type constant. start packs the constant into the launching
 * intent, and onCreate reads it back, places that constant's fragment in the settings container
 * and titles the header with that constant's string. Each Type constant pairs a fragment factory
 * with a title resource, so a new screen is one more constant overriding both methods. The
 * activity must be launched with the extra set, because onCreate casts it with no fallback.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mellatro.R
import com.mellatro.databinding.ActivitySettingsCommonBinding
import com.mellatro.ui.settings.SettingsPremiumFragment
import com.mellatro.view.fragment.settings.SettingEditAccountFragment
import com.mellatro.view.fragment.settings.SettingOtherFragment
import com.mellatro.view.fragment.settings.SettingSocialConnectFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    companion object {
        /**
         * Intent extra key under which start stores the Type and onCreate reads it back.
         */
        private const val AT = "at"

        @JvmStatic
        fun start(activity: FragmentActivity, type: Type) {
            val intent = Intent(activity, SettingsActivity::class.java)
            // Enum constants are Serializable, so the Type travels through the intent as a
            // serializable extra.
            intent.putExtra(AT, type as Serializable)
            activity.startActivity(intent)
        }
    }

    enum class Type {
        Account {
            override fun getFragment(): Fragment {
                return SettingEditAccountFragment()
            }

            override fun getTitleId(): Int {
                return R.string.setting_menu_edit_account
            }
        },
        Download {
            override fun getFragment(): Fragment {
                return DownloadMovieListFragment()
            }

            override fun getTitleId(): Int {
                return R.string.download_contents
            }
        },
        Premium {
            override fun getFragment(): Fragment {
                return SettingsPremiumFragment()
            }

            override fun getTitleId(): Int {
                return R.string.setting_menu_subscription_plan
            }
        },
        SocialConnect {
            override fun getFragment(): Fragment {
                return SettingSocialConnectFragment()
            }

            override fun getTitleId(): Int {
                return R.string.setting_menu_social
            }
        },
        Other {
            override fun getFragment(): Fragment {
                return SettingOtherFragment()
            }

            override fun getTitleId(): Int {
                return R.string.setting_menu_other
            }
        };

        abstract fun getTitleId(): Int
        abstract fun getFragment(): Fragment
    }

    lateinit var binding: ActivitySettingsCommonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the activity was started without the extra, since null cannot be cast to the
        // non-null Type.
        val at = intent.getSerializableExtra(AT) as Type
        val fragment = at.getFragment()
        // Runs only on first creation; after recreation the fragment manager restores the earlier
        // fragment, so the instance just built goes unused. commitNow applies the add before
        // onCreate continues.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.settings_container, fragment).commitNow()

        val binding = binding
        binding.header.setTitle(getString(at.getTitleId()))
        binding.header.showBackButton(this)
    }

}
