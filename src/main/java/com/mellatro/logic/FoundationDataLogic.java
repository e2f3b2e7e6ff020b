/*
 * Loads and caches the signed-in user's SelfEntity in memory and as JSON in serialized storage,
 * tagged with the app version code. loadData authenticates and fills the memory field.
 * setDataToCache writes every layer and notifies UserService and the bus. loadDataFromCache reads
 * memory first and falls back to the stored JSON. The following-id updates load the entity, change
 * it and write it back.
 */
package com.mellatro.logic;

import android.content.Context;
import android.util.AndroidRuntimeException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.bus.event.profile.ModifySelfEvent;
import com.mellatro.comm.dto.FollowingList;
import com.mellatro.comm.dto.FollowingQueryList;
import com.mellatro.content.SystemProperties;
import com.mellatro.logic.exception.MellaTroCommError;
import com.mellatro.mapper.ObjectMapperFactory;
import com.mellatro.model.Analytics;
import com.mellatro.model.HttpStatus;
import com.mellatro.model.entity.common.SelfEntity;
import com.mellatro.service.UserService;
import com.mellatro.util.Preferences;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class FoundationDataLogic {
    /**
     * Marks the cache as empty: clearCache writes it, and loadDataFromCache skips deserialization
     * when it reads it back.
     */
    private static final int INVALID_VERSION_CODE = 0;
    private static final FoundationDataLogic instance = new FoundationDataLogic();
    /**
     * Guards the memory field, the serialized JSON and the stored version together. Java locks are
     * reentrant, so clearCache can run while loadDataFromCache already holds it.
     */
    private final Object lock = new Object();
    private SelfEntity cachedSelfEntity;

    public static FoundationDataLogic getInstance() {
        return instance;
    }

    private FoundationDataLogic() {
    }

    /**
     * 認証を行い、取得したSelfEntityをキャッシュしてリスナーに渡す。
     * @param context システムプロパティの設定に使う
     * @param listener 非同期で取得されたデータを受け取るリスナー
     */
    public void loadData(final Context context, final LogicListener<SelfEntity> listener) {
        synchronized (lock) {
            SelfLogic.getInstance().authenticate(new LogicListener<SelfEntity>() {
                @Override
                public void onSuccess(SelfEntity entity) {
                    // A null entity from a successful call is reported as a failure with a bare
                    // AndroidRuntimeException and no response.
                    if (entity == null) {
                        if (listener != null) {
                            listener.onFailure(new AndroidRuntimeException(), null);
                        }
                        return;
                    }
                    // System properties are set before caching and notifying, so the listener sees
                    // them applied. This path fills only the memory field, not the JSON, the
                    // version or UserService.
                    SystemProperties.setup(context, entity.getSystemProperties());
                    cachedSelfEntity = entity;
                    if (listener != null) {
                        listener.onSuccess(entity);
                    }
                }

                @Override
                public void onFailure(Throwable e, SelfEntity response) {
                    if (e instanceof MellaTroCommError) {
                        MellaTroCommError mellaTroCommError = (MellaTroCommError) e;
                        // An unauthorized status records the exception and logs the app out
                        // without calling the listener. Every other error, including errors that
                        // are not comm errors, reaches the listener.
                        if (mellaTroCommError.getStatus() == HttpStatus.UNAUTHORIZED) {
                            Analytics.Companion.recordException(mellaTroCommError);
                            MellaTroApplication.getInstance().logout();
                            return;
                        }
                    }
                    if (listener != null) {
                        listener.onFailure(e, response);
                    }
                }
            });
        }
    }

    public void clearCache() {
        synchronized (lock) {
            cachedSelfEntity = null;
            MellaTroApplication context = MellaTroApplication.getInstance();
            SerializedSelfLogic.Companion.getInstance().clearData(context);
            // Resetting the version to the invalid code makes a later loadDataFromCache skip the
            // serialized copy.
            Preferences.setFoundationDataVersion(INVALID_VERSION_CODE, context);
        }
    }

    /**
     * Memory first, then the serialized copy. Returns null when nothing is stored or the stored
     * version is not the running app's code. Every non-null result is pushed to UserService. Unreadable JSON clears
     * all cached data and throws.
     */
    public SelfEntity loadDataFromCache() {
        synchronized (lock) {
            SelfEntity entity = cachedSelfEntity;

            if (entity == null) {
                Context context = MellaTroApplication.getInstance();
                int version = Preferences.getFoundationDataVersion(INVALID_VERSION_CODE, context);
                // For example, stored 0 falls through and returns null; stored 52 with running 53
                // returns null without touching UserService; stored 53 with running 53 reads the
                // JSON.
                if (version != INVALID_VERSION_CODE) {
                    // Only data serialized with the running app's version is read back
                    if (version != MellaTroApplication.getInstance().getVersionCode()) {
                        return null;
                    }
                    String jsonString = SerializedSelfLogic.Companion.getInstance().getValue(context);

                    try {
                        // Null or empty JSON leaves entity null, so null is returned even when the
                        // versions match.
                        if (StringUtils.isNotEmpty(jsonString)) {
                            entity = ObjectMapperFactory.getInstance().createMapperInstance().readValue(jsonString, SelfEntity.class);
                        }
                    } catch (IOException e) {
                        // clearCache takes the same lock again, which the reentrant lock allows.
                        clearCache();
                        throw new AndroidRuntimeException(e.toString());
                    }
                }
            }
            if (entity != null) {
                UserService.getInstance().setSelf(entity);
            }

            return entity;
        }
    }

    /**
     * Null is ignored. Order: UserService, memory, JSON, version, then ModifySelfEvent. The
     * version stored is the running app's code, and the JSON is read back only when that code
     * matches the running app's code.
     */
    public void setDataToCache(SelfEntity selfEntity) {
        synchronized (lock) {
            if (selfEntity == null) {
                return;
            }
            UserService.getInstance().setSelf(selfEntity);

            // Memory is updated before serialization, so if serialization throws, memory and
            // UserService hold the new entity while the JSON and version keep the old ones.
            cachedSelfEntity = selfEntity;
            try {
                String jsonString = ObjectMapperFactory.getInstance().createMapperInstance().writeValueAsString(selfEntity);
                SerializedSelfLogic.Companion.getInstance().setValue(MellaTroApplication.getInstance(), jsonString);
                // The version is written after the JSON, so a stored version follows a completed
                // JSON write.
                Preferences.setFoundationDataVersion(MellaTroApplication.getInstance().getVersionCode(),
                        MellaTroApplication.getInstance());

            } catch (JsonProcessingException e) {
                throw new AndroidRuntimeException(e.toString());
            }

            // Posted inside the lock after every layer is written, so a subscriber reading the
            // cache gets the new entity.
            BusHolder.getBus().post(new ModifySelfEvent());
        }
    }

    /**
     * Replaces the whole following id list rather than merging into it, and does nothing when no
     * entity is cached.
     */
    public void updateFollowingIds(Collection<Integer> entityFollowingIds) {
        FollowingList list = new FollowingList();
        list.addAll(entityFollowingIds);

        SelfEntity entity = loadDataFromCache();
        if (entity != null) {
            entity.setFollowingIds(list);
            setDataToCache(entity);
        }
    }


    /**
     * Same flow as updateFollowingIds, but it replaces the following query ids.
     */
    public void updateFollowingQueryIds(Set<Integer> entityFollowingQueryIds) {
        FollowingQueryList list = new FollowingQueryList();
        list.addAll(entityFollowingQueryIds);

        SelfEntity entity = loadDataFromCache();
        if (entity != null) {
            entity.setFollowingQueryIds(list);
            setDataToCache(entity);
        }
    }
}
