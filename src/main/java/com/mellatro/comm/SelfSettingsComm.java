/*
 * Updates user settings by PUT at API version 2.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.news.picks.UserSettings;

/** 設定 */
public class SelfSettingsComm extends CommBase<UserSettings>{

    /** Constructor. */
    public SelfSettingsComm() {
        super(UserSettings.class);
    }

    /**
     * 設定を更新する
     * @param settings 設定
     * @param listener リスナー
     */
    public void putSettings(UserSettings settings, final CommListener<Void> listener) {
        // The wrapper hides the UserSettings reply, since the caller's listener is typed Void.
        put(requestOfPut().setAPIVersion(2).withBody(settings), new CommListener<UserSettings>() {
            @Override
            public void onSuccess(UserSettings response) {
                if (listener != null) {
                    // Success carries null, and so does failure, whatever body came back.
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable tr, UserSettings responseBody) {
                if (listener != null) {
                    listener.onFailure(tr, null);
                }
            }
        });
    }
}
