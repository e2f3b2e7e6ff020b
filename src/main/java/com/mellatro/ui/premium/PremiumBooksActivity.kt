/*
 * Shows one premium book section as a grid with a header row, book cells and a loading footer,
 * using a presenter that holds the logic while this activity acts as its view. Either start
 * function stores the section in the launch intent, and the presenter reads it back when it is
 * first used. onCreate inflates the layout, then hands control to presenter.onCreate, and the
 * presenter later calls the view methods here. Adapter clicks and footer display go back to the
 * presenter through lambdas. updateList reads list.adapter, so one of the two init methods must
 * have set it first.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionAttributeDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.common.Logger
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.logic.LogicListener
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.tracking.action.impl.OpenPremiumBook
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.activity.ActivityBase
import kotlinx.android.synthetic.main.activity_premium_books.*

class PremiumBooksActivity : ActivityBase(), PremiumBooksContract.View {

    companion object {
        /**
         * Intent key for the serialized section; the presenter reads it back with
         * getSerializableExtra.
         */
        private const val EXTRA_SECTION = "section"
        /**
         * Column count for the default layout; header and footer rows span all of them.
         */
        private const val DEFAULT_SPAN_SIZE = 3

        /**
         * 取得済みのLibraryBookSectionDtoで起動
         */
        @JvmStatic
        fun start(context: Context, sectionDto: LibraryBookSectionDto, from: String) {
            MellaTroApplication.getInstance().analytics.sendLog(
                    OpenPremiumBook(from, sectionDto.name), false)
            val intent = Intent(context, PremiumBooksActivity::class.java)
            intent.putExtra(EXTRA_SECTION, sectionDto)
            context.startActivity(intent)
        }

        /**
         * セクション名からLibraryBookSectionDtoを取得して起動
         */
        @JvmStatic
        fun start(context: Context, bookSectionName: String, from: String) {
            MellaTroApplication.getInstance().analytics.sendLog(
                    OpenPremiumBook(from, bookSectionName), false)
            val intent = Intent(context, PremiumBooksActivity::class.java)
            // The section is looked up before launching, and the activity starts only in
            // onSuccess; a failed lookup opens no screen.
            PremiumContentsLogic.getBooksSection(bookSectionName, object : LogicListener<LibraryBookSectionDto> {
                override fun onSuccess(libraryBookSectionDto: LibraryBookSectionDto?) {
                    intent.putExtra(EXTRA_SECTION, libraryBookSectionDto)
                    context.startActivity(intent)
                }

                override fun onFailure(logicError: Throwable?, result: LibraryBookSectionDto?) {
                }
            })
        }
    }

    // Created on first access with an empty list; the lambdas pass a clicked book and a shown
    // footer to the presenter.
    private val listAdapter by lazy {
        PremiumBooksAdapter(this, mutableListOf(), { presenter.clickBook(it) }, { presenter.onShowFooter(it) })
    }

    // The non-null cast means the intent must carry a section under EXTRA_SECTION, or the first
    // access to the presenter throws.
    internal val presenter: PremiumBooksContract.Presenter by lazy {
        PremiumBooksPresenter(
                this as PremiumBooksContract.View, intent.getSerializableExtra(EXTRA_SECTION) as LibraryBookSectionDto
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating before presenter.onCreate means any view method the presenter calls during
        // onCreate finds toolbar, list and the other views present.
        setContentView(R.layout.activity_premium_books)

        presenter.onCreate()

        // These are set after presenter.onCreate, so if an init method already called
        // setSupportActionBar (which installs its own navigation handler), this listener replaces
        // it.
        toolbar.setNavigationOnClickListener { presenter.clickNavigationButton() }
        subscribeButton.setOnClickListener { presenter.clickSubscribeButton() }
    }

    /**
     * 全てのUIComponentがdefaultの場合のUIセットアップ
     */
    override fun initDefaultUIComponents(title: String) {
        val layoutManager = GridLayoutManager(this, DEFAULT_SPAN_SIZE)
        // Header and footer fill a whole row; each book takes one column. With 3 columns and 7
        // books the rows hold the header, then 3, 3 and 1 books, then the footer.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                    when (PremiumBooksAdapter.ViewType.findById(listAdapter.getItemViewType(position))) {
                        PremiumBooksAdapter.ViewType.HEADER -> DEFAULT_SPAN_SIZE
                        PremiumBooksAdapter.ViewType.FOOTER -> DEFAULT_SPAN_SIZE
                        PremiumBooksAdapter.ViewType.CONTENTS -> 1
                    }
        }

        list.layoutManager = layoutManager
        list.adapter = listAdapter

        // In the default setup the title shows on the plain toolbar, so the collapsing toolbar's
        // own title is turned off.
        collapsingToolbar.isTitleEnabled = false

        toolbar.title = title
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.HEAD_TEXT))
        // The navigation icon can be null, so it is tinted to match the title colour only when
        // present.
        val arrow = toolbar.navigationIcon
        if (arrow != null) {
            arrow.setColorFilter(ContextCompat.getColor(this, R.color.HEAD_TEXT),
                                 PorterDuff.Mode.SRC_ATOP)
        }

    }

    /**
     * 全てのUIComponentがcustomの場合のUIセットアップ
     */
    override fun initCustomUIComponents(title: String?, headerBgColor: Int, headerTextColor: Int,
                                        backgroundImageUrl: String?, eyecathImageUrl: String?, columns: Int) {

        // In the custom setup the title belongs to the collapsing toolbar and is transparent while
        // expanded, so it shows only once the header collapses; the icon and scrim use the
        // presenter's colours.
        thumbnail.show()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        collapsingToolbar.title = title
        toolbar.navigationIcon?.setColorFilter(headerTextColor, PorterDuff.Mode.SRC_ATOP)
        collapsingToolbar.contentScrim?.setColorFilter(headerBgColor, PorterDuff.Mode.SRC_ATOP)
        collapsingToolbar.setCollapsedTitleTextColor(headerTextColor)
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        BindingConversions.bindImageUrl(backgroundImage, backgroundImageUrl)
        BindingConversions.bindImageUrl(thumbnail, eyecathImageUrl)
        Logger.d("Glide4対応")

        // 列数の指定はcustomにのみ適用
        val layoutManager = GridLayoutManager(this, columns)
        // Same rule as the default grid but with the presenter's column count; GridLayoutManager
        // throws for a span count below one.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                    when (PremiumBooksAdapter.ViewType.findById(listAdapter.getItemViewType(position))) {
                        PremiumBooksAdapter.ViewType.HEADER -> columns
                        PremiumBooksAdapter.ViewType.FOOTER -> columns
                        PremiumBooksAdapter.ViewType.CONTENTS -> 1
                    }
        }
        list.layoutManager = layoutManager
        list.adapter = listAdapter
    }

    override fun initUIComponents(bookSectionDto: LibraryBookSectionDto) {

    }


    override fun updateUIComponentWithAttribute(bookSectionAttributeDto: LibraryBookSectionAttributeDto) {

    }


    override fun showError(t: Throwable) {
        error(t)
    }


    override fun updateList(books: List<LibraryBookDto>) {
        // The loading footer is removed before the new page is appended, so it stays only at the
        // end if addFooter adds it again.
        val adapter = (list.adapter as PremiumBooksAdapter)
        adapter.removeFooterLoading()
        adapter.addAll(books)
        adapter.notifyDataSetChanged()
    }

    override fun addFooter(nextKey: String) {
        // The footer item wraps the key of the next page to load.
        listAdapter.addFooterLoading(PremiumBookGridFooter(nextKey))
        listAdapter.notifyDataSetChanged()
    }

    override fun removeFooterLoading() {
        listAdapter.removeFooterLoading()
        listAdapter.notifyDataSetChanged()
    }


    override fun hideLoading() {
        loading.hide()
    }


    // With the pay wall gone, the bottom margin reserved for it is cleared so the list reaches the
    // bottom; this cast assumes the list's parent uses margin layout params.
    override fun hidePayWall() {
        payWall.gone()
        (list.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
    }


    override fun startBookSummaryActivity(bookId: Int, from: String) {
        BookSummaryActivity.start(this, bookId, from)
    }

    override fun goPremiumPlanActivity(params: SubscribeParams) {
        PremiumPlanActivity.start(this, params)
    }

    override fun finishSelf() {
        finish()
    }

}
