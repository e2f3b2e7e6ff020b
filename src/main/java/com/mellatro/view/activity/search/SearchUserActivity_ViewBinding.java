/*
 * Looks up the search field and back button of SearchUserActivity in a view tree and stores them
 * in the activity's fields. unbind later nulls both fields and detaches this object from its
 * activity, so it can run only once per binding.
 */
package com.mellatro.view.activity.search;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellatro.R;

public class SearchUserActivity_ViewBinding implements Unbinder {
    private SearchUserActivity target;

    public SearchUserActivity_ViewBinding(SearchUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
        this.target = target;

        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    }

    @Override
    public void unbind() {
        SearchUserActivity target = this.target;
        // A second unbind finds target already null and fails here rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.back = null;
    }
}
