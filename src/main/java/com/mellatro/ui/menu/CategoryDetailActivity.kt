/*
 * Shows the detail screen for one theme: the theme entity and an initial follow flag arrive as
 * intent extras, are handed to a view model built by a custom factory, and the theme's feed
 * fragment is placed in the layout's container. The companion start method writes the extras that
 * the lazy properties read later, so both sides must use the same keys. An open event is logged in
 * onCreate and a close event in onDestroy, and finish adds a custom exit animation.
 */
package com.mellatro.ui.menu

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.ActivityCategoryDetailBinding
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.log.event.ThemeViewClose
import com.mellatro.model.valueobject.log.event.ThemeViewOpen
import com.mellatro.renewal.onefeed.OneFeedFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryDetailActivity : Hilt_CategoryDetailActivity() {

    /**
     * Read lazily on first use, so the launching intent must carry this extra; a missing extra
     * makes the cast to the non-null type throw at that point.
     */
    private val dto by lazy { intent.getSerializableExtra(THEME_DTO) as ThemeEntity }
    /**
     * Falls back to true when the extra is absent.
     */
    private val following by lazy { intent.getBooleanExtra(FOLLOWING, true) }
    private lateinit var binding: ActivityCategoryDetailBinding
    /**
     * The provider keeps the view model across configuration changes, so dto and following reach
     * the constructor only on first creation; later lookups reuse that instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                modelClass.cast(CategoryDetailViewModel(dto, following)) ?: throw IllegalArgumentException("Required value was null.")
        }).get(CategoryDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_detail)
        binding.viewModel = viewModel
        binding.header.showBackButton(this)

        // sponsored is nullable, so only an explicit true greys the PR view; null counts as not
        // sponsored.
        if (dto.sponsored == true) {
            binding.prView.setGray()
        }

        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate; commitNow applies the
        // transaction synchronously.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(com.mellatro.legacy.R.id.container, OneFeedFragment.create(OneFeedFragment.ContentType.CATEGORY_FROM_NEWS, dto.themeId))
            .commitNow()

        // The open event uses the follow flag from the intent, not any later change.
        MellaTroApplication.getInstance().analytics.sendLog(ThemeViewOpen(following, dto.themeId))
    }

    override fun onDestroy() {
        // The close event takes the follow state from the label's current text, so it is only
        // correct while the layout shows exactly the following string when the theme is followed.
        val isFollowing = binding.followText.text == getString(R.string.following)
        MellaTroApplication.getInstance().analytics.sendLog(ThemeViewClose(isFollowing, dto.themeId))
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the transition replaces the default exit animation.
        overridePendingTransition(R.anim.spread, R.anim.spread_out)
    }

    companion object {
        private const val THEME_DTO = "theme_dto"
        private const val FOLLOWING = "following"

        /**
         * JvmStatic lets Java callers use CategoryDetailActivity.start without going through
         * Companion.
         */
        @JvmStatic
        fun start(activity: FragmentActivity, entity: ThemeEntity, isChecked: Boolean) {
            val intent = Intent(activity, CategoryDetailActivity::class.java)
            intent.putExtra(THEME_DTO, entity)
            intent.putExtra(FOLLOWING, isChecked)
            activity.startActivity(intent)
        }
    }
}
