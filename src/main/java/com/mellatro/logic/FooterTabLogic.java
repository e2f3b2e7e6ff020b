/*
 * Decides whether the footer tab is shown, and keeps an in-memory flag asking the main screen to
 * restart after the tab is forced on. Forcing the tab also writes a persistent preference, so it
 * stays visible after the app restarts.
 */
package com.mellatro.logic;

import android.content.Context;

import com.mellatro.util.Preferences;

public class FooterTabLogic {

    private static final FooterTabLogic INSTANCE = new FooterTabLogic();
    /**
     * Held in memory only, so it is false again in a new process, while the forced-show preference
     * persists.
     */
    private boolean restartMainRequest;

    public static FooterTabLogic getInstance() {
        return INSTANCE;
    }

    private FooterTabLogic() {
    }

    /**
     * Hidden only for a beginner who is both unpaid and temporary, with no forced-show flag; every
     * other case returns true.
     */
    public boolean canShow(Context context) {
        UserLogic userLogic = UserLogic.getInstance();
        boolean isBeginner = userLogic.isBeginner();
        if (isBeginner) {
            // 入門モードであっても課金済み、または仮ユーザーでなければタブを表示する
            if (userLogic.isPaidUser() || !userLogic.isTemporary()) {
                return true;
            }
            // 強制表示フラグがセットされていれば表示する
            return isForcedToShow(context);
        }
        return true;
    }

    /**
     * 強制的にフッタータブを表示する
     */
    public void forceToShow(Context context) {
        this.restartMainRequest = true;
        Preferences.setForceToShowFooterTab(context);
    }

    /**
     * メイン画面の再起動要求があるかを返す。
     */
    public boolean isRestartMainRequest() {
        return restartMainRequest;

    }

    public void clearRestartMainRequest() {
        this.restartMainRequest = false;
    }

    private boolean isForcedToShow(Context context) {
        return Preferences.forceToShowFooterTab(context);
    }

}
