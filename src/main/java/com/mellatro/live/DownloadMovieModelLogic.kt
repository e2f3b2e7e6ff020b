/*
 * Reads and writes DownloadLiveMovieModel records in Realm, opening a Realm per call and closing
 * it with use. Queries return detached copies made by copyFromRealm, so results stay usable after
 * the Realm is closed. syncFileAndRealm ties these together: it loads all records, then marks
 * exo-based records completed or deletes them based on the download tracker, and deletes legacy
 * records whose downloaded file is missing.
 */
package com.mellatro.live

import android.content.Context
import android.net.Uri
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.LiveMovieDownloadLogic
import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import io.realm.Realm

/**
 * ダウンロードLiveMovieModelのロジックを提供するクラス
 *
 */
class DownloadMovieModelLogic(val context: Context) {

    /**
     * Built on first use from the application's shared exo download manager, so only
     * syncFileAndRealm pays its cost.
     */
    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        return@lazy MellaTroApplication.getInstance().exoDownloadManager.let {
            NpDownloadTrackerImpl(context, it)
        }
    }

    /**
     * Returns a copy of the first record with this liveMovieId, or null when there is none.
     */
    fun findById(liveMovieId: Int): DownloadLiveMovieModel? {

        // Realmを取得
        RealmFactory.getInstance().create(context).use { realm ->

            // 取得するデータの絞り込み条件
            val downloadedMovieModel =
                    realm.where(DownloadLiveMovieModel::class.java)
                            .equalTo("liveMovieId", liveMovieId)
                            .findFirst()
            // The return inside let leaves findById itself, and use still closes the Realm on the
            // way out.
            downloadedMovieModel?.let {

                // realmからモデルクラスのデータをコピーしてreturnする
                return realm.copyFromRealm(downloadedMovieModel)
            }
        }

        return null
    }

    fun insertOrUpdate(downloadedMovieModel: DownloadLiveMovieModel) {

        // The write runs in one transaction, which Realm commits when the block finishes and
        // cancels if it throws.
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { realmDb: Realm ->
                // insertOrUpdate()メソッドで既存データ更新or新規データの挿入を行ってくれる
                realmDb.insertOrUpdate(downloadedMovieModel)
            }
        }
    }

    // 現在ダウンロード中のRealmObjectModelを返す
    fun findNowDownloadingModels(): List<DownloadLiveMovieModel> {
        // Realmを取得
        RealmFactory.getInstance().create(context).use { realm ->
            // downloadStatusがDownloading中のデータを取得
            val downloadedMovieModelwhere =
                    realm.where(DownloadLiveMovieModel::class.java)
                            .equalTo("status", DownloadLiveMovieModel.STATUS.STARTED.status)
            // Only records whose status equals STARTED are matched.
            val downloadingMovieModels = downloadedMovieModelwhere.findAll()

            // The copies are detached, so callers may read them after the Realm closes.
            return if (downloadingMovieModels == null) emptyList() else realm.copyFromRealm(downloadingMovieModels)
        }
    }

    fun findDownloadCompleted(liveMovieId: Int): DownloadLiveMovieModel? {
        // Both conditions must hold, so a record with this id but any other status gives null.
        RealmFactory.getInstance().create(context).use { realm ->
            val downloadedMovieModel = realm.where(DownloadLiveMovieModel::class.java)
                    .equalTo("liveMovieId", liveMovieId)
                    .equalTo("status", DownloadLiveMovieModel.STATUS.COMPLETED.status)
                    .findFirst()
            downloadedMovieModel?.let {

                // realmからモデルクラスのデータをコピーしてreturnする
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    fun findAll(): List<DownloadLiveMovieModel> {

        // Realmを取得
        RealmFactory.getInstance().create(context).use { realm ->

            // 取得するデータの絞り込み条件
            val downloadedMovieModelwhere = realm.where(DownloadLiveMovieModel::class.java)

            // downloadedMovieModelのリストを作る
            val downloadedMovieModelList = downloadedMovieModelwhere.findAll()
            // Copies the whole table into memory in one list.
            return if (realm == null) emptyList() else realm.copyFromRealm(downloadedMovieModelList)
        }
    }

    // LiveMovieModelを元にRealmObjectModelを削除する
    fun delete(downloadedMovieModel: DownloadLiveMovieModel) {

        // Realmを取得
        RealmFactory.getInstance().create(context).use { realm ->

            // Realmデータの書き込み処理
            realm.executeTransaction { realm ->

                // 更新or書き込み対象となるfieldで検索
                // 存在しない場合は、if文の中は実行されない
                val targetRealmObjectModel = realm.where(DownloadLiveMovieModel::class.java)
                        .equalTo("liveMovieId",
                                downloadedMovieModel.liveMovieId).findFirst()

                // Matches on liveMovieId rather than on the object passed in, and deletes only the
                // first match; if none is found, nothing happens.
                targetRealmObjectModel?.let {
                    // 削除
                    targetRealmObjectModel.deleteFromRealm()

                }
            }
        }
    }

    /**
     * DownloadIdにより、DownloadLiveMovieModelを取得
     */
    fun findByDownloadId(downloadId: Long): DownloadLiveMovieModel? {

        // Looks up the record by the numeric downloadId field, returning a copy or null.
        RealmFactory.getInstance().create(context).use { realm ->
            val downloadedVideoInfoModel =
                    realm.where<DownloadLiveMovieModel>(DownloadLiveMovieModel::class.java)
                            .equalTo("downloadId",
                                    downloadId)
                            .findFirst()
            downloadedVideoInfoModel?.let {

                // realmからモデルクラスのデータをコピーしてreturnする
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    fun findByUniqueId(uniqueId: String): DownloadLiveMovieModel? {
        // Looks up the record by its uniqueId string, returning a copy or null.
        RealmFactory.getInstance().create(context).use { realm ->
            val downloadedVideoInfoModel =
                realm.where<DownloadLiveMovieModel>(DownloadLiveMovieModel::class.java)
                    .equalTo("uniqueId",
                        uniqueId)
                    .findFirst()
            downloadedVideoInfoModel?.let {

                // realmからモデルクラスのデータをコピーしてreturnする
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    /**
     * Movieの`videoUri`により、DownloadLiveMovieModelを取得
     */
    fun findByMovieUri(uriString: String): DownloadLiveMovieModel? {

        // The url field must equal the given string exactly, with no parsing or normalising.
        RealmFactory.getInstance().create(context).use { realm ->
            val downloadedVideoInfoModel =
                    realm.where<DownloadLiveMovieModel>(DownloadLiveMovieModel::class.java)
                            .equalTo("url",
                                    uriString)
                            .findFirst()
            downloadedVideoInfoModel?.let {

                // realmからモデルクラスのデータをコピーしてreturnする
                return realm.copyFromRealm(it)
            }
        }
        return null
    }

    /**
     * realmとファイルの同期をとる
     */
    fun syncFileAndRealm() {
        // Iterates a detached snapshot, so records deleted during the loop do not disturb the
        // iteration.
        findAll().toMutableList().forEach {
            // exo event.
            if (it.isLegacyResource.not()) {
                // realm上のステータスが完了になっていないが実際はダウンロード完了している場合
                if (it.status != DownloadLiveMovieModel.STATUS.COMPLETED.status) {
                    val uri = Uri.parse(it.url)
                    // When the tracker reports this url as finished, the copy's status is set to
                    // COMPLETED and written back.
                    if (downloadTracker.isDownloadedCompleted(uri)) {
                        it.status = DownloadLiveMovieModel.STATUS.COMPLETED.status
                        insertOrUpdate(it)
                    }
                }
                // ダウンロードトラッカー上にない場合、realmを削除する
                val uri = Uri.parse(it.url)
                // This check runs even for a record that was just marked completed, so an exo
                // record is kept only if isDownloading returns true for its url.
                if (!downloadTracker.isDownloading(uri)) {
                    delete(it)
                }
            }
            // legacy event.
            else {
                // 実態ファイルがない場合、realmを削除する
                val liveMovieId = it.liveMovieId
                // Legacy records are checked by liveMovieId for a downloaded file, and the record
                // is deleted when none is found.
                if (!LiveMovieDownloadLogic(context).isDownloaded(liveMovieId)) {
                    delete(it)
                }
            }
        }
    }
}
