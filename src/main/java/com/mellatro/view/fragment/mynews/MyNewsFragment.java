/*
 * Shows the user's My News timeline in a RecyclerView, filled by SelfTimelineComm requests.
 * onCreateView binds the views, wires the adapter's load-more and click callbacks, and starts a
 * refresh. After that, the adapter asks for more rows through its LoadMoreListener, and each of
 * those calls becomes another request. A request either replaces the adapter's content (a refresh)
 * or inserts into it. Both of its callbacks hide the loading view and stop the pull-to-refresh
 * spinner. A news row opens the news summary ordered by SortBy.SCORE, and a keyword opens the
 * watch screen; both are passed FROM as their origin.
 */
package com.mellatro.view.fragment.mynews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfTimelineComm;
import com.mellatro.comm.dto.CommentPickDetailDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.TimelineContentsDto;
import com.mellatro.comm.dto.news.picks.SortBy;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.view.activity.news.NewsSummaryActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.MyNewsAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.fragment.news.NewsArguments;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;
import com.mellatro.view.widget.ObservableSwipeRefreshLayout;

/**
 * My News: the timeline of the news the user follows. It loads the newest part, fills gaps and
 * further pages as their rows come up, and reloads on a pull or the refresh button.
 */
public class MyNewsFragment extends FragmentBase {
    /**
     * Sent as the limit with every timeline request, whether it is a refresh or a load-more.
     */
    private static final int LIMIT = 20;
    /**
     * Passed as the from value to NewsSummaryActivity and WatchActivity for every screen opened
     * from here.
     */
    private static final String FROM = "my_news";

    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView, so nothing may touch
     * them before that call.
     */
    ObservableSwipeRefreshLayout swipeRefreshLayout;
    RecyclerView list;
    ViewGroup refreshButton;
    ViewGroup loading;
    ViewGroup reload;

    private Unbinder unbinder;
    private MyNewsAdapter adapter;

    public static MyNewsFragment createInstance() {
        return new MyNewsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mynews, container, false);
        // Must run before the adapter setup below, which uses list, swipeRefreshLayout and
        // loading; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        adapter = new MyNewsAdapter(requireContext());
        // Both variants append, since refresh is false. The page number is ignored, and the second
        // variant sends nextScore as the to score with no from score.
        adapter.setLoadMoreListener(new MyNewsAdapter.LoadMoreListener() {
            @Override
            public void onLoadMore(Long fromScore, Long toScore) {
                request(fromScore, toScore, false);
            }

            @Override
            public void onLoadMore(int page, Long nextScore) {
                request(null, nextScore, false);
            }
        });
        // Account, user-search and query-search clicks are left empty here, so those taps do
        // nothing on this screen.
        adapter.setItemClickListener(new MyNewsAdapter.ItemClickListener() {
            @Override
            public void onClickGoAccount() {
            }

            @Override
            public void onClickNews(int position, PickedNewsModel model, String from, String timeWindow) {
                openNews(model);
            }

            @Override
            public void onClickCommentPickedNews(int position, PickedNewsModel model, int userId, String from, CommentPickDetailDto commentPickDetailDto) {
                openNews(model);
            }

            @Override
            public void onClickKeyword(QueryDto queryDto) {
                WatchActivity.start(MyNewsFragment.this, queryDto, FROM);
            }

            @Override
            public void onClickSearchUser() {
            }

            @Override
            public void onClickSearchQuery() {
            }
        });
        list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // A pull runs the same full refresh as the first load, so the adapter content is replaced
        // rather than extended.
        swipeRefreshLayout.setOnRefreshListener(() -> request(null, null, true));
        // The loading view stays up until the first request's success or failure callback hides
        // it.
        loading.setVisibility(View.VISIBLE);
        request(null, null, true);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbinder is still null if onCreateView never reached the bind call, so the check avoids
        // calling unbind on null.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    void onClickRefresh() {
        // Scrolls to the top before the refresh replaces the list through adapter.init.
        list.scrollToPosition(0);
        request(null, null, true);
    }

    void onClickReload() {
        // The reload view appears only after a failed refresh; this hides it again, shows loading,
        // and retries the same full refresh.
        reload.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        request(null, null, true);
    }

    private void openNews(PickedNewsModel model) {
        // Rows whose model has no news object open nothing.
        if (model.getNews() == null) return;
        NewsSummaryActivity.start(this, model.getNews(), NewsArguments.builder().orderAll(SortBy.SCORE).from(FROM).build());
    }

    /**
     * A refresh replaces the timeline; other requests add their part of it.
     */
    private void request(Long from, Long to, boolean refresh) {
        // from and to are both null on every refresh; a load-more fills in one or both from the
        // adapter's scores.
        new SelfTimelineComm().get(from, to, LIMIT, new CommListener<TimelineContentsDto>() {
            @Override
            public void onSuccess(TimelineContentsDto result) {
                // A result that arrives when isCreated() is false is dropped before any view is
                // touched.
                if (!isCreated()) return;
                loading.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // For example, onLoadMore(100L, 50L) arrives here with refresh false and goes to
                // insert, while a pull arrives with refresh true and goes to init.
                if (refresh) {
                    adapter.init(result);
                } else {
                    adapter.insert(result);
                }
            }

            @Override
            public void onFailure(Throwable e, TimelineContentsDto result) {
                if (!isCreated()) return;
                loading.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                // A failed load-more leaves the list as it is with no reload view; only a failed
                // refresh shows the view.
                if (refresh) {
                    reload.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
