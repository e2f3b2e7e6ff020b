/*
 * Opens news in an external browser and runs a page hook in WebViews. A news link is opened as-is
 * when it is non-empty, fully matches Android's WEB_URL pattern and is not one of the site's own
 * URLs. Otherwise the browser gets the site's news page built from the news id.
 */
package com.mellatro.logic;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.WebView;

import com.mellatro.model.PickedNewsModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.Browser;
import com.mellatro.util.UrlUtils;

import java.util.regex.Pattern;

/**
 * webロジック.
 */
public final class WebLogic {

    private static WebLogic instance = new WebLogic();

    private WebLogic() {
    }

    public static WebLogic getInstance() {
        return instance;
    }

    /**
     * 外部ブラウザで開く.
     */
    public void openInOutsideBrowser(Activity activity, PickedNewsModel news) {
        if (canOpenRawLink(news.getLink())) {
            Browser.open(activity, news.getLink());
        } else {
            // The fallback is the web base plus /news/{id}?dl=false. For example, news 123 gives
            // <web base>/news/123?dl=false.
            Browser.open(activity, Uri.parse(NPUrl.web()).buildUpon()
                    .appendPath("news")
                    .appendPath(Integer.toString(news.getNews()))
                    .appendQueryParameter("dl", "false")
                    .build().toString());
        }
    }

    /**
     * リンクを生URLで開けるかどうかをチェックする.
     */
    private boolean canOpenRawLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Pattern pattern = Patterns.WEB_URL;
        if (!pattern.matcher(url).matches()) {
            return false;
        }

        // The site's own links go to the fallback page even when they are valid URLs.
        return !UrlUtils.isNPUrl(url);
    }

    public void processOnShow(WebView webView) {
        // runPublisherScripts is called only if the page defines it as a function, so pages
        // without it get no script error. The callback ignores the result.
        webView.evaluateJavascript("if(typeof runPublisherScripts == 'function') { runPublisherScripts();}", result -> {
        });
    }
}
