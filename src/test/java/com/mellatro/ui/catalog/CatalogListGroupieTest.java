/*
 * Opens the catalog screen and lays out its list tall enough to hold many rows. It then checks the
 * header bound by Groupie, the texts of a sample row, and that tapping that row starts the
 * sample's activity.
 */
package com.mellatro.ui.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.ui.catalog.button.CatalogButtonActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogListGroupieTest {

    @Test
    public void theCatalogScreenShowsItsGroupieRowsAndARowTapOpensItsSample() {
        CatalogListActivity activity = Robolectric.buildActivity(CatalogListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        RecyclerView list = activity.findViewById(R.id.list);
        // An exact height of 10000 pixels makes the RecyclerView lay out many rows at once, so the
        // row searched for below is among the laid-out children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        assertTrue(list.getAdapter().getItemCount() > 4);

        // The first row is the standard components header, bound by its Groupie item.
        TextView header = list.getChildAt(0).findViewById(R.id.title);
        assertEquals(activity.getString(R.string.catalog_standard_component), header.getText().toString());

        // A text row shows its title and class name; tapping it runs the item's listener.
        String buttonTitle = activity.getString(R.string.catalog_sample_button);
        View buttonRow = null;
        // Scans only the laid-out children and stops at the first whose title matches; every child
        // is expected to have a title view.
        for (int i = 0; i < list.getChildCount() && buttonRow == null; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (buttonTitle.equals(title.getText().toString())) buttonRow = list.getChildAt(i);
        }
        assertNotNull(buttonRow);
        assertTrue(((TextView) buttonRow.findViewById(R.id.class_name)).getText().length() > 0);
        // The tap is made on textArrowContainer, and the started intent is then read from the
        // shadow activity.
        buttonRow.findViewById(R.id.textArrowContainer).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CatalogButtonActivity.class.getName(), next.getComponent().getClassName());
    }
}
