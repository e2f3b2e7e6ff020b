package com.mellatro.comm;

import com.mellatro.model.UserModel;

/** ミュート設定 */
public class SelfSettingsMuteComm extends CommBase<UserModel> {

    /** Constructor. */
    public SelfSettingsMuteComm() {
        super(UserModel.class);
    }

    /**
     * ミュートリストに追加する
     * @param listener リスナー
     * @param userId ユーザID
     */
    public void mute(CommListener<UserModel> listener, Integer userId) {
        post(requestOfPut().withArgs(userId), listener);
    }

    /**
     * ミュートリストから削除する
     * @param listener リスナー
     * @param userId ユーザID
     */
    public void unmute(CommListener<UserModel> listener, Integer userId){
        // This shares the path with mute, and the DELETE method removes the entry.
        del(requestOfDel().withArgs(userId), listener);
    }

    @Override
    protected String getPath() {
        // The userId fills %d, so 8 gives /self/settings/mute/8.
        return "/self/settings/mute/%d";
    }
}
