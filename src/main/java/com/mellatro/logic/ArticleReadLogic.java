/*
 * Records which articles were read and from which source in a local Realm store, as
 * ArticleReadModel rows holding news, from and a creation date. Each public method opens its own
 * Realm through RealmFactory, hands it to a private helper and closes it in finally, so no Realm
 * outlives a call. Writes run inside executeTransaction, and reads are plain queries. shrink
 * deletes rows older than a year so the store keeps only recent reads.
 */
package com.mellatro.logic;

import android.content.Context;

import com.mellatro.realm.RealmFactory;
import com.mellatro.realm.model.ArticleReadModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.Date;

/**
 * 記事が読まれた状態を管理するロジック
 */
public class ArticleReadLogic {

    /**
     * Retention in days for shrink: rows created more than this many days before now are deleted.
     */
    private static final int THRESHOLD = 365;

    private static ArticleReadLogic INSTANCE = new ArticleReadLogic();
    
    private ArticleReadLogic() {

    }

    public static ArticleReadLogic getInstance() {
        return INSTANCE;
    }

    /**
     * 指定した記事が引数fromで指定した場所で読まれたかを判定する
     */
    public boolean isRead(Context context, Integer news, String from) {
        // The Realm starts as null so finally only closes it if create succeeded.
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            // The query runs inside try, before finally closes the Realm, so the boolean is
            // computed while the Realm is still open.
            return this.find(realm, news, from);
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * 指定した記事がいずれかの場所で読まれたかを判定する
     */
    public boolean isRead(Context context, Integer news) {
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            return this.find(realm, news);
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * 指定した記事をfromで指定した場所で読んだ状態にする
     */
    public void read(Context context, String from, Integer news) {
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            this.add(realm, news, from);
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * 管理対象のすべてのデータを削除する
     */
    public void clear(Context context) {
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            this.clear(realm);
        } finally {
            if (realm != null) realm.close();
        }
    }

    /**
     * 365日以上前に作成されたデータを削除する
     */
    public void shrink(Context context) {
        final Calendar calendar = Calendar.getInstance();
        // Moves now back by 365 days. For example, a call at a given time on day D deletes rows
        // created before that same time on D minus 365.
        calendar.add(Calendar.DATE, -THRESHOLD);
        Realm realm = null;
        try {
            realm = RealmFactory.getInstance().create(context);
            this.shrink(realm, calendar.getTime());
        } finally {
            if (realm != null) realm.close();
        }
    }

    private boolean find(Realm realm, Integer news) {
        // Ignores from, so this is true if the article was read from any source.
        return !realm.where(ArticleReadModel.class)
                .equalTo("news", news)
                .findAll()
                .isEmpty();
    }

    private boolean find(Realm realm, Integer news, String from) {
        return !realm.where(ArticleReadModel.class)
                .equalTo("news", news)
                .equalTo("from", from)
                .findAll()
                .isEmpty();
    }

    private void shrink(Realm realm, final Date threshold) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // lessThan is strict, so a row created exactly at the threshold instant is kept.
                realm.where(ArticleReadModel.class)
                        .lessThan("created", threshold)
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    private void add(Realm realm, final Integer news, final String from) {
        // Checking first keeps at most one row per (news, from) pair. A repeated read leaves the
        // original created date unchanged.
        if (find(realm, news, from)) {
            return;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ArticleReadModel model = realm.createObject(ArticleReadModel.class);
                model.setNews(news);
                model.setFrom(from);
                // created records the first read from this source, and shrink uses it to age the
                // row out.
                model.setCreated(new Date());
            }
        });
    }

    private void clear(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                findAll(realm)
                        .deleteAllFromRealm();
            }
        });
    }

    private RealmResults<ArticleReadModel> findAll(Realm realm) {
        return realm.where(ArticleReadModel.class)
                .findAll();
    }

}
