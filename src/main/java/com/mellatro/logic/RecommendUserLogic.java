/*
 * Forwards user-list requests to two communication classes and hands each result back unchanged.
 * Callers use the shared instance from getInstance. Each call builds a fresh
 * CategoriesRobotUsersComm or CategoriesRobotUsersOwnedComm and wraps the given LogicListener in a
 * CommListener that relays onSuccess and onFailure with the same arguments. The class holds no
 * request state, so overlapping calls do not share anything.
 */
package com.mellatro.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.comm.CategoriesRobotUsersComm;
import com.mellatro.comm.CategoriesRobotUsersOwnedComm;
import com.mellatro.comm.CommListener;
import com.mellatro.model.list.UserList;

public final class RecommendUserLogic {

    @SuppressWarnings("unused")
    private static final String TAG = "RecommendUserLogic";

    /**
     * Created once when the class loads; the private constructor stops any other instance being
     * made.
     */
    private static final RecommendUserLogic INSTANCE = new RecommendUserLogic();

    public static RecommendUserLogic getInstance() {
        return INSTANCE;
    }

    private RecommendUserLogic() {
        // no-op
    }

    /**
     * The listener must be non-null, because both callbacks call it without a check; the UserList,
     * possibly null, is passed through as received.
     */
    public void getRobotUsers(@NonNull final LogicListener<UserList> listener) {
        new CategoriesRobotUsersComm().get(new CommListener<UserList>() {
            @Override
            public void onSuccess(@Nullable final UserList users) {
                listener.onSuccess(users);
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final UserList users) {
                listener.onFailure(error, users);
            }
        });
    }

    /**
     * Same relay as the no-argument form, but categoryId is handed straight to the comm's get
     * overload.
     */
    public void getRobotUsers(final int categoryId, @NonNull final LogicListener<UserList> listener) {
        new CategoriesRobotUsersComm().get(categoryId, new CommListener<UserList>() {
            @Override
            public void onSuccess(@Nullable final UserList users) {
                listener.onSuccess(users);
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final UserList users) {
                listener.onFailure(error, users);
            }
        });
    }

    /**
     * Uses CategoriesRobotUsersOwnedComm instead, and forwards any UserList that arrives with a
     * failure along with the error.
     */
    public void getSponsored(@NonNull final LogicListener<UserList> listener) {
        new CategoriesRobotUsersOwnedComm().get(new CommListener<UserList>() {
            @Override
            public void onSuccess(@Nullable final UserList users) {
                listener.onSuccess(users);
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final UserList users) {
                listener.onFailure(error, users);
            }
        });
    }

    /**
     * Category variant of getSponsored; categoryId goes unchanged to the owned-users comm.
     */
    public void getSponsored(final int categoryId, @NonNull final LogicListener<UserList> listener) {
        new CategoriesRobotUsersOwnedComm().get(categoryId, new CommListener<UserList>() {
            @Override
            public void onSuccess(@Nullable final UserList users) {
                listener.onSuccess(users);
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final UserList users) {
                listener.onFailure(error, users);
            }
        });
    }
}
