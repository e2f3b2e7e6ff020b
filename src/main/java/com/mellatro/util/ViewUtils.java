/*
 * Helpers for Android views: unit scaling, hit testing, text fitting and ellipsizing, status bar
 * height, background shapes, click throttling, follower count formatting, and finding the
 * RecyclerView child that sits across the list's center. The methods share no state. Most text and
 * RecyclerView helpers read measurements from the view, so they give meaningful results only after
 * layout has run. setOnceOnGlobalLayoutListener is the way to wait for that point. The
 * center-finding methods rely on isChildInCenterX and isChildInCenterY, which compare on-screen
 * coordinates.
 */
package com.mellatro.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.apache.commons.lang3.StringUtils;

public final class ViewUtils {
    private ViewUtils() {}

    /**
     * The result is pixel multiplied by the display density, so 10 at density 2.0 gives 20.
     */
    public static float convertPixel2Dp(Context context, float pixel) {
        Resources r = context.getResources();
        return pixel * r.getDisplayMetrics().density;
    }

    public static boolean hitTest(View v, int x, int y) {
        // Translations are rounded by adding 0.5 and truncating, so a translationX of 10.6 becomes
        // 11. The bounds stay in the parent's coordinate space, so x and y must be given in that
        // space too.
        final int tx = (int) (v.getTranslationX() + 0.5f);
        final int ty = (int) (v.getTranslationY() + 0.5f);
        final int left = v.getLeft() + tx;
        final int right = v.getRight() + tx;
        final int top = v.getTop() + ty;
        final int bottom = v.getBottom() + ty;

        // All four edges are inclusive, so a point exactly on the right or bottom edge counts as a
        // hit.
        return (x >= left) && (x <= right) && (y >= top) && (y <= bottom);
    }

    public static ColorStateList getRadioColorList(Context context) {
        // ColorStateList takes the first spec that matches. The first entry matches any state
        // without checked, and the second matches checked.
        int[][] colors = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
        };
        return new ColorStateList(
                colors,
                new int[]{
                        ContextCompat.getColor(context, R.color.BORDER),
                        ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT)
                }
        );
    }

    /**
     * A null target or listener makes this a no-op.
     */
    public static void setOnceOnGlobalLayoutListener(final View target, final ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (target == null || listener == null) {
            return;
        }
        target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The wrapper removes itself before it delegates, so the caller's listener runs
                // once even if it causes another layout pass.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.onGlobalLayout();
            }
        });
    }

    /**
     * Returns true for empty text or a null view. Only the text size is copied into a fresh Paint,
     * and the text is measured as one line against width times maxLines.
     */
    public static boolean isFitAllText(TextView v, String text) {
        boolean flag = true;

        if (StringUtils.isEmpty(text) || v == null) {
            return flag;
        }

        Paint textPaint = new Paint();
        textPaint.setTextSize(v.getTextSize());
        int line = TextViewCompat.getMaxLines(v);
        int width = v.getWidth();

        float widthOfText = textPaint.measureText(text);
        // The product is taken as a long so that a large maxLines cannot overflow int; 300 px wide
        // and 2 lines gives 600.
        long widthMax = (long) width * line;
        flag = widthOfText < widthMax;

        return flag;
    }

    /**
     * Empty text or a null view returns the text unchanged. The budget is the same width times
     * maxLines as in isFitAllText, but the comparison here allows an exact fit.
     */
    public static String getFitText(TextView v, String text) {
        if (StringUtils.isEmpty(text) || v == null) {
            return text;
        }

        Paint textPaint = new Paint();
        textPaint.setTextSize(v.getTextSize());
        int line = TextViewCompat.getMaxLines(v);
        int width = v.getWidth();

        float widthOfText = textPaint.measureText(text);
        long widthMax = (long) width * line;

        boolean flag = widthOfText <= widthMax;
        // Trims one character at a time from the end and measures again until the text fits the
        // budget.
        while (!flag) {
            text = StringUtils.left(text, text.length() - 1);
            widthOfText = textPaint.measureText(text);
            flag = widthOfText <= widthMax;
        }
        return StringUtils.left(text, text.length() - 1);
    }

    /**
     * In multi-window mode, and when the visible frame reports a top of 0, the height comes from
     * getDefaultStatusBarHeight instead of the window.
     */
    public static int getStatusBarHeight(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            return getDefaultStatusBarHeight(activity);
        }
        Rect statusBarHeight = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBarHeight);
        return statusBarHeight.top == 0 ? getDefaultStatusBarHeight(activity) : statusBarHeight.top;
    }

    private static int getDefaultStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the system dimen by name. A resource id of 0 means it is missing, and the size
        // then falls back to PixelCalculator.dpToPixel(25).
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        } else {
            result = PixelCalculator.dpToPixel(25);
        }
        return result;
    }

    /**
     * borderWidth and borderRadius go through PixelCalculator.dpToPixel before use. The colors are
     * applied as given.
     */
    public static void setRadiusShape(View view, int borderWidth, float borderRadius, int strokeColor, int backgroundColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(PixelCalculator.dpToPixel(borderWidth), strokeColor);
        gradientDrawable.setCornerRadius(PixelCalculator.dpToPixel(borderRadius));
        gradientDrawable.setColor(backgroundColor);
        view.setBackground(gradientDrawable);
    }

    /**
     * A null context or view is a no-op. The drawable is resolved against the context's theme.
     */
    public static void setBackground(Context context, View view, int id) {
        if (context == null || view == null) {
            return;
        }
        view.setBackground(context.getResources().getDrawable(id, context.getTheme()));
    }

    /**
     * Returns without change when the text already fits in maxLine lines. Otherwise the widths of
     * the first maxLine laid-out lines are summed into a single-line budget, so lines of 200 and
     * 180 px with maxLine 2 give 380 px. This needs getLayout() to be non-null, which means the
     * view must already be laid out.
     */
    public static void setMultilineEllipsize(TextView tv, int maxLine, TextUtils.TruncateAt position) {
        if (maxLine >= tv.getLineCount()) {
            return;
        }

        float maxWidth = 0;

        for (int i = 0; i < maxLine; i++) {
            maxWidth += tv.getLayout().getLineMax(i);
        }

        tv.setText(TextUtils.ellipsize(tv.getText(), tv.getPaint(), maxWidth, position));
    }

    /**
     * @deprecated com.mellatro.ui.views.extensions.ViewUtils に移植
     */
    @Deprecated
    @kotlin.Deprecated(message = "com.mellatro.ui.views.extensions.ViewUtils に移植")
    public static void setMultilineEllipsizeAndMore(TextView tv, int maxLine, TextUtils.TruncateAt position, Context context) {
        // Builds the same summed width budget as setMultilineEllipsize, then appends the
        // ellipsize_mid and read_more strings.
        if (maxLine >= tv.getLineCount()) {
            return;
        }

        float maxWidth = 0;

        for (int i = 0; i < maxLine; i++) {
            maxWidth += tv.getLayout().getLineMax(i);
        }

        CharSequence ellipsizeAt = TextUtils.ellipsize(tv.getText(), tv.getPaint(), maxWidth, position);
        // A fixed 11 characters are cut from the end of the ellipsized text before ellipsize_mid
        // is appended.
        CharSequence buf = ellipsizeAt.subSequence(0, ellipsizeAt.length() - 11);
        String concat = buf + context.getString(R.string.ellipsize_mid);
        SpannableStringBuilder ssb = new SpannableStringBuilder(concat);

        // The start index is captured before the append, so the TextAppearanceSpan covers only the
        // read_more text.
        int start = ssb.length();
        ssb.append(context.getString(R.string.read_more));
        ssb.setSpan(new TextAppearanceSpan(context, R.style.MyTextAppearance), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ssb);
    }

    public static void setNewsTitleLineCounts(TextView tv) {
        tv.setMaxLines(2);
    }

    /**
     * Counts of 10000 or more are divided by 10000 and shown with one decimal plus the unit
     * string, so 12345 becomes "1.2". Smaller counts are shown whole with an empty unit.
     */
    public static String getNormalizeText(Context context, int count) {
        if (count >= 10000) {
            String unit = context.getString(R.string.follow_following_unit);
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            String number = String.format("%.1f", (float) count / 10000);
            return context.getString(R.string.follow_following_count, number, unit);
        } else {
            return context.getString(R.string.follow_following_count, String.valueOf(count), "");
        }
    }

    /**
     * The view is disabled before the callback runs and re-enabled 3000 ms later, so further taps
     * in that window get no click.
     */
    public static void setSafeClickListener(View view, Function0<Unit> onSafeClick) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                v.postDelayed(() -> v.setEnabled(true), 3000);
                onSafeClick.invoke();
            }
        });
    }

    /**
     * Returns the first child, in layout order, whose horizontal on-screen extent includes the
     * RecyclerView's horizontal center, or null when none does.
     */
    public static View getCenterXChild(RecyclerView recyclerView) {
        View targetChild = null;
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (isChildInCenterX(recyclerView, child)) {
                    targetChild = child;
                    break;
                }
            }
        }
        return targetChild;
    }

    /**
     * The position comes from getChildAdapterPosition, which gives RecyclerView.NO_POSITION for a
     * child whose adapter position is not known.
     */
    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        int centerXChildPosition = recyclerView.getChildCount();
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (isChildInCenterX(recyclerView, child)) {
                    centerXChildPosition = recyclerView.getChildAdapterPosition(child);
                    break;
                }
            }
        }
        return centerXChildPosition;
    }

    /**
     * Vertical counterpart of getCenterXChild, using isChildInCenterY.
     */
    public static View getCenterYChild(RecyclerView recyclerView) {
        View targetChild = null;
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (isChildInCenterY(recyclerView, child)) {
                    targetChild = child;
                    break;
                }
            }
        }
        return targetChild;
    }

    /**
     * Vertical counterpart of getCenterXChildPosition.
     */
    public static int getCenterYChildPosition(RecyclerView recyclerView) {
        int centerYChildPosition = recyclerView.getChildCount();
        int childCount = recyclerView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (isChildInCenterY(recyclerView, child)) {
                    centerYChildPosition = recyclerView.getChildAdapterPosition(child);
                    break;
                }
            }
        }
        return centerYChildPosition;
    }

    /**
     * Returns false when the RecyclerView has no children.
     */
    public static boolean isChildInCenterX(RecyclerView recyclerView, View child) {

        boolean isChildInCenterX = false;

        int childCount = recyclerView.getChildCount();

        int[] outLocation1 = new int[2];
        int[] outLocation2 = new int[2];

        recyclerView.getLocationOnScreen(outLocation1);
        // The center is measured on screen. With the list at x 0 and 1080 wide it is 540, so a
        // child at 400 that is 300 wide spans 400 to 700 and matches, edges included.
        int RecyclerViewCenterXAxis = outLocation1[0] + recyclerView.getWidth() / 2;

        if (childCount > 0) {
            child.getLocationOnScreen(outLocation2);
            if (outLocation2[0] <= RecyclerViewCenterXAxis && outLocation2[0] + child.getWidth() >= RecyclerViewCenterXAxis) {
                isChildInCenterX = true;
            }
        }
        return isChildInCenterX;
    }

    /**
     * Same test as isChildInCenterX on the y axis, using the heights of the list and the child.
     */
    public static boolean isChildInCenterY(RecyclerView recyclerView, View child) {

        boolean isChildInCenterY = false;

        int childCount = recyclerView.getChildCount();

        int[] outLocation1 = new int[2];
        int[] outLocation2 = new int[2];

        recyclerView.getLocationOnScreen(outLocation1);
        int RecyclerViewCenterYAxis = outLocation1[1] + recyclerView.getHeight() / 2;

        if (childCount > 0) {
            child.getLocationOnScreen(outLocation2);
            if (outLocation2[1] <= RecyclerViewCenterYAxis && outLocation2[1] + child.getHeight() >= RecyclerViewCenterYAxis) {
                isChildInCenterY = true;
            }
        }
        return isChildInCenterY;
    }

}
