/*
 * Shows a list of catalog items for one CatalogModuleType. The type arrives in the fragment
 * arguments through create, is read lazily, and sets both the title and the items added to a
 * OneFeedAdapter. Setup runs in a fixed order: onCreateView inflates the binding, onViewCreated
 * builds the scroll position holder, then initUIComponent sets the title and load builds and fills
 * the adapter. The adapter gets a section listener and a link detect listener whose callbacks all
 * have empty bodies, so this fragment takes no action on anything reported to them.
 */
package com.mellatro.ui.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.databinding.FragmentCatalogDetailBinding
import com.mellatro.logic.LinkLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.view.fragment.FragmentBase
import android.content.Intent

class CatalogDetailFragment : FragmentBase() {

    /**
     * Read on first access in initUIComponent, after create has set the arguments; a missing or
     * mistyped argument falls back to NEWS_PICK, the same default the host activity uses.
     */
    private val type: CatalogModuleType by lazy {
        arguments?.getSerializable(EXTRA_TYPE) as? CatalogModuleType ?: CatalogModuleType.NEWS_PICK
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentCatalogDetailBinding
    /**
     * Replaced with a new instance every time load runs, which is on every view creation.
     */
    private lateinit var oneFeedAdapter: OneFeedAdapter

    /**
     * Created from savedInstanceState, which is null on first creation; load hands it to the
     * adapter, so it must be assigned before load runs.
     */
    private lateinit var carouselScrollPositionHolder: CarouselScrollPositionHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_detail, container, false)
        // Ties binding updates to the view lifecycle, which ends at onDestroyView, rather than to
        // the fragment, which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initUIComponent, since load reads this lateinit property and would
        // throw otherwise.
        carouselScrollPositionHolder = CarouselScrollPositionHolder(savedInstanceState)
        initUIComponent()
    }

    private fun initUIComponent() {
        // requireContext throws if the fragment is not attached, which cannot happen during
        // onViewCreated.
        binding.title.text = type.getTitle(requireContext())
        load()
    }

    private fun load() {
        // A fresh adapter is built on each call from the scroll holder and the two listeners
        // below, with content type MOCK.
        oneFeedAdapter = OneFeedAdapter(
            requireContext(),
            carouselScrollPositionHolder,
            OneFeedFragment.ContentType.MOCK,
            "",
            getAdapterListener(),
            getDetectListener(),
            false
        )
        binding.list.apply {
            // LinearLayoutManager defaults to vertical, so the items form a single scrolling
            // column.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = oneFeedAdapter
        }
        // clear runs before addCatalogItems so the list holds only the items for the current type.
        oneFeedAdapter.clear()
        oneFeedAdapter.addCatalogItems(type)
    }

    /**
     * Every SectionListener callback has an empty body, so clicks, menu taps and onLoadMore
     * requests are accepted and ignored. The onClickModule, onClickComment, onClickKeyword and
     * onClickPicker overloads differ only in extra position arguments, and each needs its own
     * override; behaviour for a row goes in the matching one.
     */
    private fun getAdapterListener(): OneFeedAdapter.SectionListener {
        return object : OneFeedAdapter.SectionListener {
            override fun onClickAdMoviePick(itemable: OneFeedAdapter.FeedItemable?, progress: Long) {}

            override fun onClickAdMoviePickBrandSeries(itemable: OneFeedAdapter.FeedItemable?, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam) {}

            override fun onClickAdMoviePickComment(transitionParam: MoviePickCommentTransitionParam) {}

            override fun onClickAdMoviePickCommentTheme(transitionParam: MoviePickCommentTransitionParam, movieParam: ListContentsAdMovieParam) {}

            override fun onClickAdMoviePickTheme(itemable: OneFeedAdapter.FeedItemable?, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam) {}

            override fun onClickCloseUserGuide(userGuideKey: String) {}

            override fun onClickComment(comment: FeedCommentModel, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?) {}

            override fun onClickComment(comment: FeedCommentModel, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?, carouselPosition: Int) {}

            override fun onClickCommentMenu(comment: FeedCommentModel) {}

            override fun onClickFollowKeyword(query: FeedQueryModel) {}

            override fun onClickFollowing() {}

            override fun onClickImportantNewsList(model: TopNewsModuleModel) {}

            override fun onClickJobOffer(publisherId: Int) {}

            override fun onClickKeyword(id: Int, itemable: OneFeedAdapter.FeedItemable?) {}

            override fun onClickKeyword(id: Int, itemable: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {}

            override fun onClickKeywordMenu(queryModel: QueryNewsModuleModel) {}

            override fun onClickMaximumDailyBrief(id: String) {}

            override fun onClickMinimumDailyBrief(item: OneFeedAdapter.DailyBriefing) {}

            override fun onClickModule(itemable: OneFeedAdapter.FeedItemable) {}

            override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel) {}

            override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int) {}

            override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int?, topNewsTapPosition: Int) {}

            override fun onClickModule(itemable: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int?, topNewsTapPosition: Int, position: Int) {}

            override fun onClickOnBoardingClose(position: Int) {}

            override fun onClickOnBoargingFinish(position: Int) {}

            override fun onClickPick(newsId: Int?) {}

            override fun onClickPickForVideo(videoId: Int, isEdit: Boolean, newsId: Int?) {}

            override fun onClickPicker(id: Int, itemable: OneFeedAdapter.FeedItemable?) {}

            override fun onClickPicker(id: Int, itemable: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {}

            override fun onClickPremium() {}

            override fun onClickReadMore(newsId: Int, itemable: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?) {}

            override fun onClickReadMoreMoviePick(itemable: OneFeedAdapter.FeedItemable?, paramProgress: Long) {}

            override fun onClickSearchKeyword() {}

            override fun onClickSearchPicker() {}

            override fun onClickThemeHeader(themeId: String) {}

            override fun onClickThemeMenu(themeId: String) {}

            override fun onClickTopic(itemable: OneFeedAdapter.TopicRecommend, topicNameId: String, topicId: Int, carouselPosition: Int) {}

            override fun onClickTopicMenu() {}

            override fun onClickTopicPostDetail(itemable: OneFeedAdapter.FeedItemable) {}

            override fun onClickTopicPostRecommend(topicPostDto: TopicPostDto) {}

            override fun onClickTopics(onClickTopics: String) {}

            override fun onClickTrendKeyword(keyword: String) {}

            override fun onClickTrendPicker(userId: Int) {}

            override fun onClickTrendReadMore(type: NonSendLogOneFeedContentsFragment.TrendReadMoreType) {}

            override fun onClickUserMenu(user: FeedUserModel) {}

            override fun onClickVideoProgramMenu(videoModel: FeedVideoModel, programModel: FeedProgramModel) {}

            override fun onLoadMore(nextCursor: String) {}

        }
    }

    /**
     * Returns a LinkLogic.DetectListener whose callbacks all do nothing, so any URL, intent or
     * login result reported to it leads to no action here.
     */
    private fun getDetectListener(): LinkLogic.DetectListener {
        return object : LinkLogic.DetectListener {
            override fun onDetectCmpUrl(url: String) {}

            override fun onDetectExternalAppUrl(intent: Intent) {}

            override fun onDetectFormUrl(formId: String) {}

            override fun onDetectLeafletUrl(url: String) {}

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {}

            override fun onDetectLogging(url: String) {}

            override fun onDetectNPSchemeUrl(intent: Intent) {}

            override fun onDetectNewsUrl(response: PickedNewsModel) {}

            override fun onDetectSimpleWebUrl(url: String) {}

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {}

            override fun onDetectUserUrl(response: UserModel) {}

        }
    }

    companion object {

        /**
         * Argument key, distinct from the activity's intent extra key; create writes it and the
         * type property reads it.
         */
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun create(type: CatalogModuleType): CatalogDetailFragment {
            // Passing the type in arguments instead of a constructor lets it survive recreation,
            // because the system rebuilds fragments through the no-argument constructor and
            // restores their arguments.
            return CatalogDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }
}
