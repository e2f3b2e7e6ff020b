/*
 * Saves WatchActivity's non-private fields into a Bundle and reads them back with the Icepick
 * library, so the screen's state survives being recreated. save writes each field under a string
 * key through the shared helper, and restore reads the same keys back in the same order. Each key
 * string must match exactly between the two methods, or a restored field falls back to whatever
 * the helper returns for a missing key.
 */
package com.mellatro.view.activity.watch;

import android.os.Bundle;

import com.mellatro.comm.dto.QueryDto;

import icepick.Bundler;
import icepick.Injector;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WatchActivity$$Icepick<T extends WatchActivity> extends Injector.Object<T> {
    /**
     * Passed to the helper together with the key prefix; nothing is added to it here, so every
     * field goes through the helper's typed get and put methods.
     */
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    /**
     * The first argument is the prefix the helper uses to keep these keys apart from other entries
     * in the same Bundle.
     */
    private static final Injector.Helper H = new Injector.Helper("com.mellatro.view.activity.watch.WatchActivity$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle means there is no saved state, so the fields keep the values they already
        // have.
        if (state == null) return;
        target.transparent = H.getInt(state, "transparent");
        target.dialogBgColor = H.getInt(state, "dialogBgColor");
        target.from = H.getString(state, "from");
        // Serializable values come back as Object and must be cast to the field's type.
        target.dto = (QueryDto) H.getSerializable(state, "dto");
        target.query = H.getString(state, "query");
        target.readAtForNews = (Date) H.getSerializable(state, "readAtForNews");
        target.readAtForComment = (Date) H.getSerializable(state, "readAtForComment");
        target.footerMenuHeight = H.getFloat(state, "footerMenuHeight");
        target.subHeaderHeight = H.getFloat(state, "subHeaderHeight");
        target.isSendNewsLog = H.getBoolean(state, "isSendNewsLog");
        target.isSendCommentsLog = H.getBoolean(state, "isSendCommentsLog");
        target.isTemporary = H.getBoolean(state, "isTemporary");
        target.isPreviewMode = H.getBoolean(state, "isPreviewMode");
        // The superclass restores its own state after this class's fields are set.
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        // The superclass state is written first, mirroring restore.
        super.save(target, state);
        H.putInt(state, "transparent", target.transparent);
        H.putInt(state, "dialogBgColor", target.dialogBgColor);
        H.putString(state, "from", target.from);
        H.putSerializable(state, "dto", target.dto);
        H.putString(state, "query", target.query);
        H.putSerializable(state, "readAtForNews", target.readAtForNews);
        H.putSerializable(state, "readAtForComment", target.readAtForComment);
        H.putFloat(state, "footerMenuHeight", target.footerMenuHeight);
        H.putFloat(state, "subHeaderHeight", target.subHeaderHeight);
        H.putBoolean(state, "isSendNewsLog", target.isSendNewsLog);
        H.putBoolean(state, "isSendCommentsLog", target.isSendCommentsLog);
        H.putBoolean(state, "isTemporary", target.isTemporary);
        H.putBoolean(state, "isPreviewMode", target.isPreviewMode);
    }
}
