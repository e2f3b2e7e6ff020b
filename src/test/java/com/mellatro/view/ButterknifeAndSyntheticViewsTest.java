/*
 * Checks that views get found in each way the app binds them: ButterKnife in an activity, in a
 * dialog fragment and in a list view holder, and synthetic accessors in a custom view.
 * assertViewFieldsSet counts the View fields declared on each target and fails on the first null
 * one, so both an unbound field and a changed field count show up.
 */
package com.mellatro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.view.activity.license.LicensesActivity;
import com.mellatro.view.adapter.news.NoCommentUsersAdapter;
import com.mellatro.view.dialog.MyPickNaviDialogFragment;
import com.mellatro.view.widget.CareerView;

import java.lang.reflect.Field;

import kotlinx.android.synthetic.main.view_career.view.View_careerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButterknifeAndSyntheticViewsTest {

    @Test
    public void screensRowsDialogsAndSyntheticViewsFindTheirViews() throws Exception {
        // A screen: the activity binds its layout with ButterKnife.bind(this) in onCreate.
        LicensesActivity activity = Robolectric.buildActivity(LicensesActivity.class).setup().get();
        // The count must equal the View fields that the class itself declares; adding or removing
        // one means updating it.
        assertViewFieldsSet(activity, 4);

        // A dialog: ButterKnife.bind(this, decorView) in onCreateDialog.
        MyPickNaviDialogFragment.show(activity.getSupportFragmentManager());
        // Runs the pending fragment transaction so the dialog is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(MyPickNaviDialogFragment.class, dialog.getClass());
        assertViewFieldsSet(dialog, 2);

        // A list row: the view holder binds the row that its adapter inflates.
        NoCommentUsersAdapter adapter = new NoCommentUsersAdapter(activity);
        // The FrameLayout only serves as a parent for inflating the row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        assertViewFieldsSet(row, 8);

        // A custom view whose code reads kotlinx.android.synthetic accessors of view_career.
        CareerView career = new CareerView(activity);
        assertNotNull(View_careerKt.getOrganization(career));
        assertNotNull(View_careerKt.getDepartment(career));
        assertNotNull(View_careerKt.getEnrolled(career));
        assertNotNull(View_careerKt.getIcon(career));
        assertNotNull(View_careerKt.getMore(career));
    }

    private static void assertViewFieldsSet(Object target, int expected) throws Exception {
        int checked = 0;
        // getDeclaredFields lists only this class's own fields, not inherited ones; setAccessible
        // lets private fields be read.
        for (Field field : target.getClass().getDeclaredFields()) {
            if (!View.class.isAssignableFrom(field.getType())) continue;
            field.setAccessible(true);
            assertNotNull(target.getClass().getSimpleName() + "." + field.getName(), field.get(target));
            checked++;
        }
        assertEquals(expected, checked);
    }
}
