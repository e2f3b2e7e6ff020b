/*
 * Shows an editors tab as a RecyclerView list whose data and click handling are driven by
 * EditorsTabViewModel. The fragment creates that view model in its own ViewModelStore and passes
 * itself as the view, so the view model answers through bindData, replaceNewsModel and the go*
 * navigation methods. Adapter listeners forward clicks to the view model, and some also start
 * activities directly. The isShown flag, set by onShow and onHide, controls tracking,
 * scroll-direction callbacks and autoplay of digest movies. Views, adapter and layout manager only
 * exist from onViewCreated on, and refreshData is called there after the adapter is attached.
 */
package com.mellatro.ui.editors

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.event.TopHeaderMoveEvent
import com.mellatro.extensions.inflate
import com.mellatro.extensions.scrollToTop
import com.mellatro.logic.Tracking
import com.mellatro.logic.listener.OnClickPickButtonListener
import com.mellatro.logic.listener.OnScrollDirectionListener
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.TabDto
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.model.UserModel
import com.mellatro.model.editors.BackNumberDto
import com.mellatro.model.editors.ContentDto
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.premium.PremiumContentsTabActivity
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.MainTabFragment
import com.mellatro.view.fragment.news.Feed
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.FeaturedTabSquareDigestMovie
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_editors_tabs.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditorsTabFragment : FragmentBase(), EditorsTabContract.View, Feed, MainTabFragment {

    /**
     * Read from the arguments on every access; with no arguments or no entry under ARGS_TAB, the
     * cast of null to the non-null TabDto throws.
     */
    private val tab: TabDto
        get() = arguments?.getSerializable(ARGS_TAB) as TabDto

    internal lateinit var viewModel: EditorsTabViewModel
    // The ViewModel holds this fragment as its view, so it lives in a store of this instance only.
    private val editorsViewModelStore = ViewModelStore()
    /**
     * Set in onViewCreated; any access before that throws because it is lateinit.
     */
    private lateinit var adapter: EditorsTabAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Starts false, so onResume sends no open-tab tracking and starts no movies until the host has
     * called onShow.
     */
    private var isShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_editors_tabs)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registration in onResume, so onTopHeaderMove, which
        // touches views, only runs while the fragment is resumed.
        BusHolder.getBus().unregister(this)
        pauseMovie()
    }

    override fun onResume() {
        super.onResume()
        BusHolder.getBus().register(this)
        if (isShown) {
            // A missing editorsCompositionId is reported as 0.
            Tracking.sendOpenEditorsTab(tab.editorsCompositionId ?: 0)
            playVisibleMovieLayout()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopHeaderMove(event: TopHeaderMoveEvent) {
        val params = swipe_refresh_layout.layoutParams as ConstraintLayout.LayoutParams
        // Only a header at position 0 reserves space: with position 0.0 and headerHeight 120 the
        // bottom margin becomes 120; any other position gives 0.
        if (event.position.toInt() == 0) {
            params.bottomMargin = event.headerHeight
        } else {
            params.bottomMargin = 0
        }
        // The params are assigned back so the changed margin is applied, and the layout is then
        // requested again.
        swipe_refresh_layout.layoutParams = params
        view?.requestLayout()
    }

    override fun onDestroyView() {
        // Movies are released before super so the recycler and its children can still be reached.
        releaseMovie()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store ends the view model together with this fragment instance rather than
        // with its view.
        editorsViewModelStore.clear()
    }

    override fun onShow() {
        isShown = true

        Tracking.sendOpenEditorsTab(tab.editorsCompositionId ?: 0)

        playVisibleMovieLayout()
    }

    override fun onHide() {
        isShown = false

        pauseMovie()
    }

    override fun moveTop() {
        editors_tab_recycler.scrollToTop()
    }

    override fun onOpen(tab: TabEntity?) {
    }

    override fun isEnable() = isVisible

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The store belongs to this fragment instance, so a recreated view gets back the same view
        // model, while a new fragment gets a new one.
        viewModel = ViewModelProvider(editorsViewModelStore, EditorsTabViewModelFactory(this, tab)).get(EditorsTabViewModel::class.java)
        swipe_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays on until bindData receives the refreshed list.
                swipe_refresh_layout.isRefreshing = true
                viewModel.refreshData()
            }
        })

        adapter = EditorsTabAdapter(requireContext(),
                ArrayList(),
                object : EditorsTabAdapter.EditorsTabListener {
                    override fun onClickFeatureArticle(featureArticle: EditorsTabAdapter.FeatureArticle) {
                        viewModel.clickFeatureArticle(featureArticle)
                    }

                    override fun onClickEditorsChoiceArticle(editorsChoice: EditorsTabAdapter.EditorsChoice) {
                        viewModel.onClickEditorsChoiceArticle(editorsChoice)
                    }

                    override fun onClickEditors(userModel: UserModel) {
                        viewModel.onClickEditor(userModel)
                    }

                    override fun onClickPick(view: View, pickedNewsModel: PickedNewsModel, position: Int) {
                        // For composition id 12 this gives "EDITORS_TAB_12"; a null id is written
                        // into the string as "null".
                        val locationText = Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId
                        OnClickPickButtonListener(
                                requireActivity(),
                                pickedNewsModel,
                                locationText,
                                true,
                                object : PickFinishListener {
                                    override fun onFinished(text: String, shared: Boolean) {
                                        // After a finished pick, the view model reloads that news
                                        // item so the row at this position can be updated.
                                        viewModel.reloadNews(pickedNewsModel, position)
                                    }

                                    override fun onCanceled() {
                                    }
                                }
                        ).onClick(view)
                    }
                },

                object : EditorsTabIndexContentAdapter.EditorsTabIndexContentListener {
                    override fun onClickContent(contentDto: ContentDto, trackingPosition: Int) {
                        viewModel.clickIndexContent(contentDto, trackingPosition)
                    }
                },

                object : BackNumberAdapter.BackNumberListener {
                    override fun onShowBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int) {
                        viewModel.onShowBackNumber(backNumberDto, trackingPosition, index, Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)
                    }

                    override fun onClickBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int) {
                        // Tracking is sent through the view model first, then the book summary is
                        // opened directly with the same location text.
                        viewModel.onClickBackNumber(backNumberDto, trackingPosition, index, Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)

                        BookSummaryActivity.start(requireContext(), backNumberDto.bookId, Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)
                    }

                    override fun onClickBackNumberMoreCaption() {
                        viewModel.onClickBackNumberMoreCaption(Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)

                        PremiumContentsTabActivity.start(requireContext(),
                                PremiumContentsTabActivity.Tab.BOOK.tabName,
                                Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)
                    }
                }
        )

        // If the host activity does not implement OnScrollDirectionListener, scroll-direction
        // callbacks are skipped.
        val onScrollDirectionListener = requireActivity() as? OnScrollDirectionListener

        editors_tab_recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A hidden tab neither reports scroll direction nor starts movies or sends
                // tracking.
                if (!isShown) return

                // Movements of 10 px or less are ignored: dy 15 calls onScrollUp, dy -15 calls
                // onScrollDown, dy 5 calls neither.
                if (dy > 10) {
                    onScrollDirectionListener?.onScrollUp()
                }
                if (dy < -10) {
                    onScrollDirectionListener?.onScrollDown()
                }

                // The range includes childCount; getChildAt returns null for that index, so ?.run
                // skips it.
                for (i in 0..recyclerView.childCount) {
                    recyclerView.getChildAt(i)?.run {
                        // Inside run this still calls the fragment's method, which rescans every
                        // child each time.
                        playVisibleMovieLayout()

                        // The adapter position is the first visible position plus the child index,
                        // e.g. first visible 5 and i = 2 give position 7.
                        val firstPosition = linearLayoutManager.findFirstVisibleItemPosition() + i
                        val firstCompletelyVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        // A row is tracked when the point 10% below its top lies within view: top
                        // -30 and height 400 give layoutTop 10, which counts.
                        val layoutTop = top + (height * 0.1).toInt()
                        if (layoutTop in 0..view.height) {
                            val model = adapter.getItem(firstPosition)
                            viewModel.sendTrackingLog(model)
                        }
                    }
                }
            }
        })

        // Created after the scroll listener is added; that listener only fires once this manager
        // is attached below.
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.isItemPrefetchEnabled = false

        editors_tab_recycler.layoutManager = linearLayoutManager
        editors_tab_recycler.adapter = adapter

        // Initial load; it runs after the adapter is attached so bindData can fill it.
        viewModel.refreshData()
    }

    override fun bindData(editorsTabItemable: List<EditorsTabAdapter.EditorsTabItemable>, position: Int?) {
        // The whole list is replaced each time; a non-null position only notifies that one row,
        // e.g. position 3 calls notifyItemChanged(3).
        adapter.clear()
        adapter.addItems(editorsTabItemable)
        when (position) {
            null -> adapter.notifyDataSetChanged()
            else -> adapter.notifyItemChanged(position)
        }

        swipe_refresh_layout.isRefreshing = false
    }

    override fun goBannerLink(link: String) {
        with(Intent(Intent.ACTION_VIEW, Uri.parse(link))) {
            // Marks the view intent with the com.mellatro.EXTRA_INTERNAL extra before it is
            // started.
            putExtra("com.mellatro.EXTRA_INTERNAL", true)
            startActivity(this)
        }
    }

    override fun goUserDetail(userModel: UserModel) {
        UserActivity.start(requireContext(), userModel, Locations.EDITORS_TAB.name + "_" + tab.editorsCompositionId)
    }

    override fun goNewsSummary(pickedNewsModel: PickedNewsModel, newsArguments: NewsArguments) {
        NewsSummaryActivity.start(this, pickedNewsModel, newsArguments)
    }

    override fun replaceNewsModel(pickedNewsModel: PickedNewsModel, position: Int) {
        // Swaps the single model in place and redraws only that row, without rebuilding the list
        // as bindData does.
        adapter.replacePickedNewsModel(pickedNewsModel, position)
        adapter.notifyItemChanged(position)
    }

    private fun playVisibleMovieLayout() {
        // Returns early when the recycler or the fragment view cannot be resolved, e.g. outside
        // the view's lifetime.
        editors_tab_recycler ?: return

        val parentHeight = view?.height ?: return

        for (i in 0..editors_tab_recycler.childCount) {
            editors_tab_recycler.getChildAt(i)?.run {

                extractFeaturedTabDigestMovieView(this).forEach {
                    // The child's bounds are clipped to 0..parentHeight, and ratio is the visible
                    // fraction of its height.
                    val visibleTop = if (top < 0) 0 else top
                    val visibleBottom = if (bottom > parentHeight) parentHeight else bottom
                    val ratio = (visibleBottom - visibleTop).toFloat() / height.toFloat()
                    // A child cut off at the bottom plays at 25% visible, e.g. parentHeight 1000,
                    // top 900, bottom 1300, height 400 gives 100/400 = 0.25; otherwise 75% is
                    // needed, e.g. top -100, bottom 300, height 400 gives 0.75.
                    if (bottom > parentHeight) {
                        if (ratio >= 0 && ratio >= 0.25) {
                            it.play()
                        } else {
                            it.pause()
                        }
                    } else {
                        if (ratio >= 0 && ratio >= 0.75) {
                            it.play()
                        } else {
                            it.pause()
                        }
                    }
                }
            }
        }
    }

    private fun pauseMovie() {
        editors_tab_recycler ?: return
        // Pauses every movie in the attached children; onPause and onHide call this.
        for (i in 0..editors_tab_recycler.childCount) {
            editors_tab_recycler.getChildAt(i)?.run {

                extractFeaturedTabDigestMovieView(this).forEach {
                    it.pause()
                }
            }
        }
    }

    private fun releaseMovie() {
        editors_tab_recycler ?: return
        for (i in 0..editors_tab_recycler.childCount) {
            editors_tab_recycler.getChildAt(i)?.run {

                extractFeaturedTabDigestMovieView(this).forEach {
                    // Releases the players rather than pausing them; onDestroyView calls this
                    // before the views go away.
                    it.release()
                }
            }
        }
    }

    /**
     * Looks up both movie ids inside one child, so the list holds zero, one or two views.
     */
    private fun extractFeaturedTabDigestMovieView(child: View): MutableList<FeaturedTabSquareDigestMovie> {
        val list = ArrayList<FeaturedTabSquareDigestMovie>()
        child.findViewById<FeaturedTabSquareDigestMovie>(R.id.editors_tab_prologue_movie)?.run { list.add(this) }
        child.findViewById<FeaturedTabSquareDigestMovie>(R.id.editors_feature_article_movie)?.run { list.add(this) }
        return list
    }

    companion object {

        private const val ARGS_TAB = "tab"

        @JvmStatic
        fun newInstance(tab: TabDto): Fragment {
            val fragment = EditorsTabFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_TAB, tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
