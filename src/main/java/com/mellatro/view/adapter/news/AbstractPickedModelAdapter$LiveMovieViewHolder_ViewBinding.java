/*
 * Gathers the eight views of a live-movie row onto its holder: container, placeholder image,
 * ExoVideoView player, title, status icon, background image, small status text and play image.
 * unbind nulls the same eight fields after dropping its own reference to the holder, so a second
 * call throws. The lookups are independent of each other. If one throws, the fields set by earlier
 * lines remain on the holder.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.LiveMovieViewHolder;
import com.mellatro.view.widget.ExoVideoView;

public final class AbstractPickedModelAdapter$LiveMovieViewHolder_ViewBinding implements Unbinder {
    private LiveMovieViewHolder target;

    public AbstractPickedModelAdapter$LiveMovieViewHolder_ViewBinding(LiveMovieViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_video_view, "field 'baseView'", ViewGroup.class);
        target.imageNotReady = Utils.findRequiredViewAsType(source, R.id.image_not_ready, "field 'imageNotReady'", ImageView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ExoVideoView.class);
        // The title id comes from butterknife.R, not the app's R class, but the search still runs
        // only within source.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.statusIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'statusIcon'", ImageView.class);
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
        // smallStatus is passed a literal resource id. It is looked up and type-checked the same
        // way as the named ids.
        target.smallStatus = Utils.findRequiredViewAsType(source, 2131298872, "field 'smallStatus'", TextView.class);
        target.playImage = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'playImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        LiveMovieViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every field set in the constructor is cleared below, in the same order.
        this.target = null;
        target.baseView = null;
        target.imageNotReady = null;
        target.video = null;
        target.title = null;
        target.statusIcon = null;
        target.bgImage = null;
        target.smallStatus = null;
        target.playImage = null;
    }
}
