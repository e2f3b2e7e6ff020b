/*
 * Shows the user's saved keywords, opens a keyword's detail, removes keywords, and reloads the
 * list when related screens return. ButterKnife binds the views in onCreateView, and
 * initUIComponents wires the adapter and starts the first load through getMyList. getMyList,
 * removeKeyword and gotoWatchActivity each call a logic class and touch views only in callbacks
 * that find isCreated() true. The refreshing flag keeps at most one list request running at a
 * time. destroyView detaches the list, clears the adapter, unbinds the views and resets
 * refreshing.
 */
package com.mellatro.view.fragment.mynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.comm.dto.QueryDtoList;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.constants.RequestCode;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.MyKeywordListAdapter;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;
import com.mellatro.view.widget.header.Header;

import icepick.Icepick;

import javax.inject.Inject;

/**
 * 自分のキーワード一覧
 */
public class MyKeywordListFragment extends Hilt_MyKeywordListFragment {

    /**
     * Returned by ButterKnife.bind and released in destroyView. Its unbind sets every bound view
     * field below back to null.
     */
    private Unbinder unbinder;

    @BindView(com.mellatro.legacy.R.id.header)
    Header header;
    @BindView(R.id.section_add_button)
    ViewGroup sectionAddAccountButton;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(com.mellatro.ui.R.id.loading)
    ViewGroup loading;
    @BindView(R.id.reload)
    ViewGroup reload;
    /**
     * Shown only when the last loaded list has size zero.
     */
    @BindView(R.id.empty)
    TextView empty;

    private MyKeywordListAdapter adapter;

    /**
     * True while a list request is in flight. Stays true until a callback runs while isCreated()
     * holds, or the view is destroyed.
     */
    private boolean refreshing;

    @Inject
    Analytics analytics;
    @Inject
    TimelineLogic timelineLogic;

    public static MyKeywordListFragment newInstance() {
        return new MyKeywordListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_keyword_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // State is restored before initUIComponents starts the first list request, and super runs
        // after both.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initUIComponents();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        destroyView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_MOD_KEYWORDS is the code used when opening AddRecommendKeywordActivity. Any
        // of these codes reloads the whole list.
        if (requestCode == RequestCode.REQUEST_CODE_MOD_KEYWORDS
            || requestCode == RequestCode.REQUEST_CODE_MOD_USERS
            || requestCode == RequestCode.REQUEST_CODE_REGISTER_KEYWORD) {
            // getMyList returns at once while refreshing is true, so a result that arrives during
            // a load does not start a second one.
            getMyList(null);
        }
    }

    @OnClick(R.id.section_add_button)
    void onClickAddNewKeyWord() {
        // Its result comes back through onActivityResult with REQUEST_CODE_MOD_KEYWORDS.
        AddRecommendKeywordActivity.start(this, RequestCode.REQUEST_CODE_MOD_KEYWORDS);
    }

    @OnClick(com.mellatro.ui.R.id.reload_button)
    void onClickReload() {
        // Reload is visible only after a failure, when refreshing is already false, so this tap
        // starts a new request.
        getMyList(null);
    }

    private void initUIComponents() {
        reload.setVisibility(View.GONE);
        header.setTitle(getString(R.string.my_keyword_list_title));
        header.showBackButton(requireActivity());
        adapter = new MyKeywordListAdapter(requireContext(), analytics);
        // Both item actions are ignored unless isCreated() holds.
        adapter.setItemClickListener(new MyKeywordListAdapter.ItemClickListener() {
            @Override
            public void onClickKeyword(QueryDto query) {
                if (!isCreated()) {
                    return;
                }
                gotoWatchActivity(query);
            }

            @Override
            public void onRemoveKeyword(QueryDto query) {
                if (!isCreated()) {
                    return;
                }
                removeKeyword(query);
            }
        });
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setAdapter(adapter);
        list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        loading.setVisibility(View.VISIBLE);
        getMyList(null);
    }

    private void destroyView() {
        // The adapter is detached and child views removed before the adapter is cleared. list is
        // nulled here and again by unbind.
        if (list != null) {
            list.setAdapter(null);
            list.removeAllViews();
            list = null;
        }
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        if (unbinder != null) {
            // The binding object throws IllegalStateException on a second unbind, so each bind in
            // onCreateView must be matched by exactly one call here.
            unbinder.unbind();
        }
        refreshing = false;
    }

    private void gotoWatchActivity(final QueryDto query) {
        // キーワード詳細は API のデータを使用する
        SearchQueriesLogic.getInstance().getQuery(query.getId(), new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(final QueryDto data) {
                if (!isCreated()) {
                    return;
                }
                WatchActivity.start(MyKeywordListFragment.this, data, KeywordFrom.MY_LIST.name());
            }

            @Override
            public void onFailure(Throwable e, QueryDto failData) {
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });

    }

    /**
     * Every call here passes a null from, and only then is the adapter re-initialised with the new
     * list. With a non-null from the adapter is left as it is, but the empty view still follows
     * data.size(): size 0 shows it and size 3 hides it.
     */
    private void getMyList(@Nullable final Integer from) {
        if (refreshing) {
            return;
        }
        refreshing = true;

        timelineLogic.getQueriesList(new LogicListener<QueryDtoList>() {
            @Override
            public void onSuccess(QueryDtoList data) {
                if (!isCreated()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                reload.setVisibility(View.GONE);
                refreshing = false;

                if (from == null) {
                    adapter.init(data);
                }

                if (data.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable e, QueryDtoList failData) {
                if (!isCreated()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                reload.setVisibility(View.VISIBLE);
                // Failure keeps whatever the adapter already held and shows reload, so the user
                // can retry through onClickReload.
                refreshing = false;
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

    private void removeKeyword(final QueryDto query) {
        // deleteQuery runs first, and the list changes only on success, so a failed delete leaves
        // the row in place.
        SearchQueriesLogic.getInstance().deleteQuery(query.getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                // Marks the query as not followed in SelfLogic before the isCreated() check, so
                // this update happens even when the view is no longer there.
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), false);
                if (!isCreated()) {
                    return;
                }
                adapter.removeKeyword(query);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, Void failData) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance().showErrorDialog(e);
            }
        });
    }

}
