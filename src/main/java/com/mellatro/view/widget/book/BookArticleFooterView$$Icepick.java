/*
 * Saves and restores BookArticleFooterView's two button-enabled flags around the view's parent
 * state. save wraps the superclass's saved state in a Bundle and adds both booleans under their
 * field names. restore reads the booleans back and then passes the parent state on to
 * super.restore, so both methods must use the same key strings.
 */
package com.mellatro.view.widget.book;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BookArticleFooterView$$Icepick<T extends BookArticleFooterView> extends Injector.View<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.widget.book.BookArticleFooterView$$Icepick.", BUNDLERS);

    @Override public android.os.Parcelable restore(T target, android.os.Parcelable state) {
        android.os.Bundle bundle = (android.os.Bundle) state;
        target.nextButtonEnabled = H.getBoolean(bundle, "nextButtonEnabled");
        target.prevButtonEnabled = H.getBoolean(bundle, "prevButtonEnabled");
        return super.restore(target, H.getParent(bundle));
    }

    @Override public android.os.Parcelable save(T target, android.os.Parcelable state) {
        android.os.Bundle bundle = H.putParent(super.save(target, state));
        H.putBoolean(bundle, "nextButtonEnabled", target.nextButtonEnabled);
        H.putBoolean(bundle, "prevButtonEnabled", target.prevButtonEnabled);
        return bundle;
    }
}
