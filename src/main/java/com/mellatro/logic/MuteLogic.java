/*
 * Tracks which users are muted in an in-memory set of user ids held by the singleton, and wraps
 * the mute and unmute server calls. Muted-list fetches add every returned id before passing the
 * list on. A successful mute or unmute updates the set, sends a local MUTE or UNMUTE broadcast
 * carrying the user, logs an analytics event and then calls the listener. Failures are forwarded
 * unchanged and leave the set as it was.
 */
package com.mellatro.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.SelfSettingsMuteComm;
import com.mellatro.comm.SelfSettingsMutedComm;
import com.mellatro.comm.SelfSettingsMutedUserComm;
import com.mellatro.constants.BroadcastMessage;
import com.mellatro.model.UserModel;
import com.mellatro.model.list.UserList;
import com.mellatro.tracking.action.impl.Unmute;
import com.mellatro.util.message.Mute;

import java.util.HashSet;
import java.util.Set;

public class MuteLogic {

    private static final MuteLogic INSTANCE = new MuteLogic();

    /**
     * Fetches and mute only add ids; unmute is the one place an id is removed.
     */
    private Set<Integer> mutedSet;

    private MuteLogic() {
        mutedSet = new HashSet<>();
    }

    public final static MuteLogic getInstance() {
        return INSTANCE;
    }

    /**
     * This overload passes a load flag to the comm, the other a page number; muted(listener, null)
     * resolves to the page overload because a boolean cannot be null.
     */
    public void muted(final LogicListener<UserList> listener, boolean load) {
        SelfSettingsMutedUserComm comm = new SelfSettingsMutedUserComm();
        comm.get(new CommListener<UserList>() {
            @Override
            public void onSuccess(UserList result) {
                for (UserModel user : result) {
                    mutedSet.add(user.getUser());
                }
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, UserList init) {
                listener.onFailure(e, init);
            }
        }, load);
    }

    public void muted(final LogicListener<UserList> listener, Integer page) {
        new SelfSettingsMutedComm().get(new CommListener<UserList>() {
            @Override
            public void onSuccess(UserList result) {
                for (UserModel user : result) {
                    mutedSet.add(user.getUser());
                }
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, UserList init) {
                listener.onFailure(e, init);
            }
        }, page);
    }

    /**
     * Answers from the local set without a server call, so a user not yet seen in a fetch or a
     * mute reads as not muted.
     */
    public boolean isMuted(UserModel user) {
        return mutedSet.contains(user.getUser());
    }

    /**
     * from must be non-null, since its name() is logged on success. The set is updated before the
     * broadcast, so receivers that call isMuted already see the new state.
     */
    public void mute(Integer userId, final Mute from, final Context context, final LogicListener<UserModel> logicListener) {
        SelfSettingsMuteComm comm = new SelfSettingsMuteComm();
        comm.mute(new CommListener<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                mutedSet.add(result.getUser());
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(BroadcastMessage.MUTE.asIntent().putExtra("user", result));
                // The full class name is needed because Mute here already refers to
                // com.mellatro.util.message.Mute, the type of from.
                MellaTroApplication.getInstance().analytics.sendLog(new com.mellatro.tracking.action.impl.Mute(result.getUser(), from.name()), false);

                logicListener.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, UserModel init) {
                logicListener.onFailure(e, init);
            }
        }, userId);
    }

    /**
     * Mirror of mute: removes the id, broadcasts UNMUTE and logs Unmute before calling the
     * listener.
     */
    public void unmute(Integer userId, final Mute from, final Context context, final LogicListener<UserModel> logicListener) {
        SelfSettingsMuteComm comm = new SelfSettingsMuteComm();
        comm.unmute(new CommListener<UserModel>() {
            @Override
            public void onSuccess(UserModel result) {
                mutedSet.remove(result.getUser());
                LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(BroadcastMessage.UNMUTE.asIntent().putExtra("user", result));

                MellaTroApplication.getInstance().analytics.sendLog(new Unmute(result.getUser(), from.name()), false);

                logicListener.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable e, UserModel init) {
                logicListener.onFailure(e, init);
            }
        }, userId);
    }
}
