/*
 * Pairs each broadcast constant with an action string and turns it into an IntentFilter for
 * receivers or an Intent for senders, so both sides use the same action text. actionOf maps a
 * received action back to its constant by scanning every value.
 */
package com.mellatro.constants;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * ブロードキャスト用のメッセージ
 */
public enum  BroadcastMessage {
    FOLLOW("follow"),
    FOLLOW_FAILD("follow-faild"),
    FOLLOW_ALL("all-follow"),
    FOLLOW_ALL_FAILED("all-follow-failed"),
    UNFOLLOW("unfollow"),
    LIKE("like"),
    UPDATING_FOLLOW("updating-follow"),
    UPDATING_ALL_FOLLOW("updating-all-follow"),
    UPDATING_ALL_FOLLOW_FAILED("updating-all-follow-failed"),
    UNLOCK_FOLLOW_LIMITATION("unlock-follow-limitation"),
    MUTE("mute"),
    UNMUTE("unmute"),
    COMMRNTPICK("commentpick"), /** コメントピック用 */
    MOVIEPICK("moviepick"), /** ムービーピック用 */
    PUSH_FROM_BRAZE("appboy");

    private final String action;

    BroadcastMessage(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public IntentFilter asIntentFilter() {
        return new IntentFilter(action);
    }

    public Intent asIntent() {
        return new Intent(action);
    }

    /**
     * Matching is exact and case-sensitive: "follow" gives FOLLOW, but "Follow" throws
     * IllegalArgumentException, and a null action throws NullPointerException from the equals
     * call.
     */
    public static BroadcastMessage actionOf(String action) {
        for (BroadcastMessage msg : BroadcastMessage.values()) {
            if (action.equals(msg.getAction())) {
                return msg;
            }
        }
        throw new IllegalArgumentException("Unsupported action:" + action);
    }
}
