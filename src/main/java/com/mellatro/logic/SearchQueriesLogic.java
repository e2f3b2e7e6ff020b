/*
 * Wraps the query communication classes for creating, reading and deleting a query (特集), for
 * fetching its news and comment lists, and for preview lists. Each method builds a new Comm object
 * per call and relays its CommListener callbacks to an optional LogicListener, skipping the relay
 * when the listener is null. The paging calls fill in defaults before the request: a null offset
 * becomes 0 and a null limit becomes DEFAULT_LIMIT. Null ids are handled differently by method:
 * getQuery and the two list fetches return without any callback, while deleteQuery reports a
 * failure. Callers get the instance through getInstance.
 */
package com.mellatro.logic;

import android.util.AndroidRuntimeException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatro.comm.CommListener;
import com.mellatro.comm.QueriesComm;
import com.mellatro.comm.QueriesPreviewNewsComm;
import com.mellatro.comm.QueriesPreviewNewsCommentsComm;
import com.mellatro.comm.QueriesRegisterComm;
import com.mellatro.comm.QueriesRegisterForIdComm;
import com.mellatro.comm.SearchQueriesNewsComm;
import com.mellatro.comm.SearchQueriesNewsCommentsComm;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.GeneralSearchResultModel;

public class SearchQueriesLogic {

    /**
     * Page size for the list overloads without a limit and for a null limit; for example
     * getNewsList(5, null, listener) ends up as SearchQueriesNewsComm.get(5, 0, 20, ...).
     */
    private static final int DEFAULT_LIMIT = 20;

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final SearchQueriesLogic INSTANCE = new SearchQueriesLogic();

    private SearchQueriesLogic() {
        // no-op
    }

    @NonNull
    public static SearchQueriesLogic getInstance() {
        return INSTANCE;
    }

    /**
     * 特集を作成
     *
     * @param title       タイトル
     * @param description 説明
     * @param listener    リスナー
     */
    public void registerQuery(@NonNull final String title,
                              @NonNull final String description,
                              @Nullable final LogicListener<QueryDto> listener) {
        // Title and description go straight to QueriesRegisterComm. The listener gets the QueryDto
        // the comm returns, or the QueryDto it supplies on failure.
        new QueriesRegisterComm().register(title, description, new CommListener<QueryDto>() {
            @Override
            public void onSuccess(@Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onSuccess(object);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onFailure(error, object);
                }
            }
        });
    }

    /**
     * 特集を作成
     *
     * @param id       ID
     * @param listener リスナー
     */
    public void registerQueryForId(final int id,
                                   @Nullable final LogicListener<QueryDto> listener) {
        // Registers by an existing id through QueriesRegisterForIdComm instead of by title and
        // description; the QueryDto is relayed the same way.
        new QueriesRegisterForIdComm().register(id, new CommListener<QueryDto>() {
            @Override
            public void onSuccess(@Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onSuccess(object);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onFailure(error, object);
                }
            }
        });
    }

    /**
     * 特集情報を取得
     *
     * @param id       特集 ID
     * @param listener リスナー
     */
    public void getQuery(@Nullable final Integer id, @Nullable final LogicListener<QueryDto> listener) {
        // A null id ends the call silently: the listener gets neither onSuccess nor onFailure, so
        // a caller must not wait on a callback in that case.
        if (id == null) {
            return;
        }

        new QueriesComm().get(id, new CommListener<QueryDto>() {
            @Override
            public void onSuccess(@Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onSuccess(object);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onFailure(error, object);
                }
            }
        });
    }

    /**
     * 特集を削除
     *
     * @param id       特集 ID
     * @param listener リスナー
     */
    public void deleteQuery(@Nullable final Integer id, @Nullable final LogicListener<Void> listener) {
        // Unlike getQuery, a null id is reported: the listener receives onFailure with an
        // AndroidRuntimeException, and no comm request is made.
        if (id == null) {
            if (listener != null) {
                listener.onFailure(new AndroidRuntimeException("id is null."), null);
            }
            return;
        }

        // The comm answers with a QueryDto, but the listener is typed Void, so both callbacks pass
        // null in place of the returned object.
        new QueriesComm().delete(id, new CommListener<QueryDto>() {
            @Override
            public void onSuccess(@Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final QueryDto object) {
                if (listener != null) {
                    listener.onFailure(error, null);
                }
            }
        });
    }

    /**
     * ニュースリストを取得
     *
     * @param id       特集 ID
     * @param offset   オフセット
     * @param listener リスナー
     */
    public void getNewsList(@Nullable final Integer id, @Nullable final Integer offset,
                            @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // Delegates with DEFAULT_LIMIT, so this overload always asks for 20 items from the given
        // offset.
        getNewsList(id, offset, DEFAULT_LIMIT, listener);
    }

    /**
     * ニュースリストを取得
     *
     * @param id       特集 ID
     * @param offset   オフセット
     * @param limit    リミット
     * @param listener リスナー
     */
    public void getNewsList(@Nullable final Integer id, @Nullable final Integer offset,
                                   @Nullable final Integer limit,
                                   @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // Same silent return on a null id as getQuery: no request is sent and no callback fires.
        if (id == null) {
            return;
        }

        // Null offset and limit are replaced here, so the comm always receives plain ints.
        new SearchQueriesNewsComm().get(id, offset != null ? offset : 0, limit != null ? limit : DEFAULT_LIMIT
                , new CommListener<GeneralSearchResultModel>() {
                    @Override
                    public void onSuccess(@Nullable final GeneralSearchResultModel generalSearchResultModel) {
                        if (listener != null) {
                            listener.onSuccess(generalSearchResultModel);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Throwable error, @Nullable final GeneralSearchResultModel generalSearchResultModel) {
                        if (listener != null) {
                            listener.onFailure(error, generalSearchResultModel);
                        }
                    }
                });
    }


    /**
     * ニュースコメントリストを取得
     *
     * @param id       特集 ID
     * @param offset   オフセット
     * @param listener リスナー
     */
    public void getNewsCommentList(@Nullable final Integer id, @Nullable final Integer offset,
                                   @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // Delegates with DEFAULT_LIMIT, like the news-list overload.
        getNewsCommentList(id, offset, DEFAULT_LIMIT, listener);
    }

    /**
     * ニュースコメントリストを取得
     *
     * @param id       特集 ID
     * @param offset   オフセット
     * @param limit    リミット
     * @param listener リスナー
     */
    public void getNewsCommentList(@Nullable final Integer id, @Nullable final Integer offset,
                            @Nullable final Integer limit,
                            @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // A null id returns without a request or callback.
        if (id == null) {
            return;
        }

        // Same defaulting as the news list, but the request goes to SearchQueriesNewsCommentsComm.
        new SearchQueriesNewsCommentsComm().get(id, offset != null ? offset : 0, limit != null ? limit : DEFAULT_LIMIT
                , new CommListener<GeneralSearchResultModel>() {
                    @Override
                    public void onSuccess(@Nullable final GeneralSearchResultModel generalSearchResultModel) {
                        if (listener != null) {
                            listener.onSuccess(generalSearchResultModel);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull final Throwable error, @Nullable final GeneralSearchResultModel generalSearchResultModel) {
                        if (listener != null) {
                            listener.onFailure(error, generalSearchResultModel);
                        }
                    }
                });
    }

    /**
     * プレビュー表示するニュースリストを取得
     *
     * @param label    ラベル
     * @param key      Search key
     * @param listener リスナー
     */
    public void getPreviewNews(String label, @Nullable final String key,
                               @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // Needs no query id, only label and key. Label carries no annotation and is passed on
        // unchecked, and key may be null.
        new QueriesPreviewNewsComm().put(label, key, new CommListener<GeneralSearchResultModel>() {
            @Override
            public void onSuccess(@Nullable final GeneralSearchResultModel object) {
                if (listener != null) {
                    listener.onSuccess(object);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final GeneralSearchResultModel object) {
                if (listener != null) {
                    listener.onFailure(error, object);
                }
            }
        });
    }

    /**
     * プレビュー表示するニュースコメントリストを取得
     *
     * @param label    ラベル
     * @param key      Search key
     * @param listener リスナー
     */
    public void getPreviewNewsComments(String label, @Nullable final String key,
                                       @Nullable final LogicListener<GeneralSearchResultModel> listener) {
        // Mirrors getPreviewNews but uses QueriesPreviewNewsCommentsComm; both callbacks forward
        // the result model unchanged.
        new QueriesPreviewNewsCommentsComm().put(label, key, new CommListener<GeneralSearchResultModel>() {
            @Override
            public void onSuccess(@Nullable final GeneralSearchResultModel object) {
                if (listener != null) {
                    listener.onSuccess(object);
                }
            }

            @Override
            public void onFailure(@NonNull final Throwable error, @Nullable final GeneralSearchResultModel object) {
                if (listener != null) {
                    listener.onFailure(error, object);
                }
            }
        });
    }
}
