/*
 * Shows one media section as a collapsing header with its image, title and publisher follow
 * controls, above a paged news list. The activity is the passive view of PremiumMediaPresenter,
 * and both hold the same rows list. The presenter appends to that list and calls updateList, which
 * refreshes the adapter. The adapter's onShowProgress callback passes a next-page key back to the
 * presenter.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.common.Logger
import com.mellatro.extensions.error
import com.mellatro.extensions.hide
import com.mellatro.logic.SelfLogic
import com.mellatro.tracking.action.impl.OpenMedia
import com.mellatro.ui.BindingConversions
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import kotlinx.android.synthetic.main.activity_premium_media.*

class PremiumMediaActivity : ActivityBase(), PremiumMediaContract.View {

    companion object {
        private const val EXTRA_SECTION = "section"

        @JvmStatic
        fun start(context: Context, sectionDto: LibraryNewsSectionDto, from: String) {
            // The open event is logged inside start, before the activity exists, with the section
            // id and the from value.
            MellaTroApplication.getInstance().analytics.sendLog(OpenMedia(sectionDto.id, from), false)
            val intent = Intent(context, PremiumMediaActivity::class.java)
            intent.putExtra(EXTRA_SECTION, sectionDto)
            context.startActivity(intent)
        }
    }

    // Lazy because getIntent is not set yet while properties are initialized, and because rows is
    // declared after this property; the first access is presenter.onCreate in onCreate.
    private val presenter by lazy {
        PremiumMediaPresenter(this, rows, intent.getSerializableExtra(EXTRA_SECTION) as LibraryNewsSectionDto)
    }
    private val rows = mutableListOf<PremiumListItem>()
    private lateinit var listAdapter: PremiumContentsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_media)
        // Must come before presenter.onCreate, because the presenter's first updateList call uses
        // the lateinit listAdapter.
        initUIComponents()
        presenter.onCreate()
    }

    fun initUIComponents() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        val context = this
        listAdapter = PremiumContentsListAdapter(context, rows).apply {
            onShowProgress = {
                presenter.loadNext(it)
            }
            // Opens the tapped row's news summary with SortBy.PICKED ordering; the row's news
            // value is asserted non-null and passed as an Int.
            onClickNewsListener = {
                NewsSummaryActivity.start(this@PremiumMediaActivity, it.news!!.toInt(), NewsArguments.builder()
                        .showPopular(true)
                        .from("media")
                        .orderAll(SortBy.PICKED)
                        .build())
            }
        }
        val listLayoutManager = NoInitScrollLinearLayoutManager(context)
        list.layoutManager = listLayoutManager
        list.adapter = listAdapter

        // The loading view is hidden at once; later loading shows through progress rows in the
        // list instead.
        loading.hide()
    }

    override fun initHeader(dto: LibraryNewsSectionDto) {
        collapsingToolbar.title = dto.title
        BindingConversions.bindImageUrl(seriesImage, dto.backgroundImage)
        Logger.d("Glide4対応")
        seriesTitle.text = dto.title

        // Without a publisher, the follower count and follow button keep their layout defaults.
        dto.publisher?.let { publisher ->
            followersCount.text = publisher.followers?.toString()

            val following = SelfLogic.getInstance().isFollowing(publisher.user)
            publisherFollowButton.setUser(publisher.user, following, FollowAt.SUMMARY_PAGE_HEADER)
        }
    }

    override fun updateList() {
        listAdapter.notifyDataSetChanged()
    }

    override fun showError(t: Throwable) {
        error(t)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
