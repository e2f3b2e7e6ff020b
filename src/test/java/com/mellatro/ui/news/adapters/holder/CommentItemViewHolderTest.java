/*
 * Checks that CommentItemViewHolder follows reply count events from CoroutineBus only while its
 * row is attached to a window. The row is inflated from its binding for a plain FrameLayout in a
 * bare activity, attached and removed again, and then an event for the holder's comment user id is
 * sent, which must leave the count text unchanged. After the row is attached again, a second event
 * must update the text.
 */
package com.mellatro.ui.news.adapters.holder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.mellatro.R;
import com.mellatro.core.FontSize;
import com.mellatro.databinding.RowNewsSummaryCommentBinding;
import com.mellatro.model.valueobject.type.ReplyCountChangeEventType;
import com.mellatro.ui.coroutines.CoroutineBus;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentItemViewHolderTest {

    /** A comment row hears no reply count once it is off the window, and hears them again when it is back. */
    @Test
    public void aDetachedRowStopsHearingReplyCountsUntilItIsAttachedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the row is inflated so the row's themed attributes resolve.
        activity.setTheme(R.style.AppTheme);
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        RowNewsSummaryCommentBinding binding = RowNewsSummaryCommentBinding.inflate(LayoutInflater.from(activity), list, false);
        // The arguments that are not used here are given as null or 0; only the font size, the
        // activity and the binding feed this test.
        CommentItemViewHolder holder = new CommentItemViewHolder(activity, binding, FontSize.DEFAULT, null, null, 0, null, null);
        // Both events below carry 5, so whether the row reacts depends only on its attachment and
        // not on the id.
        holder.setCommentUserId(5);

        list.addView(binding.getRoot());
        // Attaching and then removing the row makes it go through a detach, the state under test.
        list.removeView(binding.getRoot());
        idle();
        // The text before the event is kept, so the check compares against what the row already
        // showed, whatever that text is.
        String shown = binding.commentReplyCount.getText().toString();
        CoroutineBus.INSTANCE.send(new ReplyCountChangeEventType(5, 3, false));
        idle();
        // Two idle rounds let the event pass from the bus to the holder and then to the view.
        idle();
        assertEquals(shown, binding.commentReplyCount.getText().toString());

        list.addView(binding.getRoot());
        idle();
        CoroutineBus.INSTANCE.send(new ReplyCountChangeEventType(5, 4, false));
        idle();
        idle();
        // The second event carries 4 and the text must read "4", so the event's second argument is
        // the count the row displays.
        assertEquals("4", binding.commentReplyCount.getText().toString());
    }

    /**
     * This idle sleeps first and then runs the looper, so work the bus does off the main thread
     * can post to the looper before it runs.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
