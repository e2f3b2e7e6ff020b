/*
 * Binds the container and the LeafletNewsView of a leaflet-news holder from the item view and
 * nulls both on unbind. The target reference is cleared first, so unbind works exactly once per
 * binding.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.LeafletNewsViewHolder;
import com.mellatro.view.widget.LeafletNewsView;

public final class AbstractPickedModelAdapter$LeafletNewsViewHolder_ViewBinding implements Unbinder {
    private LeafletNewsViewHolder target;

    public AbstractPickedModelAdapter$LeafletNewsViewHolder_ViewBinding(LeafletNewsViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_leaflet_view, "field 'baseView'", ViewGroup.class);
        // A view with this id that is not a LeafletNewsView makes the constructor throw rather
        // than storing a wrong type.
        target.leafletView = Utils.findRequiredViewAsType(source, R.id.leaflet_news, "field 'leafletView'", LeafletNewsView.class);
    }

    @Override
    public void unbind() {
        LeafletNewsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.leafletView = null;
    }
}
