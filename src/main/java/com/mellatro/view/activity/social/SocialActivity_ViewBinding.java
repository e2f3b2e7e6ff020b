/*
 * Looks up the container and progress views of a SocialActivity by id and assigns them to its
 * fields, searching from the window's decor view unless another root view is passed in; unbind
 * clears both fields and the stored target, so a second unbind call throws.
 */
package com.mellatro.view.activity.social;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class SocialActivity_ViewBinding implements Unbinder {
    private SocialActivity target;

    public SocialActivity_ViewBinding(SocialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SocialActivity_ViewBinding(SocialActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not of the given type,
        // and the quoted field name goes into that error.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SocialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.progress = null;
    }
}
