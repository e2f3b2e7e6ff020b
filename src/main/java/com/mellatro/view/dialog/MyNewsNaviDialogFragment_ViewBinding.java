/*
 * Connects MyNewsNaviDialogFragment's check and cancel buttons to its onClickCheck and
 * onClickCancel handlers. unbind removes both listeners and can run only once.
 */
package com.mellatro.view.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class MyNewsNaviDialogFragment_ViewBinding implements Unbinder {
    private MyNewsNaviDialogFragment target;

    /**
     * Button references kept only so unbind can remove their listeners.
     */
    private View view7f0901b1;
    private View view7f090178;

    public MyNewsNaviDialogFragment_ViewBinding(final MyNewsNaviDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.check_button, "method 'onClickCheck'");
        view7f0901b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCheck();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onClickCancel'");
        view7f090178 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        // Unlike the other bindings there are no view fields on the fragment to clear, so only the
        // target and the listeners are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing listeners drops the views' hold on the fragment after its view is destroyed.
        view7f0901b1.setOnClickListener(null);
        view7f0901b1 = null;
        view7f090178.setOnClickListener(null);
        view7f090178 = null;
    }
}
