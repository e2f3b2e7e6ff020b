/*
 * Opens the app's Realm database as an encrypted file named encrypted.realm, whose key is derived
 * from a UUID kept in Preferences. init builds that configuration once, stores it in the singleton
 * and makes it Realm's default, so init must run before create, which reads its path. On the first
 * create, when no encrypted file exists yet, the unencrypted default database is copied into a new
 * encrypted file and the plain file is deleted. If opening fails, the encrypted file is deleted
 * and recreated empty. Migration brings older schemas up to the current version one step at a
 * time.
 */
package com.mellatro.realm;

import android.content.Context;

import com.mellatro.R;
import com.mellatro.common.Logger;
import com.mellatro.model.Analytics;
import com.mellatro.util.Preferences;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmFileException;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class RealmFactory {
    /**
     * Single shared instance; its configuration field is what init, create and reInit all read.
     */
    private static RealmFactory INSTANCE = new RealmFactory();
    /**
     * Built by the first init and reused afterwards, so a later init with a different UUID does
     * not change the key.
     */
    private RealmConfiguration configuration;

    private RealmFactory() {
    }

    public static RealmFactory getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        String uuid = Preferences.getUUID(context);
        // Realm.init must run before any configuration is built or any instance is opened.
        Realm.init(context);

        if (configuration == null) {
            configuration = createEncryptedRealmConfiguration(context, uuid);
        }

        // Making it the default lets Realm.getDefaultInstance() open the encrypted file as well.
        Realm.setDefaultConfiguration(configuration);
    }

    /**
     * 未暗号化DBから暗号化DBにデータを移行する
     */
    private Realm createRealm(Context context) {
        String uuid = Preferences.getUUID(context);

        File encrypted = new File(configuration.getPath());
        // This existence check makes the copy a one-time step; once the encrypted file exists,
        // later calls open it directly.
        if (!encrypted.exists()) {
            // 暗号化dbが存在しないので作成する

            Preferences.clearFoundationData(context);

            // This local configuration shadows the field and points at the unencrypted default
            // file; opening it creates an empty file if none exists, so a fresh install still gets
            // a valid encrypted copy.
            RealmConfiguration configuration = createRealmConfiguration(context);

            Realm realm = Realm.getInstance(configuration);
            // The target must not exist yet, which the check above ensures; the key comes from the
            // same derivation the stored configuration used, so that configuration can open the
            // copy.
            realm.writeEncryptedCopyTo(encrypted, getEncryptionKeyFromUUID(uuid));
            // The source instance is closed first because deleteRealm fails while an instance of
            // that file is still open.
            realm.close();
            Realm.deleteRealm(configuration);
        }
        // Uses this.configuration, not the local one, so the encrypted file is what gets opened
        // and returned.
        Realm realm = Realm.getInstance(this.configuration);
        return realm;
    }

    /**
     * Returns an open instance that the caller must close. IllegalArgumentException and
     * RealmFileException lead to a rebuild; any other exception still propagates.
     */
    public Realm create(Context context) {
        try {
            return createRealm(context);
        } catch (IllegalArgumentException | RealmFileException ex) {
            // 開けない場合は暗号化DBを削除して作り直す
            return reInit(context);
        }
    }

    /**
     * Throws away the encrypted database and returns a fresh empty one at the current schema
     * version. The plain default file is opened and closed first, which creates it if missing, but
     * nothing is copied from it here because createRealm is not called again.
     */
    private Realm reInit(Context ctx) {
        Realm realm = Realm.getInstance(createRealmConfiguration(ctx));
        realm.close();
        // Removes the encrypted file; this throws if an instance of it is still open elsewhere.
        Realm.deleteRealm(this.configuration);

        // Because configuration is already non-null, init keeps it and only re-registers it as the
        // default.
        init(ctx);
        return Realm.getInstance(this.configuration);

    }

    /**
     * The schema version comes from the realm_schema_version integer resource; a file with an
     * older version goes through Migration when it is opened.
     */
    private RealmConfiguration createEncryptedRealmConfiguration(Context context, String uuid) {
        return new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .encryptionKey(getEncryptionKeyFromUUID(uuid))
                .schemaVersion(context.getResources().getInteger(R.integer.realm_schema_version))
                .migration(new Migration())
                .name("encrypted.realm")
                .build();
    }

    /**
     * Same settings without a key or a name, so it targets Realm's default file; it is used only
     * as the source of the one-time copy and in reInit.
     */
    private RealmConfiguration createRealmConfiguration(Context context) {
        return new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .schemaVersion(context.getResources().getInteger(R.integer.realm_schema_version))
                .migration(new Migration())
                .build();
    }

    /**
     * Turns the UUID into a 64-byte key. SHA-256 gives 32 bytes, each byte is written as two
     * lowercase hex characters, and the resulting 64 ASCII characters are returned as bytes, which
     * fits the 64-byte key length Realm requires.
     */
    private byte[] getEncryptionKeyFromUUID(String uuid) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            Analytics.Companion.recordException(e);
            Logger.Companion.e(e);
        }
        // uuid.getBytes() uses the platform default charset; the same UUID always yields the same
        // key.
        byte[] encoded = digest.digest(uuid.getBytes());
        StringBuilder stringBuilder = new StringBuilder(2 * encoded.length);
        for (byte b : encoded) {
            // Masking with 0xff keeps negative bytes unsigned: -1 becomes 255 and prints as ff,
            // while 10 prints as 0a.
            stringBuilder.append(String.format("%02x", b & 0xff));
        }
        return stringBuilder.toString().getBytes();
    }

    /**
     * Chain of steps keyed on oldVersion. Each step increments it, so a file at version 3 runs
     * steps 3 through 12 in a single call. The steps must stay in ascending order.
     */
    private static final class Migration implements RealmMigration {

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();

            // v1: VersionCodeModel 追加
            if (oldVersion == 1) {
                schema.create("VersionCodeModel")
                        .addField("versionCode", int.class)
                        .addField("created", Date.class);
                oldVersion += 1;
            }

            // v2: UUIDModel 追加
            if (oldVersion == 2) {
                schema.create("UUIDModel")
                        .addField("uuid", String.class)
                        .addField("created", Date.class);
                oldVersion += 1;
            }

            // v3: PickDraftModel 追加
            if (oldVersion == 3) {
                schema.create("PickDraftModel")
                        .addField("newsId", int.class)
                        .addPrimaryKey("newsId")
                        .addField("draft", String.class)
                        .addField("created", Date.class);
                oldVersion += 1;
            }

            // v4: AccessToken 追加
            if (oldVersion == 4) {
                schema.create("AccessToken")
                        .addField("key", String.class)
                        .addField("token", String.class)
                        .addField("expired", Date.class);
                oldVersion += 1;
            }

            // v5: LiveCommentLikeModel 追加
            if (oldVersion == 5) {
                schema.create("LiveCommentLikeModel")
                        .addField("liveMovieId", int.class)
                        .addField("commentKey", String.class);
                oldVersion += 1;
            }

            // v6: DownloadLiveMovieModel 追加
            if (oldVersion == 6) {
                schema.create("DownloadLiveMovieModel")
                        .addField("liveMovieId", int.class).addPrimaryKey("liveMovieId")
                        .addField("downloadId", long.class)
                        .addField("coverImageUrl", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("filePath", String.class)
                        .addField("status", int.class);
                oldVersion += 1;
            }

            // v7: DownloadLiveMovieModel に PrimaryKey 追加
            if (oldVersion == 7) {
                RealmObjectSchema downloadLiveMovieModelSchema = schema.get("DownloadLiveMovieModel");
                // The guard is needed because step 6 already adds this primary key; a file that
                // passed step 6 in the same call would otherwise get it twice, which Realm
                // rejects.
                if (downloadLiveMovieModelSchema != null && !downloadLiveMovieModelSchema.hasPrimaryKey()) {
                    downloadLiveMovieModelSchema
                            .addPrimaryKey("liveMovieId");
                }
                oldVersion += 1;
            }

            // v8: FreeViewedLiveMovieModel 追加
            if (oldVersion == 8) {
                schema.create("FreeViewedLiveMovieModel")
                        .addField("liveMovieId", int.class).addPrimaryKey("liveMovieId")
                        .addField("viewedMilliSeconds", long.class);
                oldVersion += 1;
            }

            // v9: DownloadLiveMovieModel にフィールド追加
            if (oldVersion == 9) {
                RealmObjectSchema downloadLiveMovieModelSchema = schema.get("DownloadLiveMovieModel");
                // If the class is missing the fields are skipped, but oldVersion still advances.
                if (downloadLiveMovieModelSchema != null) {
                    downloadLiveMovieModelSchema
                            .addField("uniqueId", String.class)
                            .addField("url", String.class)
                            .addField("movieSize", long.class)
                            .addField("progress", float.class);
                }
                oldVersion += 1;
            }

            // v10: CommonLogModel 追加
            if (oldVersion == 10) {
                schema.create("CommonLogModel")
                        .addField("id", String.class).addPrimaryKey("id")
                        .addField("logName", String.class)
                        .addField("logValue", String.class)
                        .addField("timeStamp", Date.class);
                oldVersion += 1;
            }

            // v11: BrowsingHistoryArticleModel 追加
            if (oldVersion == 11) {
                schema.create("BrowsingHistoryArticleModel")
                        .addField("newsId", int.class).addPrimaryKey("newsId")
                        .addField("image", String.class)
                        .addField("title", String.class)
                        .addField("published", Date.class)
                        .addField("updated", Date.class);
                oldVersion += 1;
            }

            // v12: SerializedSelfModel 追加
            if (oldVersion == 12) {
                // This last step does not increment oldVersion, so a step added after it needs
                // that increment here first.
                schema.create("SerializedSelfModel")
                        .addField("self", String.class)
                        .addField("created", Date.class);
            }
        }

        /**
         * Makes every Migration equal to any other, so configurations built by separate calls with
         * new Migration() do not differ on this field.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof Migration;
        }
    }
}
