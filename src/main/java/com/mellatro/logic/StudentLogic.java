/*
 * Handles student-edition logic. Deep links are routed by whether UrlUtils.parseQuery gives a
 * result for the URI's encoded query. Student info is read and written through StudentInfoComm.
 * Temporary users get an immediate failure callback on read, and no request is made.
 */
package com.mellatro.logic;

import com.mellatro.bus.event.common.DeepLinkEvent;
import com.mellatro.comm.CommListener;
import com.mellatro.comm.StudentInfoComm;
import com.mellatro.comm.dto.StudentModel;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.deeplink.Rooting;

/**
 * 学生版ロジッククラス.
 */
public class StudentLogic {

    private static final StudentLogic INSTANCE = new StudentLogic ();

    private StudentLogic() {
    }

    public static StudentLogic getInstance() {
        return INSTANCE;
    }

    /**
     * DeepLinkのルーティング判定
     */
    public Rooting judgeLooting(DeepLinkEvent event) {
        Rooting result;
        // When parseQuery returns null the event is routed to BANNER. Any non-null result routes
        // it to DEEPLINK.
        if (UrlUtils.parseQuery(event.getUri().getEncodedQuery()) == null)
            result = Rooting.BANNER;
        else
            result = Rooting.DEEPLINK;
        return result;
    }

    /**
     * 学生情報取得.
     */
    public void getInfo(final LogicListener<StudentModel> listener) {
        if (UserLogic.getInstance().isTemporary()) {
            // Both arguments are null, so listeners must handle a failure that carries no
            // Throwable.
            listener.onFailure(null, null);
            return;
        }

        new StudentInfoComm().get(new CommListener<StudentModel>() {
            @Override
            public void onSuccess(StudentModel model) {
                listener.onSuccess(model);
            }

            @Override
            public void onFailure(Throwable error, StudentModel model) {
                listener.onFailure(error, model);
            }
        });
    }

    /**
     * 学生情報更新.
     */
    public void putInfo(StudentModel studentModel, final LogicListener<Void> listener) {
        new StudentInfoComm().put(studentModel, new CommListener<StudentModel>() {
            @Override
            public void onSuccess(StudentModel model) {
                // The StudentModel returned by the server is dropped, so callers only learn
                // whether the update succeeded.
                listener.onSuccess(null);
            }

            @Override
            public void onFailure(Throwable error, StudentModel model) {
                listener.onFailure(error, null);
            }
        });
    }
}
