/*
 * Sends the like state of a news item through MellaTroLikeComm and reports the outcome to a
 * LikeCallback, passing back the same PickViewDto that the caller supplied.
 */
package com.mellatro.service;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.MellaTroLikeComm;
import com.mellatro.comm.dto.PickViewDto;

public class LikeService {
    /**
     * Both methods have empty bodies, so a caller overrides only the outcome it cares about.
     */
    public static class LikeCallback {
        public void onSuccess(PickViewDto comment) {}
        public void onError(PickViewDto comment, Throwable throwable) {}
    }

    /**
     * Created eagerly when the class loads. The service keeps no fields of its own, so every
     * caller shares this one instance.
     */
    private static final LikeService instance = new LikeService();

    private LikeService() {}

    public static LikeService getInstance() {
        return instance;
    }

    /**
     * A null comment throws at once. A null callback throws only when the response arrives. Each
     * call creates a new MellaTroLikeComm.
     */
    public void execute(final PickViewDto comment, final LikeCallback callback) {
        // This sends the dto's current isLiked value as it stands and does not toggle it, so the
        // caller must set the desired state before calling.
        new MellaTroLikeComm().putLike(comment.getNews(), comment.getUser().getId(), comment.isLiked(), new CommListener<Void>() {
            @Override
            public void onSuccess(Void entity) {
                callback.onSuccess(comment);
            }

            @Override
            public void onFailure(Throwable throwable, Void errorEntity) {
                callback.onError(comment, throwable);
            }
        });
    }
}
