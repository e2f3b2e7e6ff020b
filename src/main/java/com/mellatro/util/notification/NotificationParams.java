/*
 * Holds the data for one push notification in mutable fields that may each be null. The fields are
 * filled either through the setters or through the nested Builder, whose chained calls write
 * straight into a single instance that build hands back. NotificationUtils reads these values.
 * Title and message fill the visible text, and imageUrl and imageType choose the layout. The
 * identifier fields become intent extras and, on Android N and later, inputs to the notification
 * id hash. No field is validated or required here.
 */
package com.mellatro.util.notification;

/**
 * Every field starts null and each getter returns exactly what was last stored, so callers test
 * for null before use, as createIntent does field by field.
 */
public class NotificationParams {

    /**
     * タイトル
     */
    private String title;
    /**
     * 本文
     */
    private String message;
    /**
     * ニュースID
     */
    private Integer newsId;
    /**
     * ライブムービーID
     */
    private Integer liveMovieId;
    /**
     * クエリID
     */
    private Integer queryId;
    /**
     * ユーザID
     */
    private Integer userId;
    /**
     * 種別
     */
    private PushNotificationType type;
    /**
     * 拡張画像URL
     */
    private String imageUrl;
    /**
     * 拡張画像種別
     * big:長方形横長
     * small:正方形
     */
    private String imageType;
    /**
     * 表示タブID
     */
    private String tabId;
    /**
     * 遷移先ページ
     */
    private String page;
    /**
     * クリエイターID
     */
    private Integer creatorId;
    /**
     * 本ID
     */
    private Integer bookId;
    /**
     * 本内部ID
     */
    private Integer seq;
    /**
     * ピッカーID
     */
    private Integer pickerId;
    /**
     * トピックID
     */
    private Integer topicId;
    /**
     * 固有名詞ID
     */
    private String nameId;
    /**
     * 投稿内部ID
     */
    private Integer postSequenceId;
    /**
     * コメント内部ID
     */
    private Integer commentSequenceId;
    /**
     * コメント返信内部ID
     */
    private Integer commentReplySequenceId;

    /**
     * Each call returns a new Builder wrapping its own fresh params object, so separate
     * notifications never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Type may be null, in which case createIntent omits the notification-type extra; before
     * Android N, however, the notification id is read from the type's id, which needs it set.
     */
    public PushNotificationType getType() {
        return type;
    }

    public void setType(PushNotificationType type) {
        this.type = type;
    }

    /**
     * Title and message are not hashed into the notification id, so two pushes that differ only in
     * text get the same id and the later one replaces the earlier.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The message is used as ticker, content text and expanded text or picture summary, and is
     * always put into the notified-news extra, even when null.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public Integer getQueryId() {
        return queryId;
    }

    public void setQueryId(Integer queryId) {
        this.queryId = queryId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * When a LIVE_MOVIE push arrives while the app is visible, this id travels in the bus event
     * and no notification is posted.
     */
    public Integer getLiveMovieId() {
        return liveMovieId;
    }

    public void setLiveMovieId(Integer liveMovieId) {
        this.liveMovieId = liveMovieId;
    }

    /**
     * A null or empty URL makes the notification text-only, with the launcher icon as large icon.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Only "big", in any letter case, selects the wide picture layout; any other value, null
     * included, gives a small rounded large icon.
     */
    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    /**
     * Copied into the intent only when non-empty, whereas the other string fields only need to be
     * non-null; an empty page still changes the hashed notification id.
     */
    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public Integer getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getSeq() {
        return seq;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public Integer getPickerId() {
        return pickerId;
    }

    public void setPickerId(Integer pickerId) {
        this.pickerId = pickerId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    /**
     * Travels in the intent under the topic-name key.
     */
    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public Integer getPostSequenceId() {
        return postSequenceId;
    }

    public void setPostSequenceId(Integer postSequenceId) {
        this.postSequenceId = postSequenceId;
    }

    public Integer getCommentSequenceId() {
        return commentSequenceId;
    }

    public void setCommentSequenceId(Integer commentSequenceId) {
        this.commentSequenceId = commentSequenceId;
    }

    public Integer getCommentReplySequenceId() {
        return commentReplySequenceId;
    }

    public void setCommentReplySequenceId(Integer commentReplySequenceId) {
        this.commentReplySequenceId = commentReplySequenceId;
    }

    /**
     * Each chained method stores its value through the matching setter and returns the same
     * builder, so calls can come in any order and a repeated call keeps the last value.
     */
    public static class Builder {
        /**
         * This one instance is what build returns, so setting values through the builder after
         * build still changes the object already handed out.
         */
        private final NotificationParams params;

        public Builder() {
            params = new NotificationParams();
        }

        public Builder type(PushNotificationType type) {
            params.setType(type);
            return this;
        }

        public Builder title(String title) {
            params.setTitle(title);
            return this;
        }

        public Builder message(String message) {
            params.setMessage(message);
            return this;
        }

        public Builder newsId(Integer newsId) {
            params.setNewsId(newsId);
            return this;
        }

        public Builder liveMovieId(Integer liveMovieId) {
            params.setLiveMovieId(liveMovieId);
            return this;
        }

        public Builder queryId(Integer queryId) {
            params.setQueryId(queryId);
            return this;
        }

        public Builder userId(Integer userId) {
            params.setUserId(userId);
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            params.setImageUrl(imageUrl);
            return this;
        }

        public Builder imageType(String imageType) {
            params.setImageType(imageType);
            return this;
        }

        public Builder tabId(String tabId) {
            params.setTabId(tabId);
            return this;
        }

        public Builder page(String page) {
            params.setPage(page);
            return this;
        }

        public Builder creatorId(Integer creatorId) {
            params.setCreatorId(creatorId);
            return this;
        }

        public Builder bookId(Integer bookId) {
            params.setBookId(bookId);
            return this;
        }

        public Builder seq(Integer seq) {
            params.setSeq(seq);
            return this;
        }

        public Builder pickerId(Integer pickerId) {
            params.setPickerId(pickerId);
            return this;
        }

        public Builder topicId(Integer topicId) {
            params.setTopicId(topicId);
            return this;
        }

        public Builder nameId(String nameId) {
            params.setNameId(nameId);
            return this;
        }

        public Builder postSequenceId(Integer postSequenceId) {
            params.setPostSequenceId(postSequenceId);
            return this;
        }

        public Builder commentSequenceId(Integer commentSequenceId) {
            params.setCommentSequenceId(commentSequenceId);
            return this;
        }

        public Builder commentReplySequenceId(Integer commentReplySequenceId) {
            params.setCommentReplySequenceId(commentReplySequenceId);
            return this;
        }

        /**
         * No checks run here: fields never given stay null, and calling build twice yields the
         * same object.
         */
        public NotificationParams build() {
            return params;
        }
    }
}
