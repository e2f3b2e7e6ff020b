/*
 * Keeps in-memory sets of query ids and user ids that the user has picked to follow or unfollow,
 * and checks the follow sets against minimum counts from SystemProperties. The getters hand out
 * the live sets, so callers add and remove ids directly and the shared instance sees each change;
 * clearCache empties all four. Whether a timeline still needs creating is loaded from SelfLogic on
 * the first question and can be overridden with setTimelineUsed.
 */
package com.mellatro.logic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.mellatro.content.SystemProperties;

import java.util.Set;

/**
 * フォロー対象のID のキャッシュを保存して、選択/解除を監視するロジック
 */
public class TemporaryFollowLogic {

    @NonNull
    private static final TemporaryFollowLogic INSTANCE = new TemporaryFollowLogic();

    /**
     * Null means not loaded yet. clearCache leaves it as it is.
     */
    @Nullable
    private Boolean isTimelineUsed = null;

    @NonNull
    private Set<Integer> followQueryIds = new ArraySet<>();

    @NonNull
    private Set<Integer> unfollowQueryIds = new ArraySet<>();

    @NonNull
    private Set<Integer> followUserIds = new ArraySet<>();

    @NonNull
    private Set<Integer> unfollowUserIds = new ArraySet<>();

    private TemporaryFollowLogic() {
        // no-op
    }

    public static TemporaryFollowLogic getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
        followQueryIds.clear();
        unfollowQueryIds.clear();
        followUserIds.clear();
        unfollowUserIds.clear();
    }

    /**
     * The same set instance is returned every time, not a copy, so the caller's additions are what
     * the count methods read.
     */
    @NonNull
    public Set<Integer> getFollowQueryIds() {
        return followQueryIds;
    }

    @NonNull
    public Set<Integer> getUnfollowQueryIds() {
        return unfollowQueryIds;
    }

    @NonNull
    public Set<Integer> getFollowUserIds() {
        return followUserIds;
    }

    @NonNull
    public Set<Integer> getUnfollowUserIds() {
        return unfollowUserIds;
    }

    /**
     * タイムライン作成可能
     *
     * @return タイムライン作成可能
     */
    public boolean isEnableCreateTimeline(Context context) {
        // True only when both the user minimum and the query minimum are met, that is when both
        // remaining counts have reached 0.
        return getRestFollowCount(context) == 0 && getRestQueryCount(context) == 0;
    }

    /**
     * True until a timeline has been created. Until setTimelineUsed is called, the state comes
     * from the self user's usage state.
     */
    public boolean isNeedToCreateTimeline(Context context) {
        // Loaded from SelfLogic once; after that only setTimelineUsed changes the answer, so later
        // changes in SelfLogic are not seen here.
        if (isTimelineUsed == null) {
            isTimelineUsed = SelfLogic.getInstance().isTimelineUsed();
        }
        return !isTimelineUsed;
    }

    public void setTimelineUsed(Context context, boolean timelineUsed) {
        isTimelineUsed = timelineUsed;
    }

    /**
     * フォロー予定のユーザーと特集の合計が指定数を超えるか
     */
    public boolean willFollowMoreThan(int count) {
        // Strictly greater: with 2 users and 1 query planned, willFollowMoreThan(3) is false and
        // willFollowMoreThan(2) is true.
        return followUserIds.size() + followQueryIds.size() > count;
    }

    public int getRestFollowCount(Context context) {
        // Clamped at 0: with a minimum of 5 and 3 users picked the result is 2; with 7 picked it
        // is 0, not -2. Unfollow sets are not subtracted.
        return Math.max(0, SystemProperties.getMyNewsMinimumSelectCount(context) - followUserIds.size());
    }

    public int getRestQueryCount(Context context) {
        return Math.max(0, SystemProperties.getMyNewsMinimumSelectQueryCount(context) - followQueryIds.size());
    }
}
