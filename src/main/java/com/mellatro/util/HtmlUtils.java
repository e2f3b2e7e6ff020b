/*
 * Prepares user text for display. fromHtml renders HTML after turning newlines into br tags,
 * passing the legacy mode flag on API 24 and later. convertInvalidTagString rewrites segments that
 * open with an ASCII '<' and close with a full-width '＞' into full-width brackets. Its listener
 * overload then attaches clickable spans to URL and email matches, which call the listener's
 * onClickUrl or onClickEmail. Empty or null input yields an empty string or an empty
 * SpannableString.
 */
package com.mellatro.util;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mellatro.constants.Constants;
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class HtmlUtils {

    public static Spanned fromHtml(String html) {
        // Html.fromHtml without flags is deprecated from N; FROM_HTML_MODE_LEGACY keeps the older
        // rendering on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(nl2br(html), Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(nl2br(html));
        }
    }

    private static String nl2br(String html) {
        if (StringUtils.isEmpty(html)) {
            return "";
        }
        // A regex replace; for example "a\nb" becomes "a<br>b". In "\r\n" the "\r" stays in front
        // of the br tag.
        return html.replaceAll("\n", "<br>");
    }

    public static String convertInvalidTagString(String text) {
        if (StringUtils.isEmpty(text)) {
            return "";
        }
        return stripInvalidTag(text);
    }

    public static SpannableString convertInvalidTagString(
            String text,
            HookableLinkMovementMethod.HookableLinkMovementMethodListener listener) {
        if (StringUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        String strippedText = stripInvalidTag(text);

        // Without a listener no spans are added, since the click handlers would have nobody to
        // call.
        if (listener != null) {
            return analyzeUri(strippedText, listener);
        }
        return new SpannableString(strippedText);
    }

    private static String stripInvalidTag(String str) {
        // The lazy group stops at the first full-width '＞' after each '<', so "<a＞x<b＞" becomes
        // "＜a＞x＜b＞". Since '.' excludes newlines, a match never spans lines. The pattern is
        // compiled on every call.
        Pattern pattern = Pattern.compile("<(.*?)＞" );
        Matcher matcher = pattern.matcher(str) ;
        return matcher.replaceAll("＜$1＞");
    }

    private static SpannableString analyzeUri(
            CharSequence text,
            HookableLinkMovementMethod.HookableLinkMovementMethodListener listener) {
        final SpannableString spannableString = new SpannableString(text);

        // URL and email patterns are scanned separately over the same text, so a range matching
        // both patterns gets two spans.
        final Matcher webUrlMatcher =  Constants.URL_PATTERN.matcher(text);
        while (webUrlMatcher.find()) {
            int matchStart = webUrlMatcher.start();
            int matchEnd = webUrlMatcher.end();
            // The matched text is captured when the span is built, so a click reports exactly that
            // substring.
            final CharSequence url = text.subSequence(matchStart, matchEnd);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (StringUtils.isNotEmpty(url) && listener != null) {
                        listener.onClickUrl(url.toString());
                    }
                }
            }, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        final Matcher mailMatcher = Constants.EMAIL_PATTERN.matcher(text);
        while (mailMatcher.find()) {
            int matchStart = mailMatcher.start();
            int matchEnd = mailMatcher.end();
            // Each email span keeps its own copy of the matched address for the click callback.
            final CharSequence email = text.subSequence(matchStart, matchEnd);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (StringUtils.isNotEmpty(email) && listener != null) {
                        listener.onClickEmail(email.toString());
                    }
                }
            }, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }
}
