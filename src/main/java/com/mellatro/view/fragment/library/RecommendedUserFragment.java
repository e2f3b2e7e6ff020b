/*
 * Shows recommended users by filling in both request hooks of AbstractUserListFragment with calls
 * to CategoriesRecommendedUsersComm. newInstance puts a boolean into the arguments and sets the
 * tracking parameter. onCreateView reads that boolean back into noexclude before the base view is
 * built, and both requests send it. The refresh request and the next-page request differ only in
 * the "from" parameter.
 */
package com.mellatro.view.fragment.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.comm.CategoriesRecommendedUsersComm;
import com.mellatro.comm.CommListener;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.list.UserList;
import com.mellatro.util.message.FollowAt;

/**
 * おすすめユーザ一覧画面
 */
public final class RecommendedUserFragment extends AbstractUserListFragment {

    /**
     * Argument key under which newInstance stores the flag that onCreateView later reads into
     * noexclude.
     */
    @NonNull
    private static final String CAN_SHOW_PICK_DIALOG_ALL = "canShowPickDialog-all";
    /**
     * Sent as the "noexclude" parameter on every request. Stays false when the fragment has no
     * arguments, and becomes true when arguments exist but lack the key.
     */
    private boolean noexclude;

    @NonNull
    public static RecommendedUserFragment newInstance(boolean canShowPickDialog, FollowAt followAt) {
        final RecommendedUserFragment fragment = new RecommendedUserFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(CAN_SHOW_PICK_DIALOG_ALL, canShowPickDialog);
        fragment.setArguments(bundle);
        fragment.setArgsTrackingParam(followAt);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            noexclude = bundle.getBoolean(CAN_SHOW_PICK_DIALOG_ALL, true);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void performRequestRefresh(@NonNull LogicListener<UserList> listener) {
        // includeSystemUser is always false. Results and failures are dropped while isCreated() is
        // false, so the listener hears back only while the fragment is created.
        new CategoriesRecommendedUsersComm()
            .addParameter("noexclude", noexclude)
            .addParameter("includeSystemUser", false)
            .get(new CommListener<UserList>() {
            @Override
            public void onSuccess(UserList data) {
                if (!isCreated()) {
                    return;
                }
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable throwable, UserList failData) {
                if (!isCreated()) {
                    return;
                }
                listener.onFailure(throwable, failData);
            }
        });
    }

    @Override
    protected void performRequestNext(@NonNull LogicListener<UserList> listener) {
        // Same request as the refresh plus "from" set to userEnd.getUser() from the base class, so
        // the next page is asked for relative to the last user already held there.
        new CategoriesRecommendedUsersComm()
            .addParameter("from", userEnd.getUser())
            .addParameter("noexclude", noexclude)
            .addParameter("includeSystemUser", false)
            .get(new CommListener<UserList>() {
            @Override
            public void onSuccess(UserList data) {
                if (!isCreated()) {
                    return;
                }
                listener.onSuccess(data);
            }

            @Override
            public void onFailure(Throwable throwable, UserList failData) {
                if (!isCreated()) {
                    return;
                }
                listener.onFailure(throwable, failData);
            }
        });
    }

}
