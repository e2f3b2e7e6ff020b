/*
 * Keeps a single-slot cache for the user being muted and forwards report requests to ReportComm.
 * addMuteUser replaces any user already cached rather than adding to it, and clearMuteUser empties
 * the slot. send passes each CommListener callback straight through to the caller's LogicListener.
 */
package com.mellatro.logic;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.ReportComm;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.ReportDto;

public final class ReportLogic {

    private static final ReportLogic INSTANCE = new ReportLogic();
    /**
     * This lives on the shared instance, so the cached user stays visible to every caller until it
     * is cleared or replaced.
     */
    private PickViewDto cachedMuteUser;

    public static final ReportLogic getInstance() {
        return INSTANCE;
    }

    // NOTE:mute user cache
    public void addMuteUser(PickViewDto muteUser) {
        this.cachedMuteUser = muteUser;
    }

    public void clearMuteUser() {
        this.cachedMuteUser = null;
    }

    public PickViewDto getCachedMuteUser() {
        return cachedMuteUser;
    }

    // NOTE:report comm request
    public void send(final LogicListener<Void> listener, ReportDto reportDto) {
        new ReportComm().send(reportDto, new CommListener<Void>() {
            @Override
            public void onSuccess(Void model) {
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(Throwable error, Void model) {
                listener.onFailure(error, model);
            }
        });
    }
}
