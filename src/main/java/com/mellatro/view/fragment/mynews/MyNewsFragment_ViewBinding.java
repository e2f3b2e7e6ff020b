/*
 * Connects MyNewsFragment to its layout. The constructor assigns the swipe refresh layout, list,
 * refresh button, loading and reload views to the fragment's fields by id. It also wires two
 * debouncing click listeners: the refresh button to onClickRefresh and the reload button to
 * onClickReload. unbind clears the fields and both listeners, and it throws if called a second
 * time.
 */
package com.mellatro.view.fragment.mynews;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mellatro.R;
import com.mellatro.view.widget.ObservableSwipeRefreshLayout;

public class MyNewsFragment_ViewBinding implements Unbinder {
    private MyNewsFragment target;

    /**
     * These hold the refresh and reload buttons only so that unbind can detach their listeners.
     */
    private View view7f0908da;
    private View view7f0908f2;

    public MyNewsFragment_ViewBinding(final MyNewsFragment target, View source) {
        this.target = target;

        View view;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", ObservableSwipeRefreshLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The refresh button is both a field and a click target. It is found once as a plain View
        // for the listener and then cast to ViewGroup for the field, and that cast fails if the
        // view is not a ViewGroup.
        view = Utils.findRequiredView(source, R.id.refresh_button, "field 'refreshButton' and method 'onClickRefresh'");
        target.refreshButton = Utils.castView(view, R.id.refresh_button, "field 'refreshButton'", ViewGroup.class);
        view7f0908da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRefresh();
            }
        });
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
        MyNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes any later unbind call throw.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.list = null;
        target.refreshButton = null;
        target.loading = null;
        target.reload = null;

        view7f0908da.setOnClickListener(null);
        // Both listeners are removed so that the buttons no longer call into the fragment after
        // unbinding.
        view7f0908da = null;
        view7f0908f2.setOnClickListener(null);
        view7f0908f2 = null;
    }
}
