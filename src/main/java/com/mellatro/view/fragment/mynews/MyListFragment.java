/*
 * Shows the current user's list of keywords and accounts in a RecyclerView, loaded page by page
 * through TimelineLogic.getMyList. The view is bound in onCreateView, built in initUIComponents
 * (which starts the first load), and torn down in destroyView. Every load goes through getMyList,
 * where the refreshing flag allows one request at a time; a null cursor replaces the adapter
 * contents and a non-null one appends to them. Adapter callbacks open other screens with request
 * codes whose results reload the list or drop an account, or they call SearchQueriesLogic and
 * SelfLogic to delete keywords and unfollow accounts, updating the adapter on success.
 */
package com.mellatro.view.fragment.mynews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.MyListDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.logic.Tracking;
import com.mellatro.model.UserModel;
import com.mellatro.model.entity.self.MyListEntity;
import com.mellatro.util.message.Actions;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity;
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.MyListAdapter;
import com.mellatro.view.fragment.FragmentBase;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;
import com.mellatro.view.widget.header.Header;

import icepick.Icepick;

public class MyListFragment extends FragmentBase {

    /**
     * Request codes are matched in onActivityResult, so they must stay distinct from each other
     * and from REQUEST_CODE_REGISTER_KEYWORD, which is handled with them.
     */
    private static final int REQUEST_CODE_ADD_KEYWORD = 1010;
    private static final int REQUEST_CODE_ADD_PICKER = 1011;
    private static final int REQUEST_CODE_USER = 1012;

    @BindView(R.id.header)
    Header header;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.loading)
    ViewGroup loading;
    @BindView(R.id.reload)
    ViewGroup reload;

    /**
     * Returned by ButterKnife.bind in onCreateView; destroyView releases the view bindings through
     * it.
     */
    private Unbinder unbinder;
    /**
     * True while a getMyList request is in flight; both of its callbacks clear it.
     */
    private boolean refreshing;
    /**
     * Created in initUIComponents and set to null in destroyView, so async callbacks must not
     * reach it once the view is gone.
     */
    private MyListAdapter adapter;

    public static MyListFragment newInstance() {
        return new MyListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mylist, container, false);
        // Binding assigns header, list, loading and reload and wires the reload button to
        // onClickReload.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restores saved instance state into the fragment before the UI is built and the first
        // load starts.
        Icepick.restoreInstanceState(this, savedInstanceState);
        initUIComponents();
        Tracking.send(Actions.OPEN_MY_LIST);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onDestroyView() {
        // The list, adapter and bindings are torn down before the superclass finishes destroying
        // the view.
        destroyView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyword, picker and REQUEST_CODE_REGISTER_KEYWORD results reload from the first page
        // (null cursor). The user screen result can only remove one account.
        switch (requestCode) {
            case REQUEST_CODE_ADD_KEYWORD:
            case REQUEST_CODE_ADD_PICKER:
            case RequestCode.REQUEST_CODE_REGISTER_KEYWORD:
                getMyList(null);
                return;
            case REQUEST_CODE_USER:
                // Only resultCode 1 with an intent counts; a missing "user" extra yields -1, which
                // the userId > 0 test skips, and the row is removed only if SelfLogic no longer
                // reports that account as followed.
                if (resultCode == 1 && data != null) {
                    int userId = data.getIntExtra("user", -1);
                    if (userId > 0 && !SelfLogic.getInstance().isFollowing(userId))
                        adapter.removeAccount(userId);
                }
                return;
        }
    }

    @OnClick(R.id.reload_button)
    void onClickReload() {
        // Reloads from the first page, but is dropped if another load is still running.
        getMyList(null);
    }

    private void initUIComponents() {
        reload.setVisibility(View.GONE);
        // The title string is formatted with the current user's display name.
        header.setTitle(getString(R.string.mylist_title, SelfLogic.getInstance().getSelf().getDisplayName()));
        header.showBackButton(requireActivity());
        adapter = new MyListAdapter(requireContext());
        // The adapter passes the cursor of the next page when it needs more rows; see onLoadMore.
        adapter.setLoadMoreListener(this::onLoadMore);
        adapter.setItemClickListener(new MyListAdapter.ItemClickListener() {
            @Override
            public void onAddKeyword() {
                AddRecommendKeywordActivity.start(MyListFragment.this, REQUEST_CODE_ADD_KEYWORD);
            }

            @Override
            public void onAddRecommendUser() {
                RecommendedPickerListActivity.start(MyListFragment.this, UserFrom.MY_LIST.name(), REQUEST_CODE_ADD_PICKER);
            }

            @Override
            public void onClickUser(UserModel user) {
                UserActivity.start(MyListFragment.this, user, UserFrom.MY_LIST.name(), REQUEST_CODE_USER);
            }

            @Override
            public void onClickKeyword(QueryDto query) {
                // Each callback that starts async work returns early unless isCreated() holds.
                if (!isCreated())
                    return;
                gotoWatchActivity(query);
            }

            @Override
            public void onRemoveKeyword(QueryDto query) {
                if (!isCreated())
                    return;
                removeKeyword(query);
            }

            @Override
            public void onRemoveUser(UserModel user) {
                if (!isCreated())
                    return;
                unFollowUser(user);
            }
        });
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        list.setAdapter(adapter);
        list.setLayoutManager(new NoInitScrollLinearLayoutManager(requireContext()));
        // The spinner stays visible until the first getMyList callback hides it.
        loading.setVisibility(View.VISIBLE);
        // A null cursor asks for the first page, which adapter.init puts in place of any existing
        // rows.
        getMyList(null);
    }

    /**
     * Called by the adapter with the next page's cursor, so the result is appended rather than
     * replacing the list.
     */
    private void onLoadMore(@Nullable Integer from) {
        if (!isCreated())
            return;
        getMyList(from);
    }

    private void destroyView() {
        if (list != null) {
            // The list is detached and the adapter cleared, and both are set to null so late
            // callbacks find neither.
            list.setAdapter(null);
            list.removeAllViews();
            list = null;
        }
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        // Unbinding sets the bound view fields to null and removes the reload button's listener.
        if (unbinder != null)
            unbinder.unbind();
    }

    private void gotoWatchActivity(QueryDto query) {
        // The tapped query is fetched again by id, and the fetched result, not the tapped object,
        // is passed to WatchActivity.
        SearchQueriesLogic.getInstance().getQuery(query.getId(), new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(QueryDto result) {
                if (!isCreated()) {
                    return;
                }
                WatchActivity.start(MyListFragment.this, result, KeywordFrom.MY_LIST.name());
            }

            @Override
            public void onFailure(Throwable error, QueryDto response) {
                // The error dialog goes through the application instance, and this path does not
                // check isCreated().
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    private void getMyList(@Nullable Integer from) {
        // A reload, load-more or activity result that arrives while a request is in flight is
        // dropped, not queued.
        if (refreshing) {
            return;
        }
        refreshing = true;

        TimelineLogic.getInstance().getMyList(from, new LogicListener<MyListEntity>() {
            @Override
            public void onSuccess(MyListEntity entity) {
                // Cleared before the isCreated check, so a response that arrives after the view is
                // destroyed still lets later loads run.
                refreshing = false;
                if (!isCreated()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                reload.setVisibility(View.GONE);
                MyListDto result = MyListDto.convertFromMyListEntity(entity);
                // A null from means the first page and replaces the rows, for example the reload
                // after an error; a cursor from onLoadMore appends a page instead.
                if (from == null) {
                    adapter.init(result);
                } else {
                    adapter.add(result);
                }
            }

            @Override
            public void onFailure(Throwable error, MyListEntity response) {
                refreshing = false;
                if (!isCreated()) {
                    return;
                }
                loading.setVisibility(View.GONE);
                // The reload panel, whose button calls onClickReload, stays shown until a later
                // load succeeds.
                reload.setVisibility(View.VISIBLE);
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    private void removeKeyword(QueryDto query) {
        SearchQueriesLogic.getInstance().deleteQuery(query.getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void v) {
                // SelfLogic's following state is updated before the isCreated check, so it matches
                // the deletion even when the view is gone.
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), false);

                if (!isCreated()) {
                    return;
                }
                Tracking.sendDeleteQueryLog(query.getId(), query.getName(), Locations.MY_LIST.name());
                adapter.removeKeyword(query);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable error, Void v) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }

    private void unFollowUser(final UserModel user) {
        // A null user is ignored and no unfollow request is sent.
        if (user == null) {
            return;
        }

        SelfLogic.getInstance().unfollow(user.getUser(), requireContext(), new LogicListener<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                if (!isCreated()) {
                    return;
                }
                // The row is removed using the tapped model, not the result returned by unfollow.
                adapter.removeItem(user);
            }

            @Override
            public void onFailure(Throwable error, UserModel response) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance().showErrorDialog(error);
            }
        });
    }
}
