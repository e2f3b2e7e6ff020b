/*
 * Connects SearchInterestFragment to its layout. The constructor assigns the list, loading and
 * reload views to the fragment's fields by id and wires the reload button to onClickReload through
 * a debouncing listener. unbind clears them once and throws if called again.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;

public class SearchInterestFragment_ViewBinding implements Unbinder {
    private SearchInterestFragment target;

    /**
     * Holds the reload button so that unbind can remove its listener.
     */
    private View view7f0908f2;

    public SearchInterestFragment_ViewBinding(final SearchInterestFragment target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.reload_button, "method 'onClickReload'");
        view7f0908f2 = view;
        // The debouncing listener forwards clicks to onClickReload and filters out rapid repeats.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReload();
            }
        });
    }

    @Override
    public void unbind() {
        SearchInterestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.list = null;
        target.loading = null;
        target.reload = null;

        view7f0908f2.setOnClickListener(null);
        view7f0908f2 = null;
    }
}
