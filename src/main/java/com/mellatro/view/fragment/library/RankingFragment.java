/*
 * Shows a ranking of users under a title header, loaded in a single request because paging is off.
 * The base class's refresh calls performRequestRefresh(listener), which asks RankingLogic for a
 * summary. setUserList then copies its summaries into a UserList, fills the header and the
 * adapter's like description, and hands the list to the base listener. createAdapter keeps a typed
 * reference to the ranking adapter so the summary's order can be applied to it, and setHeader adds
 * the header hidden until data arrives.
 */
package com.mellatro.view.fragment.library;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mellatro.constants.Theme;
import com.mellatro.constants.UserFrom;
import com.mellatro.logic.LogicListener;
import com.mellatro.logic.RankingLogic;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummaryModel;
import com.mellatro.model.list.UserList;
import com.mellatro.view.activity.recommendUser.RecommendUserActivity;
import com.mellatro.view.activity.user.UserActivity;
import com.mellatro.view.adapter.ranking.UserRankingAdapter;
import com.mellatro.view.adapter.user.UserAdapter;
import com.mellatro.view.widget.RankingHeader;

public final class RankingFragment extends AbstractUserListFragment {
    private UserRankingAdapter userRankingAdapter;
    private RankingHeader header;
    private Theme theme;

    /**
     * With paging off there is no scroll listener, and the spinner footer goes after the first
     * success, so one response fills the whole ranking.
     */
    public RankingFragment() {
        super(false);
    }

    public static RankingFragment newInstance(Theme theme) {
        RankingFragment instance = new RankingFragment();
        instance.theme = theme;
        return instance;
    }

    /**
     * Runs after the base has cleared its adapter; it releases the typed reference to that same
     * adapter and empties the header.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (userRankingAdapter != null) {
            userRankingAdapter.clear();
            userRankingAdapter = null;
        }
        if (null != header) {
            header.removeAllViews();
            header = null;
        }
    }

    @Override
    protected void performRequestRefresh(final LogicListener<UserList> listener) {
        RankingLogic.getInstance().getUserRanking(true, new LogicListener<UserSummaryModel>() {
            @Override
            public void onSuccess(UserSummaryModel pickSummaryModel) {
                // Stops once the view is gone, because the header and adapter reference are nulled
                // in onDestroyView.
                if (!isCreated()) {
                    return;
                }

                setUserList(pickSummaryModel, listener);
            }

            @Override
            public void onFailure(Throwable error, UserSummaryModel errorValue) {
                if (!isCreated()) {
                    return;
                }

                // The summary's error value is not forwarded; the base listener receives null.
                listener.onFailure(error, null);
            }
        });
    }

    /**
     * Sets the header title and the like description before the base listener adds the rows; the
     * header and adapter exist here because both are created in the base initListView before the
     * first request.
     */
    private void setUserList(UserSummaryModel userSummaryModel, LogicListener<UserList> listener) {
        UserList userList = new UserList();
        userList.addAll(userSummaryModel.getSummaries());

        header.setTitle(userSummaryModel.getTitle(), userSummaryModel.getModified());
        header.setVisibility(View.VISIBLE);

        userRankingAdapter.setLikeDescription(userSummaryModel.getOrder());
        listener.onSuccess(userList);
    }

    @Override
    protected UserAdapter createAdapter(Context context) {
        // The base calls this before setHeader and before the first request, so the typed adapter
        // is ready when a summary arrives.
        userRankingAdapter = new UserRankingAdapter(context);
        return userRankingAdapter;
    }

    @Override
    protected void setHeader(ListView listView) {
        header = new RankingHeader(requireActivity());
        header.setVisibility(View.GONE);
        listView.addHeaderView(header);
    }

    /**
     * theme is held in a field, not in arguments, so it is carried across recreation through saved
     * instance state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("theme", theme);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Kept unchanged when no saved state or no theme key exists.
        if (savedInstanceState != null && savedInstanceState.containsKey("theme")) {
            theme = (Theme) savedInstanceState.getSerializable("theme");

        }
    }

    @Override
    protected void publishIntent(UserModel item) {
        // Reports LIBRARY when hosted by RecommendUserActivity and WEEKLY_RANKING otherwise, with
        // no page id.
        UserFrom from = (requireActivity() instanceof RecommendUserActivity ? UserFrom.LIBRARY : UserFrom.WEEKLY_RANKING);
        UserActivity.start(requireActivity(), item, from.name());
    }
}
