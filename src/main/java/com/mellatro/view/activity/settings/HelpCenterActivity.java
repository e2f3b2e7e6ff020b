/*
 * Customises a help center web page shown in a WebView by running small JavaScript snippets once
 * certain pages finish loading. The static start methods put the URL, a hidden browser icon flag
 * and an optional source tag into the intent, then log OpenHelpCenter. onCreate logs
 * FaqContactViewOpen when a source is present. onPageFinished checks the loaded URL against two
 * patterns: the top page gets a navigation link relabelled, and the request page gets its form
 * filled with device, app and user details.
 */
package com.mellatro.view.activity.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mellatro.app.MellaTroApplication;
import com.mellatro.constants.Constants;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.UserModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.tracking.action.impl.FaqContactViewOpen;
import com.mellatro.tracking.action.impl.OpenHelpCenter;
import com.mellatro.view.activity.web.SimpleWebActivity;

import org.apache.commons.lang3.StringUtils;

public class HelpCenterActivity extends SimpleWebActivity {

    /**
     * Uses the default help center URL and no source tag, so onCreate logs no FaqContactViewOpen
     * event.
     */
    public static void start(Activity activity) {
        start(activity, NPUrl.helpCenter());
    }

    public static void start(Activity activity, String url) {
        start(activity, url, null);
    }

    public static void start(Activity activity, String url, String from) {
        // The intent is built from the application context, and OpenHelpCenter is logged on every
        // call right after startActivity returns.
        Intent intent = new Intent(activity.getApplicationContext(), HelpCenterActivity.class);
        intent.putExtra("simple-web-activity-url", url);
        intent.putExtra("simple-web-activity-browser-icon-visibility", false);
        intent.putExtra("from", from);
        activity.startActivity(intent);

        MellaTroApplication.getInstance().analytics.sendLog(new OpenHelpCenter(), false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only start(activity, url, from) can set a source; the shorter overloads pass null.
        // onCreate runs again when the activity is recreated, so this event can be sent more than
        // once.
        if (!TextUtils.isEmpty(from)) {
            MellaTroApplication.getInstance().analytics.sendLog(new FaqContactViewOpen(from), false);
        }
    }

    @Override
    protected void onPageFinished(WebView view, String url) {
        // matches() requires the whole URL to fit the pattern. The top pattern is tested first, so
        // a URL that fits both patterns only gets the rename.
        if (Constants.ZENDESK_TOP_URL_PATTERN.matcher(url).matches()) {
            renameButtonName(view);
        } else if (Constants.ZENDESK_REQUEST_URL_PATTERN.matcher(url).matches()) {
            setDefaultParamsForRequestForm(view);
        }
    }

    private void renameButtonName(final WebView view) {
        // Relabels only the anchor whose text is exactly 'リクエストを送信' inside the first 'request-nav'
        // element. If that element is missing, the script fails inside the page and the Java side
        // is not affected.
        String script = "var x=document.getElementsByClassName('request-nav')[0].getElementsByTagName('a');"
                + "for(var i=0;"
                + " i<x.length;"
                + " ++i){"
                + "if(x[i].innerHTML=='リクエストを送信'){"
                + "x[i].innerHTML='お問い合わせフォーム'};}";
        evaluateScript(view, script);
    }

    private void setDefaultParamsForRequestForm(final WebView view) {
        // Requires a non-null self user, because getUser and getMailAddress are called on it. Each
        // snippet below runs in its own evaluateJavascript call, so one that fails on a missing
        // element does not stop the others.
        UserModel user = UserLogic.getInstance().getSelf();
        // パラメータにユーザー情報の付与
        String scriptUserInfo = "document.forms['new_request'].request_description.value "
                + "='\\n\\n-----\\n"
                + Build.MODEL
                + "/"
                + Build.VERSION.RELEASE
                + "/"
                + MellaTroApplication.getInstance().getVersionName()
                + "/"
                + user.getUser()
                + "';";
        evaluateScript(view, scriptUserInfo);

        // メールアドレスの付与
        if (StringUtils.isNotEmpty(user.getMailAddress())) {
            // JS文字列リテラル用にエスケープ
            String mailAddress = user.getMailAddress().replace("\\", "\\\\").replace("'", "\\'");
            String scriptMail = "document.forms['new_request'].request_anonymous_requester_email.value='"
                    + mailAddress
                    + "';";
            evaluateScript(view, scriptMail);
        }
        // お問い合わせフォームに変更
        String scriptTitle = "document.getElementsByClassName('sub-header')[1].innerHTML='お問い合わせフォーム';";
        evaluateScript(view, scriptTitle);

        // 本文欄を大きく
        String scriptBox = "document.getElementById('request_description').style.height='100px'";
        evaluateScript(view, scriptBox);
    }

    private void evaluateScript(final WebView view, String script) {
        // evaluateJavascript must be called on the UI thread, and the value the script returns is
        // discarded.
        view.evaluateJavascript(script, value -> {
            // no-op
        });
    }
}
