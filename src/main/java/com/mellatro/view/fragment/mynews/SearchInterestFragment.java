/*
 * Shows a recommendation screen of suggested keywords and accounts in one RecyclerView, whose
 * adapter is filled from the timeline logic's recommendations. A separate my-list request drives
 * the loading and reload views and keeps its latest result for the following screen. onViewCreated
 * builds the list and starts both requests, and their answers check that the fragment is still
 * created before touching the view, since destroyView nulls the adapter and binding. Item clicks
 * either open other screens with request codes that onActivityResult handles, or register and
 * delete keywords through SearchQueriesLogic, update SelfLogic's following state and redraw the
 * list.
 */
package com.mellatro.view.fragment.mynews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.CategorizedRecommendationList;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.constants.KeywordFrom;
import com.mellatro.constants.RequestCode;
import com.mellatro.constants.UserFrom;
import com.mellatro.databinding.FragmentSearchInterestBinding;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.SearchQueriesLogic;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummary;
import com.mellatro.model.entity.self.MyListEntity;
import com.mellatro.tracking.action.impl.AddQuery;
import com.mellatro.tracking.action.impl.DeleteQuery;
import com.mellatro.tracking.action.impl.OpenRecommendation;
import com.mellatro.util.message.Locations;
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity;
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.activity.user.UserConnectionsActivity;
import com.mellatro.view.activity.watch.WatchActivity;
import com.mellatro.view.adapter.mynews.SearchInterestAdapter;
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager;

import java.util.Locale;

import javax.inject.Inject;

public class SearchInterestFragment extends Hilt_SearchInterestFragment {
    /**
     * Non-null only from onCreateView until destroyView; a callback that arrives later must not
     * use it.
     */
    private FragmentSearchInterestBinding binding;
    /**
     * Created in initUIComponents and nulled in destroyView, so it exists only while the view
     * does.
     */
    private SearchInterestAdapter adapter;
    /**
     * Last my-list result, set by a successful getMyList. It stays null until then and is passed
     * on as is to the following screen.
     */
    private MyListEntity entity;

    /**
     * No arguments bundle is set; every input comes from the injected fields and the singletons.
     */
    public static SearchInterestFragment newInstance() {
        return new SearchInterestFragment();
    }

    /**
     * Must be set before onViewCreated, which logs through it right after building the list.
     */
    @Inject
    Analytics analytics;
    @Inject
    TimelineLogic timelineLogic;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSearchInterestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The view counts as created before the requests start, as their answers check it.
        super.onViewCreated(view, savedInstanceState);
        initUIComponents();
        analytics.sendLog(new OpenRecommendation(Locations.NAVIGATION.name()), false);
    }

    @Override
    public void onDestroyView() {
        // Drops the adapter and binding before the superclass tears the view down, so callbacks
        // that answer late find them null.
        destroyView();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // REQUEST_CODE_MOD_KEYWORDS, REQUEST_CODE_MOD_USERS and REQUEST_CODE_EDIT_USER are the
        // codes passed when starting the keyword, picker and user screens below, and they refresh
        // only on result code 1. REQUEST_CODE_REGISTER_KEYWORD refreshes on any result code.
        super.onActivityResult(requestCode, resultCode, data);

        // 起動した画面から戻ってきたときはリストを更新する
        if ((requestCode == RequestCode.REQUEST_CODE_MOD_KEYWORDS) && (resultCode == 1)) {
            adapter.notifyDataSetChanged();
        } else if (requestCode == RequestCode.REQUEST_CODE_REGISTER_KEYWORD) {
            adapter.notifyDataSetChanged();
        } else if ((requestCode == RequestCode.REQUEST_CODE_MOD_USERS) && (resultCode == Activity.RESULT_FIRST_USER)) {
            adapter.notifyDataSetChanged();
        } else if ((requestCode == RequestCode.REQUEST_CODE_EDIT_USER) && (resultCode == 1)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the list and starts the first loads. It must run after onCreateView, because every
     * step here reads binding.
     */
    private void initUIComponents() {
        // Loading is hidden while the list is wired up and shown again just before the two
        // requests. Only getMyList hides it afterwards, so the spinner follows the my-list
        // request, not the recommendations.
        binding.loading.setVisibility(View.GONE);
        // Reload retries both requests without showing the loading view again; a successful
        // getMyList hides the reload view.
        binding.reloadButton.setOnClickListener(v -> {
            getMyList(null);
            getRecommendations();
        });
        adapter = new SearchInterestAdapter(requireContext());
        adapter.setClickItemListener(new SearchInterestAdapter.ClickItemListener() {
            @Override
            public void onClickUser(UserModel user) {
                // REQUEST_CODE_EDIT_USER lets onActivityResult redraw the list when the user
                // screen returns result 1.
                UserActivity.start(SearchInterestFragment.this, user, UserFrom.RECOMMENDATION.name(), RequestCode.REQUEST_CODE_EDIT_USER);
            }

            @Override
            public void onClickKeyword(QueryDto query) {
                gotoWatchActivity(query);
            }

            @Override
            public void onClickAddKeyword(boolean isAdd, QueryDto query) {
                // isAdd chooses the direction: true registers the keyword and false deletes it.
                // Both redraw the list only after the server answers, not on the tap itself.
                if (isAdd) {
                    registerKeyword(query);
                } else {
                    unregisterKeyword(query);
                }
            }

            @Override
            public void onClickAddKeyword() {
                AddRecommendKeywordActivity.start(SearchInterestFragment.this, RequestCode.REQUEST_CODE_MOD_KEYWORDS);
            }

            @Override
            public void onClickAddAccount() {
                RecommendedPickerListActivity.start(SearchInterestFragment.this, UserFrom.RECOMMENDATION.name(), RequestCode.REQUEST_CODE_MOD_USERS);
            }

            @Override
            public void onClickFollowing() {
                if (!isCreated()) {
                    return;
                }
                // The following screen gets the signed-in user, built from SelfLogic's self
                // entity.
                UserSummary user = UserSummary.of(
                    UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf())
                    , true
                );

                // entity is null if no my-list request has succeeded yet, and it is passed on
                // without a check.
                UserConnectionsActivity.start(getContext(), user, UserConnectionsActivity.Tab.FOLLOW, entity, "search_interest");
            }
        });
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);

        NoInitScrollLinearLayoutManager manager = new NoInitScrollLinearLayoutManager(requireContext());
        binding.list.setLayoutManager(manager);

        binding.loading.setVisibility(View.VISIBLE);
        getMyList(null);
        getRecommendations();
    }

    /**
     * adapter.clear() empties the adapter before the reference is dropped. After this, every
     * callback must return early, or it would reach a null adapter or binding.
     */
    private void destroyView() {
        if (adapter != null) {
            adapter.clear();
            adapter = null;
        }
        binding = null;
    }

    private void getRecommendations() {
        // Success replaces the adapter's contents through init. Failure only shows the app-wide
        // error dialog and leaves the reload view alone, so only a my-list failure offers a retry.
        timelineLogic.getRecommendations(true, new LogicListener<CategorizedRecommendationList>() {
            @Override
            public void onSuccess(CategorizedRecommendationList entity) {
                if (!isCreated()) {
                    return;
                }
                adapter.init(entity);
            }

            @Override
            public void onFailure(Throwable t, CategorizedRecommendationList entity) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance()
                        .showErrorDialog(t);
            }
        });
    }

    /**
     * lastSeq goes straight to the timeline logic; this fragment only ever passes null.
     */
    private void getMyList(Integer lastSeq) {
        timelineLogic.getMyList(lastSeq, new LogicListener<MyListEntity>() {
            @Override
            public void onSuccess(MyListEntity entity) {
                if (!isCreated()) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                binding.reload.setVisibility(View.GONE);
                // Qualified with the outer class because the callback parameter of the same name
                // shadows the field.
                SearchInterestFragment.this.entity = entity;
            }

            @Override
            public void onFailure(Throwable t, MyListEntity entity) {
                // Guards on binding being non-null, which is the only thing this path touches.
                if (binding == null) {
                    return;
                }
                binding.loading.setVisibility(View.GONE);
                binding.reload.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A null query is ignored. Otherwise the watch screen opens with RECOMMENDATION as its source
     * and no request code, so its return does not refresh the list.
     */
    private void gotoWatchActivity(QueryDto query) {
        if (query == null) {
            return;
        }
        WatchActivity.start(this, query, KeywordFrom.RECOMMENDATION.name());
    }

    private void unregisterKeyword(final QueryDto query) {
        if (query == null) {
            return;
        }
        // Deletes by id. On success, SelfLogic's following state is updated before the created
        // check, so it is recorded even when the view is already gone; the log and the redraw run
        // only while the fragment is created.
        SearchQueriesLogic.getInstance().deleteQuery(query.getId(), new LogicListener<Void>() {
            @Override
            public void onSuccess(Void entity) {
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), false);

                if (!isCreated()) {
                    return;
                }

                MellaTroApplication.getInstance().analytics.sendLog(
                        new DeleteQuery(query.getId(), Locations.RECOMMENDATION.name(), query.getName()), false);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t, Void entity) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance()
                        .showErrorDialog(t);
            }
        });
    }

    /**
     * Public, unlike unregisterKeyword. The query name is passed as both of registerQuery's text
     * arguments.
     */
    public void registerKeyword(final QueryDto query) {
        if (query == null) {
            return;
        }
        SearchQueriesLogic.getInstance().registerQuery(query.getName(), query.getName(), new LogicListener<QueryDto>() {
            @Override
            public void onSuccess(QueryDto entity) {
                // Two logs are sent. The app-wide one is built from the query the server returned,
                // and the second, sent through the injected analytics, from the tapped query's id
                // and name. Locale.US keeps the lowercased location the same on every device
                // language, for example avoiding a dotless i under Turkish rules.
                MellaTroApplication.getInstance().analytics.sendLog(AddQuery.of(entity, Locations.RECOMMENDATION), false);
                final com.mellatro.model.valueobject.log.braze.AddQuery action = new com.mellatro.model.valueobject.log.braze.AddQuery(query.getId(), query.getName(), Locations.RECOMMENDATION.name().toLowerCase(Locale.US));
                analytics.sendBrazeLog(action);

                // Following state is set before the created check, so it is recorded even if the
                // view has been destroyed.
                SelfLogic.getInstance().updateFollowingQuery(query.getId(), true);
                if (!isCreated()) {
                    return;
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable t, QueryDto entity) {
                if (!isCreated()) {
                    return;
                }
                MellaTroApplication.getInstance()
                        .showErrorDialog(t);
            }
        });
    }

}
