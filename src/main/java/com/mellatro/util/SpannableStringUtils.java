/*
 * Builds SpannableStrings for TextViews in two ways: one puts a scaled image in place of the
 * leading character; the other turns regex matches into ClickableSpans that pass a mapped value to
 * a listener, optionally restyled by a SpannableOrnament. addLinkToAgreementTextView applies the
 * second kind to the agreement text and opens each matched word's URL in SimpleWebActivity.
 */
package com.mellatro.util;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.setting.url.NPUrl;
import com.mellatro.view.activity.web.SimpleWebActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableStringUtils {

    /**
     * Three spaces are prepended to the text; the first becomes the image and the other two leave
     * a gap before the text.
     */
    private static final String PREFIX = "   ";

    public static SpannableString createImageSpannableString(String noteText, Drawable drawable, int height) {
        SpannableString spannableString = new SpannableString(PREFIX + noteText);

        // 画像の縦横縮小比率を計算
        float propotion = (float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight();
        // 先頭の1文字分を画像に置き換える
        drawable.setBounds(new Rect(0, 0, (int) (height * propotion), height));
        // The width follows the drawable's aspect ratio: a 200x100 drawable with height 40 gets a
        // ratio of 2.0 and bounds of 80x40.
        ImageSpan image = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(image, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString createSpannableString(String sentence, Map<String,String> clickableMap, OnSpannableClickListener listener){
        return SpannableStringUtils.createSpannableString(sentence,clickableMap, listener, null);
    }


    /**
     * Each map key is compiled as a regular expression, and only its first match in sentence gets
     * a span; clicking that span passes the entry's value to listener. When a key does not match,
     * start and end stay 0, so an empty span is set at the beginning.
     */
    public static SpannableString createSpannableString(final  String sentence, Map<String,String> clickableMap, final OnSpannableClickListener listener, SpannableOrnament ornament){
        SpannableString spannableString = new SpannableString(sentence);
        for (Map.Entry<String,String> entry : clickableMap.entrySet()) {
            Pattern pattern = Pattern.compile(entry.getKey());
            Matcher matcher = pattern.matcher(sentence);
            int start = 0;
            int end = 0;
            if(matcher.find()){
                start = matcher.start();
                end = matcher.end();
            }

            spannableString.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View view) {
                    listener.onClick(entry.getValue());
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    // super applies the default link color and underline. With a null ornament
                    // that look is kept; otherwise the ornament's non-null color and typeface
                    // replace the defaults while the underline stays.
                    if(ornament == null){
                        return;
                    } else {
                        if(ornament.color != null){
                            paint.setColor(ornament.color);
                        }

                        if(ornament.typeface != null) {
                            paint.setTypeface(ornament.typeface);
                        }
                    }
                }

            }, start,end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    public interface OnSpannableClickListener {
        void onClick(String value);
    }

    /**
     * Links the user agreement and privacy policy words inside the confirmation text, each opening
     * its URL in SimpleWebActivity, drawn in BLUE50 with the default typeface.
     */
    public static void addLinkToAgreementTextView(TextView textView, Activity activity){
        Map<String,String> clickableMap = new HashMap<>();
        clickableMap.put(activity.getString(R.string.user_agreement_word), NPUrl.userAgreement());
        clickableMap.put(activity.getString(R.string.privacy_policy_word), NPUrl.privacyPolicy());
        SpannableString spannableString = SpannableStringUtils.createSpannableString(activity.getString(R.string.agreement_confirm_text)
                , clickableMap,
                (link) -> {
                    SimpleWebActivity.start(activity, link, false);
                },
                new SpannableStringUtils.SpannableOrnament(activity.getColor(R.color.BLUE50), Typeface.DEFAULT));

        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not dispatch taps to ClickableSpans, so the
        // links would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Optional styling for clickable spans; a null color or typeface leaves the paint as the
     * default link drawing set it.
     */
    public static class SpannableOrnament{
        private Integer color;

        private Typeface typeface;

        public SpannableOrnament(Integer color, Typeface typeface) {
            this.color = color;
            this.typeface = typeface;
        }

        public Integer getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public void setTypeface(Typeface typeface) {
            this.typeface = typeface;
        }

    }
}
