/*
 * Builds a text of the signed-in user's id, user name, password and mail address and shows it in
 * an alert dialog.
 */
package com.mellatro.logic;

import androidx.fragment.app.FragmentActivity;

import com.mellatro.model.UserModel;
import com.mellatro.util.logger.DebugLog;
import com.mellatro.view.dialog.AlertDialogFragment;

public final class DebugLogic {

    private static final String TAG = DebugLog.class.getSimpleName();

    private DebugLogic() {
    }

    public static void showUserInfo(FragmentActivity activity) {
        // getSelf() is dereferenced without a check, so this needs an existing self user. The
        // dialog is shown on the activity's support fragment manager with the tag "debug".
        UserModel selfUser = UserLogic.getInstance().getSelf();
        String info = "id = " + selfUser.getUser() + "\n" +
                "userName = " + selfUser.getUserName() + "\n" +
                "password = " + selfUser.getPassword() + "\n" +
                "mail = " + selfUser.getMailAddress();
        new AlertDialogFragment.Builder(activity)
                .setMessage(info)
                .show(activity.getSupportFragmentManager(), "debug");
    }

}
