/*
 * Handles link touches in a TextView like LinkMovementMethod, but passes URLSpan taps to a
 * listener when one is set. A down touch on a link selects the span's text and an up touch fires
 * it. A touch off any link clears the selection and falls through to the parent handling.
 */
package com.mellatro.util;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class HookableLinkMovementMethod extends LinkMovementMethod {

    public interface HookableLinkMovementMethodListener {
        void onClickUrl(String url);
        void onClickEmail(String mailto);
    }

    private HookableLinkMovementMethodListener listener;

    public HookableLinkMovementMethod(HookableLinkMovementMethodListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Maps the touch to layout coordinates by subtracting padding and adding scroll. For
            // example, x = 120 with left padding 20 and scrollX 0 maps to 100.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range at off returns the clickable spans at the touched character.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // Only the first span is used. Without a listener, or for a non-URL span, the
                    // span's own onClick runs.
                    if (listener != null && link[0] instanceof URLSpan) {
                        URLSpan span = (URLSpan) link[0];
                        listener.onClickUrl(span.getURL());
                    } else {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true consumes the event, so the superclass does not handle it too.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }
        }

        // Moves, cancels and other actions, plus touches that miss every link, go to
        // LinkMovementMethod.
        return super.onTouchEvent(widget, buffer, event);
    }
}
