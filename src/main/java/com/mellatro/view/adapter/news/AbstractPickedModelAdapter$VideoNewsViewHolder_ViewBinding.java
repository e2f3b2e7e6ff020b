/*
 * Binds the divider, sponsored container, VideoNewsView and outer container of a video-news row,
 * and clears them on unbind. The lookup order has no effect on the result, but if one lookup
 * throws, only the fields before it are set. unbind clears target before the fields, so it can
 * succeed only once.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.VideoNewsViewHolder;
import com.mellatro.view.widget.VideoNewsView;

public final class AbstractPickedModelAdapter$VideoNewsViewHolder_ViewBinding implements Unbinder {
    private VideoNewsViewHolder target;

    public AbstractPickedModelAdapter$VideoNewsViewHolder_ViewBinding(VideoNewsViewHolder target, View source) {
        this.target = target;
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.sponsoredBaseView = Utils.findRequiredViewAsType(source, R.id.sponsored_base_view, "field 'sponsoredBaseView'", ViewGroup.class);
        target.view = Utils.findRequiredViewAsType(source, R.id.video_news_view, "field 'view'", VideoNewsView.class);
        // base_video_view is also the container id in the live-movie layout. Each binding searches
        // only its own source.
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_video_view, "field 'baseView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        VideoNewsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Fields are cleared in the order they were bound.
        this.target = null;
        target.divider = null;
        target.sponsoredBaseView = null;
        target.view = null;
        target.baseView = null;
    }
}
