/*
 * Shows a scrolling list of news for a saved search query, or a one-off preview for a raw query
 * string, and keeps each row's pick state in step with picks made elsewhere. Arguments are read in
 * onViewCreated, and then the adapter and RecyclerView are built and the first load starts. That
 * load is a paged fetch by query id when a QueryDto was given, and otherwise a single preview
 * request. Event-bus pick and remove events, and results returned from the summary screen, each go
 * to one of two onUpdateItem overloads that edit the row's PickedNewsModel in place and redraw
 * that row. Scroll movement past a small threshold is passed to the host activity when it
 * implements OnScrollDirectionListener.
 */
package com.mellatro.view.fragment.watch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.common.PickEvent;
import com.mellatro.bus.event.common.RemovePickEvent;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.constants.RequestCode;
import com.mellatro.databinding.FragmentWatchNewsBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.listener.OnScrollDirectionListener;
import com.mellatro.model.GeneralSearchResultModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.watch.SimilarChildNewsActivity;
import com.mellatro.view.adapter.watch.WatchNewsListAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.NewsArguments;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;

public class WatchNewsFragment extends FragmentBase {
    private static final String KEY_MODEL = "model";
    private static final String KEY_QUERY = "query";
    private static final String KEY_READ_AT = "readAt";
    private static final String KEY_TEMPORARY = "temporary";
    /**
     * Shared marker for "no value": a missing news id, a missing position in a result bundle, and
     * the "no further page" state of nextIndex.
     */
    private static final int INVALID_NUM = -1;

    private FragmentWatchNewsBinding binding;
    private WatchNewsListAdapter adapter;
    private QueryDto dto;
    private Date readAt;
    /**
     * Starts at INVALID_NUM so onLoadMore fetches nothing until a paged search has succeeded at
     * least once; in preview mode it never changes.
     */
    private int nextIndex = -1;
    /**
     * When true, tapping a row or its similar-news link opens nothing.
     */
    private boolean isTemporary;
    private String query;

    /**
     * Paged mode: the adapter is built with dto, readAt and the temporary flag, and pages are
     * fetched by dto's id.
     */
    public static WatchNewsFragment newInstance(final QueryDto dto, final Date readAt, final boolean isTemporary) {
        WatchNewsFragment fragment = new WatchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MODEL, dto);
        bundle.putSerializable(KEY_READ_AT, readAt);
        bundle.putBoolean(KEY_TEMPORARY, isTemporary);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Preview mode: no dto is stored, so initUIComponents falls through to previewNewsList with
     * this string as both memo and text.
     */
    public static WatchNewsFragment newInstance(final String query) {
        WatchNewsFragment fragment = new WatchNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_QUERY, query);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onEvent(final PickEvent event) {
        // Bus events can arrive while isCreated reports false; they are dropped then, because
        // onUpdateItem touches the adapter.
        if (!isCreated()) {
            return;
        }
        // A pick event without a real news id carries nothing to match against a row.
        if (event.getNewsId() != INVALID_NUM) {
            onUpdateItem(event.getNewsId(), event.getPick().requestModel().getComment());
        }
    }

    @Subscribe
    public void onEvent(final RemovePickEvent event) {
        if (!isCreated()) {
            return;
        }
        // The cast picks the newsId overload; a null comment there means "remove my pick" when the
        // row currently has one.
        onUpdateItem(event.getNewsId(), (String) null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentWatchNewsBinding.inflate(inflater, container, false);

        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        BusHolder.getBus().register(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first: initUIComponents passes dto, readAt and isTemporary to the adapter and
        // uses dto to choose between paged and preview loading.
        initArguments();
        initUIComponents();
    }

    @Override
    public void onDestroyView() {
        destroyUIComponents();

        // Unregistering before super keeps later bus events from reaching this fragment after its
        // adapter and binding have been cleared.
        BusHolder.getBus().unregister(this);

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the screen started with REQUEST_CODE_UPDATE_LIST that ended with
        // RESULT_FIRST_USER carry a position and the user's comment back.
        if (requestCode == RequestCode.REQUEST_CODE_UPDATE_LIST && resultCode == Activity.RESULT_FIRST_USER) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;

            // The position is the adapter position given to NewsSummaryActivity.start; a null
            // "my-comment" is treated as the pick having been removed.
            int position = bundle.getInt("position", INVALID_NUM);
            PickerCommentModel commentModel = (PickerCommentModel) bundle.getSerializable("my-comment");

            if (position != INVALID_NUM) {
                onUpdateItem(position, commentModel);
            }
        }
    }

    /**
     * Does nothing when the host activity does not implement OnScrollDirectionListener; states
     * other than UP and DOWN are ignored.
     */
    public void onUpdateScroll(final ScrollState scrollState) {
        if (requireActivity() instanceof OnScrollDirectionListener) {
            OnScrollDirectionListener listener = (OnScrollDirectionListener) requireActivity();
            if (scrollState == ScrollState.UP) {
                listener.onScrollUp();
            } else if (scrollState == ScrollState.DOWN) {
                listener.onScrollDown();
            }
        }
    }

    public void moveTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Looks a row up by news id rather than by position, so it works for bus events that know only
     * the id; a news id not in the list is ignored.
     */
    private void onUpdateItem(int newsId, String comment) {
        Pair<Integer, SearchedNewsModel> pair = adapter.getItemFromNewsId(newsId);
        if (pair == null) return;
        int position = pair.first;
        SearchedNewsModel model = pair.second;

        PickedNewsModel item = model.getNews();
        if (item == null) {
            return;
        }
        // Only real state changes touch counts: removing when no comment exists, or picking when
        // one already exists, leaves the model as is, but the row is still redrawn.
        if (item.getMyComment() != null && comment == null) { // 削除
           removeMyComment(item);
        } else if (item.getMyComment() == null && comment != null) { // ピック
            final PickerCommentModel myCommentModel = createMyCommentModel(model.getNews(), comment);
            addMyComment(item, myCommentModel);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * Position-based twin of the method above, used for activity results that carry a ready-built
     * comment model instead of text.
     */
    private void onUpdateItem(int position, final PickerCommentModel myCommentModel) {
        SearchedNewsModel model = adapter.getItem(position);
        if (model == null) {
            return;
        }
        PickedNewsModel item = model.getNews();
        if (item == null) {
            return;
        }
        if (item.getMyComment() != null && myCommentModel == null) { // 削除
            removeMyComment(item);
        } else if (item.getMyComment() == null && myCommentModel != null) { // ピック
            addMyComment(item, myCommentModel);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * A null pick count is treated as 0 before the decrement; for example, a count of 5 becomes 4
     * and the current user's id is dropped from pickers.
     */
    private void removeMyComment(final PickedNewsModel item) {
        final Integer selfId = SelfLogic.getInstance().getSelfId();
        item.setPickCount(Optional.ofNullable(item.getPickCount()).orElse(0) - 1);
        if (item.getPickers().contains(selfId)) {
            item.getPickers().remove(selfId);
        }
        item.setMyComment(null);
    }

    /**
     * Mirror of removeMyComment: a count of 5 becomes 6, and the user's id is added to pickers
     * only if absent, so repeated calls add it once.
     */
    private void addMyComment(final PickedNewsModel item, final PickerCommentModel myCommentModel) {
        final Integer selfId = SelfLogic.getInstance().getSelfId();
        item.setPickCount(Optional.ofNullable(item.getPickCount()).orElse(0) + 1);
        if (!item.getPickers().contains(selfId)) {
            item.getPickers().add(selfId);
        }
        // When the row's first comment belongs to the current user, its text is replaced with the
        // new comment so the preview line matches the pick.
        if (item.getFirstComment() != null && item.getFirstComment().getUser().equals(SelfLogic.getInstance().getSelfId())) {
            item.getFirstComment().setComment(myCommentModel.getComment());
        }
        item.setMyComment(myCommentModel);
    }

    /**
     * Builds a local comment model for a pick known only by its text, filling it from the
     * signed-in user with a fresh timestamp and zero likes.
     */
    private PickerCommentModel createMyCommentModel(final PickedNewsModel model, final String comment) {
        PickerCommentModel myCommentModel = new PickerCommentModel();
        myCommentModel.setUser(SelfLogic.getInstance().getSelfId());
        myCommentModel.setNews(model.getNews());
        myCommentModel.setPicked(new Date());
        myCommentModel.setComment(comment);
        myCommentModel.setLikeCount(0);
        myCommentModel.setLiked(false);
        myCommentModel.setPicker(UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf()));
        return myCommentModel;
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) return;

        dto = (QueryDto) bundle.getSerializable(KEY_MODEL);
        // Each key is present in only one factory's bundle, so in either mode the other mode's
        // fields stay null or false.
        query = bundle.getString(KEY_QUERY, null);
        readAt = (Date) bundle.getSerializable(KEY_READ_AT);
        isTemporary = bundle.getBoolean(KEY_TEMPORARY, false);
    }

    private void initUIComponents() {
        binding.loading.setVisibility(View.GONE);

        // The spinner is hidden first; the load methods show it again while their first request is
        // pending.
        adapter = new WatchNewsListAdapter(requireContext(), dto, readAt, isTemporary);
        adapter.setOnItemClickListener(new WatchNewsListAdapter.OnItemClickListener() {
                                           @Override
                                           public void onClick(int position, PickedNewsModel data) {
                                               if (!isCreated()) return;

                                               // Temporary lists show results but open no detail
                                               // screens.
                                               if (!isTemporary) {
                                                   final NewsArguments arguments = NewsArguments.builder()
                                                       .showPopular(true)
                                                       .from(Locations.QUERY_NEWS.name())
                                                       .orderAll(SortBy.PICKED)
                                                       .build();
                                                   NewsSummaryActivity.start(WatchNewsFragment.this, position, data, arguments);
                                               }
                                           }

                                           @Override
                                           public void onClickSimilarNews(SearchedNewsModel model) {
                                               if (!isCreated()) return;

                                               if (!isTemporary) {
                                                   SimilarChildNewsActivity.start(requireActivity(), model);
                                               }
                                           }

                                           @Override
                                           public void onLoadMore() {
                                               // Paging continues from the index after the last
                                               // successful page; for example, after page 0
                                               // succeeds, the next load asks for index 1.
                                               if (nextIndex != INVALID_NUM) {
                                                   searchNewsList(nextIndex);
                                               }
                                           }

                                           @Override
                                           public void onShowUnreadSection() {

                                           }
                                       }
        );
        binding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The listener holds the fragment only weakly and rechecks isCreated, so the RecyclerView
        // does not keep the fragment reachable.
        binding.recyclerView.addOnScrollListener(new WeakScrollListener(this));
        binding.recyclerView.setAdapter(adapter);

        // Paged search takes priority whenever a QueryDto was passed; otherwise preview with the
        // query string.
        if (dto != null) {
            searchNewsList(0);
        } else {
            previewNewsList(query, query);
        }
    }

    /**
     * Clears the list before requesting, so a second call does not append to old rows; a preview
     * result is a single page with hasMore set to false.
     */
    private void previewNewsList(final String memo, final String text) {
        adapter.removeAllItems();
        binding.loading.setVisibility(View.VISIBLE);

        SearchQueriesLogic.getInstance().getPreviewNews(memo, text, new LogicListener<GeneralSearchResultModel>() {
            @Override
            public void onSuccess(final GeneralSearchResultModel result) {
                if (!isCreated()) return;

                binding.loading.setVisibility(View.GONE);
                adapter.init(result, false);
            }

            @Override
            public void onFailure(final Throwable e, GeneralSearchResultModel model) {
                if (!isCreated()) return;

                binding.loading.setVisibility(View.GONE);
                adapter.removeLoading();
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    /**
     * Index 0 loads the first page and replaces the list; higher indexes append. Without a dto
     * this does nothing.
     */
    private void searchNewsList(final int index) {
        if (dto == null) return;

        // The full-screen spinner is shown only for the first page; later pages rely on the
        // adapter's own loading row, which onFailure removes.
        if (index == 0) {
            binding.loading.setVisibility(View.VISIBLE);
        }
        SearchQueriesLogic.getInstance().getNewsList(dto.getId(), index, new LogicListener<GeneralSearchResultModel>() {
                @Override
                public void onSuccess(final GeneralSearchResultModel result) {
                    if (!isCreated()) return;

                    // Set only on success, so a failed page is requested again with the same index
                    // on the next onLoadMore.
                    nextIndex = index + 1;
                    // An empty page is what marks the end: for example, 20 results give hasMore
                    // true, and 0 results give false.
                    boolean hasMore = (result.getResult().size() != 0);

                    binding.loading.setVisibility(View.GONE);
                    if (index == 0) {
                        adapter.init(result, hasMore);
                    } else {
                        adapter.addAll(result, hasMore);
                    }
                }

                @Override
                public void onFailure(final Throwable e, GeneralSearchResultModel model) {
                    if (!isCreated()) return;

                    binding.loading.setVisibility(View.GONE);
                    adapter.removeLoading();
                    MellaTroApplication.getInstance().showErrorDialog(e);
                }
            }
        );
    }

    /**
     * Called before the bus is unregistered; the null checks make a second call harmless.
     */
    private void destroyUIComponents() {
        if (adapter != null) {
            adapter.removeAllItems();
            adapter = null;
        }
        binding = null;
    }

    /**
     * A static nested class with a weak reference, so the scroll listener holds no implicit
     * reference to the fragment.
     */
    private static final class WeakScrollListener extends RecyclerView.OnScrollListener {
        private final WeakReference<WatchNewsFragment> reference;

        WeakScrollListener(final WatchNewsFragment l) {
            reference = new WeakReference<>(l);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            WatchNewsFragment fragment = reference.get();
            if (fragment == null || !fragment.isCreated()) return;

            // スクロール検出の閾値を設ける
            if (Math.abs(dy) < 10) {
                return;
            }

            // Negative dy (content moving toward the top of the list) is reported as DOWN, and
            // positive dy as UP.
            if (dy < 0) { // 逆
                fragment.onUpdateScroll(ScrollState.DOWN);
            } else {
                fragment.onUpdateScroll(ScrollState.UP);
            }
        }
    }
}
