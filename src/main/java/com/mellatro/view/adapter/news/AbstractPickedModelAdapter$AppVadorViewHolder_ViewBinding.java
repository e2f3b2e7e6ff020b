/*
 * Fills the three view fields of an AppVadorViewHolder from an inflated item layout and clears
 * them again on unbind. The constructor must run first. After that, unbind may be called only
 * once, because it drops its own reference to the holder before nulling the fields.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.AppVadorViewHolder;
import com.mellatro.view.widget.video.VideoView;

public final class AbstractPickedModelAdapter$AppVadorViewHolder_ViewBinding implements Unbinder {
    private AppVadorViewHolder target;

    public AbstractPickedModelAdapter$AppVadorViewHolder_ViewBinding(AppVadorViewHolder target, View source) {
        this.target = target;
        // Each required lookup searches only inside source. It throws an exception naming the
        // quoted field if the id is absent or the view is of another class, so no field is left
        // null after construction.
        target.sponsoredBaseView = Utils.findRequiredViewAsType(source, R.id.sponsored_base_view, "field 'sponsoredBaseView'", ViewGroup.class);
        target.publisher = Utils.findRequiredViewAsType(source, R.id.publisher, "field 'publisher'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, 2131297838, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        AppVadorViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and lands here, which makes a double
            // release fail loudly instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.sponsoredBaseView = null;
        target.publisher = null;
        target.videoView = null;
    }
}
