/*
 * Keeps unsent pick comment drafts in a Realm database, one per news id, and reads a separate
 * temporary draft from preferences. Each public Realm method opens a Realm from RealmFactory with
 * try-with-resources, so it is closed before the method returns, and hands it to a private helper.
 * The helpers that change data run inside executeTransaction. shrink deletes drafts whose stored
 * time is older than THRESHOLD days.
 */
package com.mellatro.logic;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mellatro.model.TemporaryPickData;
import com.mellatro.realm.RealmFactory;
import com.mellatro.realm.model.PickDraftModel;
import com.mellatro.util.Preferences;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class PickDraftLogic {

    private static final PickDraftLogic INSTANCE = new PickDraftLogic();
    /**
     * Age limit in days used by shrink.
     */
    private static final int THRESHOLD = 30;

    public static PickDraftLogic getInstance() {
        return INSTANCE;
    }

    /**
     * The cutoff is the current time minus 30 days. A draft last changed 31 days ago falls before
     * it and is deleted; one changed 29 days ago is kept.
     */
    public void shrink(Context context) {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.DATE, -THRESHOLD);
        final Date date = lastMonth.getTime();

        try (final Realm realm = RealmFactory.getInstance().create(context)) {
            shrink(realm, date);
        }
    }

    public void clear(Context context) {
        try (final Realm realm = RealmFactory.getInstance().create(context)) {
            clear(realm);
        }
    }

    public void remove(Context context, int newsId) {
        try (final Realm realm = RealmFactory.getInstance().create(context)) {
            remove(realm, newsId);
        }
    }

    public void doDraft(Context context, int newsId, String draft) {
        // Null or empty text and ids below 1 are ignored. An empty draft therefore never
        // overwrites or removes a draft that is already saved.
        if (StringUtils.isEmpty(draft) || newsId <= 0) {
            return;
        }

        try (final Realm realm = RealmFactory.getInstance().create(context)) {
            add(realm, newsId, draft);
        }
    }

    public String getDraft(Context context, int newsId) {
        // Ids below 1 return "" without opening a Realm, matching doDraft, which never stores such
        // ids.
        if (newsId <= 0) {
            return "";
        }

        try (final Realm realm = RealmFactory.getInstance().create(context)) {
            return find(realm, newsId);
        }
    }

    /**
     * Decodes the JSON saved in preferences as TemporaryPickData and returns its comment. Returns
     * "" when nothing is saved or when decoding yields null.
     */
    public String getTemporaryDraft(Context context) {
        final Gson gson = new Gson();
        final String dataJson = Preferences.getSavedPickTemporary(context);
        if (!TextUtils.isEmpty(dataJson)) {
            final TemporaryPickData data = gson.fromJson(dataJson, TemporaryPickData.class);
            if (data != null) {
                return data.getComment();
            }
        }

        return "";

    }

    /**
     * Upsert keyed on newsId: an existing row is reused, and otherwise a row is created with
     * newsId as its primary key value. The time is refreshed only when the text changes, so saving
     * the same text again does not keep a draft alive past shrink.
     */
    private void add(Realm realm, int newsId, String draft) {
        realm.executeTransaction(tx -> {
            PickDraftModel model = tx.where(PickDraftModel.class).equalTo("newsId", newsId).findFirst();
            if (model == null) {
                model = tx.createObject(PickDraftModel.class, newsId);
            }

            if (!StringUtils.equals(model.getDraft(), draft)) {
                model.setDraft(draft);
                model.setCreated(new Date());
            }
        });
    }

    /**
     * Returns "" when no row exists for the id.
     */
    private String find(Realm realm, int newsId) {
        final PickDraftModel model = realm.where(PickDraftModel.class).equalTo("newsId", newsId).findFirst();
        return model == null ? "" : model.getDraft();
    }

    private void remove(Realm realm, int newsId) {
        realm.executeTransaction(tx -> {
            PickDraftModel model = tx.where(PickDraftModel.class).equalTo("newsId", newsId).findFirst();
            if (model != null) {
                model.deleteFromRealm();
            }
        });
    }

    private void clear(Realm realm) {
        realm.executeTransaction(tx -> tx.where(PickDraftModel.class)
                .findAll()
                .deleteAllFromRealm());
    }

    /**
     * Only rows whose created time is strictly earlier than the cutoff are deleted.
     */
    private void shrink(Realm realm, Date date) {
        realm.executeTransaction(tx -> tx.where(PickDraftModel.class)
                .lessThan("created", date)
                .findAll()
                .deleteAllFromRealm());
    }
}
