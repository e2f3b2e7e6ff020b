/*
 * Stores which live-stream comments the user liked, as LiveCommentLikeModel rows identified by
 * live movie id and comment key in Realm. Each method opens its own Realm from RealmFactory and
 * closes it through use. Writes run inside executeTransaction, which cancels the transaction if
 * the block throws. Reads return plain values or detached copies, so nothing managed escapes after
 * the Realm closes.
 */
package com.mellatro.logic

import android.content.Context

import com.mellatro.realm.RealmFactory
import com.mellatro.realm.model.LiveCommentLikeModel

import io.realm.Realm

object LiveCommentLikeLogic {

    /**
     * Inserts without checking for an existing row. isLiked needs just one match, and removeLike
     * deletes every matching row, so duplicates are still handled.
     */
    fun addLike(context: Context, liveMovieId: Int, commentKey: String) {
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { transition ->
                add(transition, liveMovieId, commentKey)
            }
        }
    }

    /**
     * Deletes every row with this movie and key; if none exist, nothing changes.
     */
    fun removeLike(context: Context, liveMovieId: Int, commentKey: String) {
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { transition ->
                transition.where(LiveCommentLikeModel::class.java)
                        .equalTo("liveMovieId", liveMovieId)
                        .equalTo("commentKey", commentKey)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    /**
     * copyFromRealm detaches the results because use closes the Realm before the list reaches the
     * caller. An unknown movie id yields an empty list.
     */
    fun findBy(context: Context, liveMovieId: Int): List<LiveCommentLikeModel> {
        return RealmFactory.getInstance().create(context).use { realm ->
            realm.copyFromRealm(realm.where(LiveCommentLikeModel::class.java)
                    .equalTo("liveMovieId", liveMovieId)
                    .findAll())
        }
    }

    /**
     * The boolean is computed inside use, while the Realm is still open.
     */
    fun isLiked(context: Context, liveMovieId: Int, commentKey: String): Boolean {
        return RealmFactory.getInstance().create(context).use { realm ->
            realm.where(LiveCommentLikeModel::class.java)
                    .equalTo("liveMovieId", liveMovieId)
                    .equalTo("commentKey", commentKey)
                    .findFirst() != null
        }
    }

    /**
     * Deleting and re-adding in one transaction swaps the movie's whole set at once. An empty list
     * leaves the movie with no likes, the same as clear.
     */
    fun replace(context: Context, liveMovieId: Int, commentKeyList: List<String>) {
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { transition ->
                transition.where(LiveCommentLikeModel::class.java)
                        .equalTo("liveMovieId", liveMovieId)
                        .findAll()
                        .deleteAllFromRealm()
                for (commentKey in commentKeyList) {
                    add(transition, liveMovieId, commentKey)
                }
            }
        }
    }

    fun clear(context: Context, liveMovieId: Int) {
        RealmFactory.getInstance().create(context).use { realm ->
            realm.executeTransaction { transition ->
                transition.where(LiveCommentLikeModel::class.java)
                        .equalTo("liveMovieId", liveMovieId)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }
    }

    /**
     * Must run inside an open transaction; callers pass the transaction's Realm.
     */
    private fun add(realm: Realm, liveMovieId: Int, commentKey: String) {
        realm.copyToRealm(LiveCommentLikeModel(liveMovieId, commentKey))
    }
}
