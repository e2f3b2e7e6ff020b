/*
 * Connects MyListFragment to its inflated layout. The constructor looks up the header, list,
 * loading and reload views by id, assigns them to the fragment's fields, and wires the reload
 * button to onClickReload through a debouncing listener. unbind undoes this once and throws if
 * called again.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.header.Header;

public class MyListFragment_ViewBinding implements Unbinder {
    private MyListFragment target;

    /**
     * Keeps the reload button so that unbind can remove its click listener.
     */
    private View view7f0908f2;

    public MyListFragment_ViewBinding(final MyListFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required and checked against the given type, so a layout that lacks one
        // of these ids or uses another view type fails here.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", Header.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ViewGroup.class);
        target.reload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'reload'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.reload_button, "method 'onClickReload'");
        view7f0908f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReload();
            }
        });
    }

    @Override
    public void unbind() {
        MyListFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.list = null;
        target.loading = null;
        target.reload = null;

        view7f0908f2.setOnClickListener(null);
        view7f0908f2 = null;
    }
}
