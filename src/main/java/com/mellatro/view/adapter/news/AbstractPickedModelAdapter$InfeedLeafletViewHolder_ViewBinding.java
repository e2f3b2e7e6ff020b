/*
 * Binds the single container field of an InfeedLeafletViewHolder and clears it on unbind. unbind
 * can succeed only once per binding, because the target reference is dropped on the first call.
 */
package com.mellatro.view.adapter.news;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.adapter.news.AbstractPickedModelAdapter.InfeedLeafletViewHolder;

public final class AbstractPickedModelAdapter$InfeedLeafletViewHolder_ViewBinding implements Unbinder {
    private InfeedLeafletViewHolder target;

    public AbstractPickedModelAdapter$InfeedLeafletViewHolder_ViewBinding(InfeedLeafletViewHolder target, View source) {
        this.target = target;
        // R.id.base_view is shared with the sponsored-movie layout. The lookup is scoped to
        // source, so only this item's view is found.
        target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        InfeedLeafletViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.baseView = null;
    }
}
