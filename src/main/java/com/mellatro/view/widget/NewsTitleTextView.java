/*
 * TextView for news titles that inserts up to two line breaks so that lines do not split a word, a
 * number or a bracket pair. setText highlights the text through HighlightDecorator and stores the
 * result as originalText. onLayout recomputes the breaks at the current width and resets the text
 * only when they differ. trimIndex finds how many characters fit on a line, then moves the break
 * back to a punctuation or run boundary among the last five fitting characters.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NewsTitleTextView extends AppCompatTextView {
    /**
     * Measuring starts with an 8-character prefix, so text of 8 characters or fewer never gets a
     * break. CHECK_LETTER is how many trailing characters are examined for a better break point.
     */
    static int MINIMUM_LETTER = 8;
    static int CHECK_LETTER = 5;

    /**
     * The inserted separator. The second-break offset below assumes it is one character long.
     */
    private static final String BR = System.getProperty("line.separator");

    private CharSequence originalText;

    public NewsTitleTextView(Context context) {
        super(context);
    }

    public NewsTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsTitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        originalText = HighlightDecorator.toHighlight(text);
        // originalText stays free of inserted breaks, so each layout recomputes from clean text.
        super.setText(adjustLines(originalText), TextView.BufferType.SPANNABLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Before the first layout the width is 0, so the breaks are recomputed once the real width
        // is known. The equality check stops setText from requesting layout again endlessly.
        CharSequence adjusted = adjustLines(originalText);
        if (!TextUtils.equals(adjusted, getText())) {
            super.setText(adjusted, TextView.BufferType.SPANNABLE);
        }
    }

    private CharSequence adjustLines(CharSequence charSequence) {
        if (charSequence.length() <= 0) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spann = new SpannableStringBuilder(charSequence);
        String text = charSequence.toString();

        // The second break is found by measuring the rest of the string after the first break
        // point. A result equal to the length means everything fits, so no break is inserted.
        int lineBreakIndex = trimIndex(text);
        if (lineBreakIndex > 0 && lineBreakIndex < text.length()) {
            spann.insert(lineBreakIndex, BR);
            text = text.substring(lineBreakIndex);

            // 2回目の改行
            int endIndex = trimIndex(text);
            if (endIndex > 0 && endIndex < text.length()) {
                // The +1 skips the separator inserted first. With breaks at 12 and 10, the second
                // goes at 23 in the builder, which is original index 22.
                spann.insert(lineBreakIndex + endIndex + 1, BR);
            }
        }
        return spann;
    }

    private int trimIndex(String str) {
        if (str.length() <= 0) {
            return 0;
        }

        final TextPaint paint = getPaint();
        final float maxWidth = getWidth();

        // Grows the prefix until it is too wide; i-- then gives the count that fits. Example: the
        // 20-character prefix is too wide, so i becomes 19 and tail is characters 14 to 18.
        for (int i = MINIMUM_LETTER; i < str.length(); i++) {
            String line = str.substring(0, i);

            if (paint.measureText(line) > maxWidth) {
                i--;

                if (i <= CHECK_LETTER) {
                    return i;
                }

                // tail holds the last five fitting characters; lastLetter is the first character
                // that did not fit.
                String tail = line.substring(line.length() - CHECK_LETTER - 1, line.length() - 1);

                Matcher matcher = PATTERN1.matcher(tail);
                if (matcher.find()) {
                    // Breaks after closing punctuation: a match at tail position 2 (index 16)
                    // returns 19 - 2 = 17.
                    return i - (CHECK_LETTER - matcher.start() - 1);
                }

                matcher = PATTERN2.matcher(tail);
                if (matcher.find()) {
                    // Breaks before an opening bracket or joiner: a match at position 2 returns 19
                    // - 3 = 16.
                    return i - (CHECK_LETTER - matcher.start());
                }

                String lastLetter = line.substring(line.length() - 1);

                // If the overflowing character continues a run of ideographs or digits that starts
                // inside tail, the whole run moves to the next line. A run covering all of tail
                // (start 0) is left split.
                if (PATTERN3.matcher(lastLetter).find()) {
                    matcher = PATTERN3.matcher(tail);
                    if (matcher.find() && matcher.start() != 0) {
                        return i - (CHECK_LETTER - matcher.start());
                    }
                }
                // The same rule applied to Latin letters, so a word is not cut in the middle.
                if (PATTERN4.matcher(lastLetter).find()) {
                    matcher = PATTERN4.matcher(tail);
                    if (matcher.find() && matcher.start() != 0) {
                        i -= CHECK_LETTER - matcher.start();
                    }
                }
                return i;
            }
        }

        // The whole string fits, which callers treat as no break.
        return str.length();
    }

    /**
     * PATTERN1 lists closing punctuation, separators and spaces, which a break may follow.
     * PATTERN2 lists opening brackets, hyphen and equals signs, which a break may precede.
     * PATTERN3 and PATTERN4 match a trailing run of ideographs or digits, and of Latin letters,
     * respectively.
     */
    private static final Pattern PATTERN1 = Pattern.compile("[.\u3002\u3001, \u3000/\u30fb\uff0f\\]\u300d\u3011\uff09\u300f\u3009\u300b!\uff01]");
    private static final Pattern PATTERN2 = Pattern.compile("[-=\uff1d\\[\u300c\u3010\uff08\u300e\u3008\u300a]");
    private static final Pattern PATTERN3 = Pattern.compile("[\u4e00-\u9fa00-9\uff10-\uff19.]+$");
    private static final Pattern PATTERN4 = Pattern.compile("[a-zA-Z\uff41-\uff5a\uff21-\uff3a]+$");
}
