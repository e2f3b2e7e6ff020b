/*
 * Text field that reports its contents only after typing pauses. Each edit cancels any pending
 * timer and schedules a new one-shot task, which passes the current text to the registered
 * TextWatcher once 1500 ms pass with no further edits. Clearing the field cancels the pending task
 * without reporting. The task calls the watcher without a null check, so setWatcher must run
 * before the first delay ends.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;
import java.util.TimerTask;

public class LazyEvalEditText extends AppCompatEditText {
    private TextWatcher watcher;

    private Timer timer = null;
    /**
     * Delay in milliseconds. For example, edits at 0 ms and at 1000 ms produce a single report at
     * 2500 ms.
     */
    private static final int WAIT_TIME = 1500;

    public void setWatcher(TextWatcher watcher) {
        this.watcher = watcher;
    }

    public interface TextWatcher {
        void onEvaluate(String input);
    }

    public LazyEvalEditText(Context context) {
        super(context);
        initWidget(context);
    }

    public LazyEvalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWidget(context);
    }

    public LazyEvalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWidget(context);
    }

    private void initWidget(Context context) {
        addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text only cancels, so clearing the field never produces an onEvaluate
                // call.
                if (getText().length() == 0) {
                    LazyEvalEditText.this.stopTimer();
                } else {
                    LazyEvalEditText.this.restartTimer();
                }
            }
        });
    }

    private void restartTimer() {
        // Cancelling first keeps at most one pending task, so only the last edit in a burst is
        // reported.
        stopTimer();
        // The daemon timer runs the task on its own background thread, not the UI thread.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                watcher.onEvaluate(getText().toString());
            }
        }, WAIT_TIME);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
