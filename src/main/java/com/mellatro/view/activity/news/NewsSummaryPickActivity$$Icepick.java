/*
 * Saves and restores the seven instance-state fields of NewsSummaryPickActivity to and from a
 * Bundle through the shared helper H, each under its own key. save writes the superclass state
 * first and then the fields. restore reads the fields first and then hands on to the superclass.
 */
package com.mellatro.view.activity.news;

import android.os.Bundle;

import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.model.PickedNewsModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsSummaryPickActivity$$Icepick<T extends NewsSummaryPickActivity>
    extends Injector.Object<T> {
    /**
     * Empty map handed to H; this class registers no custom bundlers.
     */
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper
        H =
        new Injector.Helper("com.mellatro.view.activity.news.NewsSummaryPickActivity$$Icepick.",
                            BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        // A null Bundle means there is no saved state, so neither the target's fields nor its
        // superclass state are touched.
        if (state == null) {
            return;
        }
        target.dto = (PickViewDto) H.getSerializable(state, "dto");
        target.news = (PickedNewsModel) H.getSerializable(state, "news");
        target.movieId = H.getInt(state, "movieId");
        target.isEdit = H.getBoolean(state, "isEdit");
        target.from = H.getString(state, "from");
        target.place = H.getString(state, "place");
        target.themeId = H.getString(state, "themeId");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putSerializable(state, "dto", target.dto);
        H.putSerializable(state, "news", target.news);
        H.putInt(state, "movieId", target.movieId);
        H.putBoolean(state, "isEdit", target.isEdit);
        H.putString(state, "from", target.from);
        H.putString(state, "place", target.place);
        H.putString(state, "themeId", target.themeId);
    }
}
