/*
 * Lists robot users. Both hooks of AbstractUserListFragment delegate to
 * RecommendUserLogic.getRobotUsers, and the next-page call also passes userEnd.getUser().
 */
package com.mellatro.view.fragment.library;

import androidx.annotation.NonNull;

import com.mellatro.logic.LogicListener;
import com.mellatro.logic.RecommendUserLogic;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.FollowAt;

/**
 * ロボットユーザ一覧画面
 */
public final class RobotUserFragment extends AbstractUserListFragment {

    @NonNull
    public static RobotUserFragment newInstance() {
        return new RobotUserFragment();
    }

    /**
     * The tracking parameter is set in the constructor rather than in newInstance, so it applies
     * to every instance, however it is created.
     */
    public RobotUserFragment() {
        super();
        setArgsTrackingParam(FollowAt.LIBRARY);
    }

    @Override
    protected void performRequestRefresh(@NonNull LogicListener<UserList> listener) {
        RecommendUserLogic.getInstance().getRobotUsers(listener);
    }

    @Override
    protected void performRequestNext(@NonNull LogicListener<UserList> listener) {
        RecommendUserLogic.getInstance().getRobotUsers(userEnd.getUser(), listener);
    }

}
