/*
 * Handles taps on a TextView's text so that a tapped URL link goes to a listener and any other
 * clickable span handles the click itself. onTouchEvent turns each down or up touch into a
 * character offset in the layout and looks up clickable spans at that offset. On down it selects
 * the span, and on up it fires it. Touches that hit no span, and all other actions, fall through
 * to LinkMovementMethod. The listener passed to the constructor is the only state kept, and
 * nothing in this class calls onClickEmail.
 */
package com.mellatro.ui.legacy.utils;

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
        void onClickEmail(String mail);
    }

    /**
     * May be null; a null listener makes URL spans fall back to their own onClick.
     */
    private HookableLinkMovementMethodListener listener;
    public HookableLinkMovementMethod(HookableLinkMovementMethodListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        // Only down and up are handled here; moves and cancels go straight to the superclass.
        if (action == android.view.MotionEvent.ACTION_UP ||
                action == android.view.MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Event coordinates are relative to the view, so padding is subtracted and scroll
            // added to get layout coordinates. For example, a touch at x=50 with 16px total left
            // padding and scrollX 0 maps to x=34.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range at off returns the spans covering that offset; when several
            // overlap, only the first one returned is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == android.view.MotionEvent.ACTION_UP) {
                    // URL links go to the listener when one is set; other spans handle the click themselves
                    if (link[0] instanceof URLSpan && this.listener != null) {
                        this.listener.onClickUrl(((URLSpan) link[0]).getURL());
                    } else
                        link[0].onClick(widget);
                } else if (action == android.view.MotionEvent.ACTION_DOWN) {
                    // Selecting the span's full range on down gives press feedback before the up
                    // event acts on it.
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                // Returning true consumes the event, so the superclass does not handle the same
                // link a second time.
                return true;
            } else {
                // Clears any highlight left by an earlier down on a link; the event still reaches
                // the superclass below.
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

}
