package com.mellatro.comm;

import com.mellatro.comm.request.MellaTroRequest;
import com.mellatro.model.PickedNewsModel;

/** 記事 */
public class NewsComm extends CommBase<PickedNewsModel> {

    /** Constructor. */
    public NewsComm() {
        // The response body is parsed into PickedNewsModel.
        super(PickedNewsModel.class);
    }

    /**
     * ニュース情報を取得する
     * @param newsId ニュースID
     * @param listener リスナー
     */
    public void getNews(int newsId, CommListener<PickedNewsModel> listener) {
        // Passing 0 as the userId means no userId parameter is sent.
        getNews(newsId, 0, listener);
    }
    /**
     * ユーザ情報つきでニュース情報を取得する
     * @param newsId ニュースID
     * @param userId ユーザID
     * @param listener リスナー
     */
    public void getNews(int newsId, int userId, CommListener<PickedNewsModel> listener) {

        MellaTroRequest.Builder<PickedNewsModel> builder = requestOfGet().withArgs(newsId);

        // Only a positive userId is sent; zero or a negative value fetches the news without it.
        if (userId > 0) {
            builder.addParameter("userId", userId);
        }
        get(builder, listener);
    }

    /**
     * ニュースを削除する
     * @param newsId ニュースID
     * @param listener リスナー
     */
    public void deleteNews(int newsId, CommListener<PickedNewsModel> listener) {
        del(requestOfDel().withArgs(newsId), listener);
    }

    @Override
    protected String getPath() {
        // The newsId given to withArgs fills %d, so 123 gives /news/123.
        return "/news/%d";
    }
}
