/*
 * Reads or deletes the user's search history. Each public method wraps the caller's listener in
 * one typed to StringList, then turns the StringList reply into the form the caller asked for. The
 * wrapper also checks for a null caller listener.
 */
package com.mellatro.comm;

import com.mellatro.comm.dto.StringList;

import java.util.ArrayList;
import java.util.List;

/** 検索履歴 */
public class SearchHistoryComm extends CommBase<StringList> {

    /** Constructor. */
    public SearchHistoryComm() {
        super(StringList.class);
    }

    /**
     * 検索履歴を取得する
     * @param listener リスナー
     */
    public void getHistory(final CommListener<List<String>> listener) {
        get(new CommListener<StringList>() {
            @Override
            public void onSuccess(StringList response) {
                if (listener != null) {
                    // The reply is copied into a new ArrayList, so the caller gets its own
                    // List<String>.
                    listener.onSuccess(new ArrayList<String>(response));
                }
            }

            @Override
            public void onFailure(Throwable tr, StringList responseBody) {
                if (listener != null) {
                    // StringList is passed as a List<String> here, so the body that came with the
                    // failure reaches the caller unchanged.
                    listener.onFailure(tr, responseBody);
                }
            }
        });
    }

    /**
     * 検索履歴を削除する
     * @param listener リスナー
     */
    public void deleteHistory(final CommListener<Void> listener) {
        del(new CommListener<StringList>() {
            @Override
            public void onSuccess(StringList response) {
                if (listener != null) {
                    // The caller's listener is typed Void, so success carries null and the
                    // returned list is discarded.
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(Throwable tr, StringList responseBody) {
                if (listener != null) {
                    // Any failure body is dropped, to match the Void type of the caller's
                    // listener.
                    listener.onFailure(tr, null);
                }
            }
        });
    }

}
