/*
 * A screen that shows one premium section's articles in a paged list with a collapsing header. The
 * activity owns the rows list and hands the same instance to both the adapter and the presenter.
 * The presenter fills rows and calls updateList, which refreshes the adapter. When the adapter
 * shows a progress row it asks the presenter for the next page, and tapping an article opens
 * NewsSummaryActivity. Callers enter through start, which logs an analytics event and passes the
 * section as a serializable extra.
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
import com.mellatro.tracking.action.impl.OpenPremiumMovie
import com.mellatro.ui.BindingConversions
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

import kotlinx.android.synthetic.main.activity_premium_articles.*

import kotlin.jvm.JvmStatic

class PremiumArticlesActivity : ActivityBase(), PremiumArticlesContract.View {

    private lateinit var listAdapter: PremiumContentsListAdapter

    private val rows: MutableList<PremiumListItem> = mutableListOf()

    /**
     * Lazy, so the intent is read on first use; the cast throws if the extra is missing.
     */
    private val presenter: PremiumArticlesContract.Presenter by lazy {
        val sectionDto = intent.getSerializableExtra(EXTRA_SECTION) as LibraryNewsSectionDto
        PremiumArticlesPresenter(this, rows, sectionDto)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_articles)

        // This must come before presenter.onCreate, because the presenter calls updateList, which
        // needs the lateinit listAdapter.
        initUIComponents()
        presenter.onCreate()
    }

    fun initUIComponents() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        listAdapter = PremiumContentsListAdapter(this, rows).apply {
            // The argument is the next-page key carried by the progress row.
            onShowProgress = { presenter.loadNext(it) }
            onClickNewsListener = {
                val arguments = NewsArguments.builder()
                        .showPopular(true)
                        .from("featured-book")
                        .orderAll(SortBy.PICKED)
                        .build()
                NewsSummaryActivity.start(this@PremiumArticlesActivity, it.news!!, arguments)
            }
        }

        list.layoutManager =
                NoInitScrollLinearLayoutManager(this)

        list.adapter = listAdapter
        // The loading view is hidden right away; the list's own progress rows show paging instead.
        loading.hide()
    }

    override fun initHeader(dto: LibraryNewsSectionDto) {
        collapsingToolbar.title = dto.title
        BindingConversions.bindImageUrl(seriesImage, dto.backgroundImage)
        Logger.d("Glide4対応")

        seriesTitle.text = dto.title
    }

    override fun updateList() {
        listAdapter.notifyDataSetChanged()
    }

    override fun showError(t: Throwable) {
        error(t)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val EXTRA_SECTION = "section"

        @JvmStatic
        fun start(context: Context, sectionDto: LibraryNewsSectionDto, from: String) {
            MellaTroApplication.getInstance().analytics.sendLog(
                OpenPremiumMovie(
                    from,
                    sectionDto.id
                ), false
            )
            val intent = Intent(context, PremiumArticlesActivity::class.java)
            // Stored as a Serializable extra, and read back with getSerializableExtra in the
            // presenter initializer.
            intent.putExtra(EXTRA_SECTION, sectionDto)
            context.startActivity(intent)
        }
    }
}
