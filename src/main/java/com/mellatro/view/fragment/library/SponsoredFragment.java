/*
 * Lists sponsored users. Both hooks of AbstractUserListFragment delegate to
 * RecommendUserLogic.getSponsored, and the next-page call also passes userEnd.getUser().
 */
package com.mellatro.view.fragment.library;

import androidx.annotation.NonNull;

import com.mellatro.logic.LogicListener;
import com.mellatro.logic.RecommendUserLogic;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.FollowAt;

/**
 * 提携ユーザ画面
 */
public final class SponsoredFragment extends AbstractUserListFragment {

    @NonNull
    public static SponsoredFragment newInstance() {
        return new SponsoredFragment();
    }

    /**
     * The tracking parameter is set in the constructor, so every instance gets FollowAt.LIBRARY
     * even when it is not made through newInstance.
     */
    public SponsoredFragment() {
        super();
        setArgsTrackingParam(FollowAt.LIBRARY);
    }

    @Override
    protected void performRequestRefresh(@NonNull final LogicListener<UserList> listener) {
        RecommendUserLogic.getInstance().getSponsored(listener);
    }

    @Override
    protected void performRequestNext(@NonNull final LogicListener<UserList> listener) {
        RecommendUserLogic.getInstance().getSponsored(userEnd.getUser(), listener);
    }

}
