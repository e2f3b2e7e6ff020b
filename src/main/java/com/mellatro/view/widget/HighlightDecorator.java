/*
 * Turns em tags in the text into bold colored font markup, then parses the result as HTML into a
 * styled Spanned.
 */
package com.mellatro.view.widget;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class HighlightDecorator {

    @SuppressWarnings("unused")
    private static final String TAG = HighlightDecorator.class.getSimpleName();

    private static final String HIGHLIGHT_START = "<font color='#ff7e79'><b>";
    private static final String HIGHLIGHT_END = "</b></font>";

    private HighlightDecorator() {
    }

    public static Spanned toHighlight(CharSequence text) {

        // Null gives an empty spannable rather than null.
        if (text == null) {
            return new SpannableStringBuilder();
        }

        String html = text.toString();
        // replaceAll takes a regex, but these tags have no special characters and match literally;
        // any other HTML in the text is parsed as well.
        html = html.replaceAll("<em>", HIGHLIGHT_START);
        html = html.replaceAll("</em>", HIGHLIGHT_END);
        return Html.fromHtml(html);
    }
}
