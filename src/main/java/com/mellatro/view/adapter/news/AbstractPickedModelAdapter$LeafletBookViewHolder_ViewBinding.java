/*
 * Attaches a leaflet-book holder to its container and its InfeedBookView, then detaches both on
 * unbind. Construction fails if either id is missing or the book view has another class, and a
 * second unbind throws.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.LeafletBookViewHolder;
import com.mellatro.view.widget.InfeedBookView;

public final class AbstractPickedModelAdapter$LeafletBookViewHolder_ViewBinding implements Unbinder {
    private LeafletBookViewHolder target;

    public AbstractPickedModelAdapter$LeafletBookViewHolder_ViewBinding(LeafletBookViewHolder target, View source) {
        this.target = target;
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_leaflet_book_view, "field 'baseView'", ViewGroup.class);
        // The class argument makes the lookup check the found view's type before it is stored in
        // infeedBookView.
        target.infeedBookView = Utils.findRequiredViewAsType(source, R.id.infeed_book, "field 'infeedBookView'", InfeedBookView.class);
    }

    @Override
    public void unbind() {
        LeafletBookViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
        target.infeedBookView = null;
    }
}
