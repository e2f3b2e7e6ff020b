/*
 * A banner row that takes its height and background colour from a PickedBannerModel and renders
 * the model's HTML in a WebView. setModel always applies the size and colour. Only when HTML is
 * present does it configure the WebView through WebViewManager.Builder and load the HTML against
 * NPUrl.contents(). The page's link navigations are always cancelled, and each URL that has a
 * scheme is passed to the InterceptLinkListener when one is set. On API levels below Lollipop,
 * detaching empties the container, destroys the WebView and nulls both fields.
 */
package com.mellatro.view.widget.banner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.mellatro.R;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.util.ColorUtil;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.UserAgentUtils;
import com.mellatro.util.webview.WebViewManager;

import org.apache.commons.lang3.StringUtils;

public class BannerView extends RelativeLayout {

    private WebView webView;
    private ViewGroup bannerBaseView;
    private InterceptLinkListener interceptLinkListener;

    private View divider;
    private View bottomLine;

    public BannerView(Context context) {
        super(context);
        initUIComponents(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUIComponents(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUIComponents(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From Lollipop on, detaching keeps the WebView and container as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (bannerBaseView != null) {
            // The container is emptied first, then the WebView is destroyed through
            // WebViewManager.
            bannerBaseView.removeAllViews();
            bannerBaseView = null;
        }
        if (webView != null) {
            WebViewManager.destroy(webView);
            webView = null;
        }
    }

    private void initUIComponents(Context context) {
        // Inflating with this as the root attaches row_banner here, and the four lookups below
        // rely on its ids.
        inflate(context, R.layout.row_banner, this);
        webView = findViewById(R.id.webview);
        bannerBaseView = findViewById(R.id.base_banner_container);
        bottomLine = findViewById(R.id.bottom_line);
        divider = findViewById(R.id.divider);
    }

    /**
     * hideBorderLine is a boxed Boolean that is unboxed in the if below, so it must not be null.
     */
    public void setModel(PickedBannerModel pickedBannerModel, Boolean hideBorderLine) {
        setModel(pickedBannerModel);
        if (hideBorderLine) {
            divider.setVisibility(GONE);
            bottomLine.setVisibility(GONE);
        } else {
            divider.setVisibility(VISIBLE);
            bottomLine.setVisibility(VISIBLE);
        }
    }

    public void setModel(PickedBannerModel pickedBannerModel) {
        // The model height is in dp and is converted to pixels. The layout params are changed in
        // place, which is why requestLayout follows.
        bannerBaseView.getLayoutParams().height = PixelCalculator.dpToPixel(pickedBannerModel.getHeight());
        // White is passed to ColorUtil.parseHex as the default colour.
        bannerBaseView.setBackgroundColor(ColorUtil.parseHex(pickedBannerModel.getColor(), Color.WHITE));
        bannerBaseView.requestLayout();
        // StringUtils.isEmpty is true for both null and "", so either one stops here after sizing
        // and leaves whatever the WebView showed before.
        if (StringUtils.isEmpty(pickedBannerModel.getHtmlString())) {
            return;
        }
        // The builder configures the WebView taken from the layout. The user agent is worked out
        // from that WebView's current user agent string, read before build, and the result of
        // build replaces the field.
        webView = new WebViewManager.Builder()
                .webChromeClient(new WebChromeClient())
                .webViewClient(getWebViewClient())
                .supportZoom(false)
                .defaultEncoding("UTF-8")
                .enableJs()
                .userAgent(UserAgentUtils.getWebViewUserAgent(webView.getSettings().getUserAgentString()))
                .build(webView);
        // JavaScript is turned on again directly on the settings. The app cache is disabled and
        // the cache mode is set so loads do not use the cache.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Relative URLs in the banner HTML resolve against NPUrl.contents(); no history URL is
        // set.
        webView.loadDataWithBaseURL(NPUrl.contents(), pickedBannerModel.getHtmlString(), "text/html", "utf-8", null);
    }

    public void setInterceptLinkListener(InterceptLinkListener interceptLinkListener) {
        this.interceptLinkListener = interceptLinkListener;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            // The String overload covers API levels before 24, where the WebResourceRequest
            // overload does not exist. Both overloads go through one handler.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String stringUrl) {
                final Uri url = Uri.parse(stringUrl);
                return onShouldOverrideUrlLoading(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final Uri url = request.getUrl();
                return onShouldOverrideUrlLoading(url);
            }

            // Returns true in every branch, so the WebView never navigates by itself. A URL with
            // no scheme, or any URL when no listener is set, is dropped.
            private boolean onShouldOverrideUrlLoading(final Uri url) {
                if (url == null || url.getScheme() == null) {
                    return true;
                }
                if (interceptLinkListener == null) {
                    return true;
                }
                interceptLinkListener.onIntercept(url.toString());
                return true;
            }
        };
    }

    /**
     * Gets the full string of each link URL that has a scheme and that the page tried to open.
     */
    public interface InterceptLinkListener {
        void onIntercept(String url);
    }
}
