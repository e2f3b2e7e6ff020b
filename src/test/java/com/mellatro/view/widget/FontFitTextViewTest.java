/*
 * Checks that FontFitTextView shrinks its text size for text too long for a 60 px width, then
 * returns to its starting size once given short text.
 */
package com.mellatro.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontFitTextViewTest {

    /** A reused title shrinks for a long keyword, then comes back to its own size for a short one. */
    @Test
    public void aShortTextAfterALongOneFitsFromTheGivenSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FontFitTextView title = new FontFitTextView(activity);
        // The size before any fitting is the reference the short text must return to, within 0.01.
        float given = title.getTextSize();

        title.setText("Interest rates and the yen across a very long keyword name that cannot fit in one line of this title");
        fit(title);
        assertTrue(title.getTextSize() < given);

        title.setText("Yen");
        fit(title);
        assertEquals(given, title.getTextSize(), 0.01f);
    }

    private static void fit(View view) {
        // forceLayout stops measure from reusing a cached result after setText. The width is
        // exactly 60 px and the height unspecified, and the view is then laid out at its measured
        // height.
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 60, view.getMeasuredHeight());
    }
}
