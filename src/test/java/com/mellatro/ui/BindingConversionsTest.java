package com.mellatro.ui;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingConversionsTest {

    /** A keyboard visibility listener bound again replaces the one bound before, so a shown keyboard is told once. */
    @Test
    public void aReboundKeyboardVisibilityListenerReplacesTheOldOne() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Boolean> told = new ArrayList<>();
        BindingConversions.setKeyboardVisibilityListener(root, told::add);
        BindingConversions.setKeyboardVisibilityListener(root, told::add);

        // Far taller than the display that an unattached view measures against, so the keyboard counts as shown.
        root.layout(0, 0, 100, 5000);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, told.size());
    }
}
