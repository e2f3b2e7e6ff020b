/*
 * Groups the picker comments shown for one news item: the news ID, a single selected comment, and
 * four separate lists of commenters, each drawn from its own source. It is a plain holder with no
 * logic, and every field starts as null until a setter fills it.
 */
package com.mellatro.model;

import java.util.List;

public class PickModel extends ModelBase {
    /**
     * Kept fixed so that serialized instances still match this class after its fields change;
     * changing it makes data serialized earlier fail to read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 対象ニュースID.
     */
    private Integer news;

    /**
     * 選択されたコメント.
     */
    private PickerCommentModel selected;

    /**
     * フォロー中のピッカー.
     */
    private List<PickerCommentModel> followings;

    /**
     * ランダムでピックアップしたピッカー.
     */
    private List<PickerCommentModel> randoms;

    /**
     * 関連ニュースのピックをしているピッカー.
     */
    private List<PickerCommentModel> relatedUsers;

    /**
     * 提供元媒体のTwitterにツイートしたピッカー.
     */
    private List<PickerCommentModel> authors;

    /**
     * Boxed Integer, so an unset news ID reads as null rather than 0.
     */
    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    public PickerCommentModel getSelected() {
        return selected;
    }

    public void setSelected(PickerCommentModel selected) {
        this.selected = selected;
    }

    /**
     * Each list getter returns the stored reference itself, not a copy, or null if the list was
     * never set.
     */
    public List<PickerCommentModel> getFollowings() {
        return followings;
    }

    public void setFollowings(List<PickerCommentModel> followings) {
        this.followings = followings;
    }

    public List<PickerCommentModel> getRandoms() {
        return randoms;
    }

    public void setRandoms(List<PickerCommentModel> randoms) {
        this.randoms = randoms;
    }

    public List<PickerCommentModel> getRelatedUsers() {
        return relatedUsers;
    }

    public void setRelatedUsers(List<PickerCommentModel> relatedUsers) {
        this.relatedUsers = relatedUsers;
    }

    public List<PickerCommentModel> getAuthors() {
        return authors;
    }

    public void setAuthors(List<PickerCommentModel> authors) {
        this.authors = authors;
    }
}
