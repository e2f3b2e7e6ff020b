/*
 * Carries the context of a visit to the subscription screen: where it was opened from, the
 * subscription type, the content being viewed and the product details. Instances come only from
 * Builder, because the constructor is private. The builder fills one SubscribeParams, and build()
 * adds the free-trial state from SelfLogic before returning it. The class implements Serializable,
 * so it can be passed where a Serializable is required. getPendingUri turns the stored content ids
 * into one Uri, picking the first target that is set in a fixed order.
 */
package com.mellatro.logic;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.comm2.payment.model.ScreenType;
import com.mellatro.util.PicksUriUtils;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class SubscribeParams implements Serializable {

    /**
     * 購読画面の起動元
     */
    public enum FROM {
        PREMIUM_FEED,  //Premium フィードから
        USER_FEED,  //ユーザーフィード上
        PICK,  //詳細画面のPickから
        FOLLOW,  //フォロー・タイムライン作成、人気のユーザーなどから
        SEARCH,  //検索結果上
        MENU,   // Rightメニューから
        SIDE_MENU, // Leftメニューから
        TAB_SETTING, // 設定タブから
        PREMIUM_SELECT, //Premiumフィードセレクター
        PREMIUM_SERVICE_ENCOURAGE, //PREMIUMサービス紹介画面
        BANNER_SUMMARY,  //ニュース本文 バナー（サマリー時）
        BOOK, // 特集のindexからの購読
        BOOK_SUMMARY, // 特集のサマリーからの購読
        BOOK_SUMMARY_HEADER, // 特集のサマリー画面上バナー
        BOOK_ARTICLE, // 特集記事を開いている時にバナー
        BANNER_BODY,  //ニュース本文 バナー（本文展開時）
        LIVE_MOVIE, // ライブムービーを詳細画面から
        ONDEMAND_MOVIE, // オンデマンドムービーからの遷移
        DOWNLOAD_MOVIE, // ダウンロード終了ダイアログからの遷移
        MOVIE_SERIES, // シリーズからの遷移
        BACKGROUND_MOVIE, // バックグラウンドのムービー再生
        PREMIUM_CONTENTS_BANNER, // プレミアムコンテンツのバナーから遷移
        MOVIE_NEWS_SUMMARY, // ムービーのニュース詳細から
        FEATURED, // 特集コーナー
        CHROME_CAST, // ChromeCast
        USE_VIEW,// UseView
        ONBOARDING, // オンボーディングより
        TOPIC, // Topic
        TOPIC_VIEW, // Topic ユーザ向け
        TOPIC_POST_VIEW, // Postユーザ向け
        TOPICS_FOOTER, // Topicページのフッタ
        /**
         * The last four constants have no inline label. Of all the constants, only BANNER_BODY
         * changes the result of getPendingUri.
         */
        TRIAL_30_DAYS,
        SUBSCRIPTION_VIEW,
        MAIL_MAGAZINE_VIEW,
        SUBSCRIPTION_STATUS_VIEW
    }

    /**
     * getValue returns the lowercase string tied to each constant ("normal" or "student"), which
     * differs from the enum name.
     */
    public enum SubscriptionType {
        NORMAL("normal"), // 通常の購読
        STUDENT_DISCOUNT("student"); // 学割

        private final String value;

        SubscriptionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Fixed serial version; changing it stops instances serialized with the old value from being
     * deserialized.
     */
    private static final long serialVersionUID = 1L;

    private FROM from;
    /**
     * 起動元の画面名
     */
    private String fromPage;
    private SubscriptionType type;
    private String page;
    private String buttonName;
    private String watchingCell;
    /**
     * Content ids are boxed so that null can mean "not set"; getPendingUri tests them against null
     * to choose its target.
     */
    private Integer user;
    private Integer news;
    /**
     * query, liveMovieId and movieSeriesId are stored and returned, but getPendingUri does not
     * read them.
     */
    private Integer query;
    private Integer book;
    private Integer bookArticleId;
    private String topicNameId;
    private Integer topicPostSequenceId;
    private Integer liveMovieId;
    private Integer movieSeriesId;
    /**
     * Builder.build overwrites this and freeTrialDays from SelfLogic, so values given earlier on
     * the builder do not survive; the setters can still change them afterwards.
     */
    private Boolean freeTrialEnabled;
    private Integer freeTrialDays;
    private String bookSectionName;
    // 実際に購読する商品
    private String productId;
    // 購読画面に遷移する元の商品
    private String fromProductId;

    private ScreenType screenType;

    private Boolean restore;

    /**
     * 選択された商品
     */
    private String selectedComponent;

    /**
     * Private, so that every instance is created inside Builder.
     */
    private SubscribeParams() {
        // no-op
    }

    public FROM getFrom() {
        return from;
    }

    public void setFrom(FROM from) {
        this.from = from;
    }

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String page) {
        this.fromPage = page;
    }

    /**
     * Returns NORMAL when no type was given, so callers never get null here even though the field
     * can be null.
     */
    public SubscriptionType getSubscriptionType() {
        if (this.type == null) {
            return SubscriptionType.NORMAL;
        }
        return type;
    }

    public void setSubscriptionType(SubscriptionType type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getWatchingCell() {
        return watchingCell;
    }

    public void setWatchingCell(String watchingCell) {
        this.watchingCell = watchingCell;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public Integer getNews() {
        return news;
    }

    public void setNews(Integer news) {
        this.news = news;
    }

    public Integer getQuery() {
        return query;
    }

    public void setQuery(Integer query) {
        this.query = query;
    }

    public Integer getBook() {
        return book;
    }

    public void setBook(Integer book) {
        this.book = book;
    }

    public Integer getBookArticleId() {
        return bookArticleId;
    }

    /**
     * topicNameId and topicPostSequenceId have getters but no setters; only Builder assigns them.
     */
    public String getTopicNameId() {
        return topicNameId;
    }

    public Integer getTopicPostSequenceId() {
        return topicPostSequenceId;
    }

    public void setBookArticleId(Integer bookArticleId) {
        this.bookArticleId = bookArticleId;
    }

    public Integer getLiveMovieId() {
        return liveMovieId;
    }

    public void setLiveMovieId(Integer liveMovieId) {
        this.liveMovieId = liveMovieId;
    }

    public Integer getMovieSeriesId() {
        return movieSeriesId;
    }

    public void setMovieSeriesId(Integer movieSeriesId) {
        this.movieSeriesId = movieSeriesId;
    }

    public Boolean isFreeTrialEnabled() {
        return freeTrialEnabled;
    }

    public void setFreeTrialEnabled(Boolean freeTrialEnabled) {
        this.freeTrialEnabled = freeTrialEnabled;
    }

    public Integer getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(Integer freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public String getBookSectionName() {
        return bookSectionName;
    }

    public void setBookSectionName(String bookSectionName) {
        this.bookSectionName = bookSectionName;
    }

    public String getFromProductId() {
        return fromProductId;
    }

    public void setFromProductId(String fromProductId) {
        this.fromProductId = fromProductId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public Boolean getRestore() {
        return restore;
    }

    public void setRestore(Boolean restore) {
        this.restore = restore;
    }

    public void setSelectedComponent(String selectedComponent) {
        this.selectedComponent = selectedComponent;
    }

    public String getSelectedComponent() {
        return this.selectedComponent;
    }

    /**
     * Returns a new Builder on each call; each builder owns exactly one params object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 購読画面を出したとき、nullでない値の中から一番上のアイテムとして解釈される優先順位で定義している
     *
     * @return Uri
     */
    public Uri getPendingUri() {
        // name() is called on the launch source without a check, so from must be set through the
        // builder before this method is used.
        String fromValue = this.getFrom().name();
        Integer userId = this.getUser();
        Integer newsId = this.getNews();
        Integer bookId = this.getBook();
        Integer bookArticleId = this.getBookArticleId();
        String topicNameId = this.getTopicNameId();
        Integer topicPostSequenceId = this.getTopicPostSequenceId();
        // Book takes priority only when both bookId and bookArticleId are set. A book id alone
        // falls through: with book=3, news=10 and no article, the news Uri is returned.
        if (bookId != null && bookArticleId != null) {
            // Book View
            return PicksUriUtils.parseBookUri(bookId, bookArticleId);
        } else if (userId != null) {
            // User View
            return PicksUriUtils.getUserUri(userId);
        } else if (newsId != null) {
            // News View
            if (StringUtils.equals(fromValue, FROM.BANNER_BODY.name())) {
                // News BODY View
                return PicksUriUtils.getNewsBodyUri(newsId);
            }
            // Every launch source other than BANNER_BODY gets the plain news Uri.
            return PicksUriUtils.getNewsUri(newsId);
        } else if (topicNameId != null) {
            // A topic post detail needs both topicNameId and topicPostSequenceId; a sequence id
            // without a topic name is never reached.
            if (topicPostSequenceId != null) {
                // topic post detail view
                return PicksUriUtils.getAfterPaidTopicPostDetailUri(topicNameId, topicPostSequenceId);
            } else {
                // topic detail view
                return PicksUriUtils.getAfterPaidTopicDetailUri(topicNameId);
            }
        }
        // Reached when no target is set, for example when only query or liveMovieId was given, so
        // callers must handle a null Uri.
        return null;
    }

    /**
     * Each setter writes straight into the single params object, and build returns that same
     * object. Calling build twice therefore yields one instance, and builder calls made after
     * build still change it.
     */
    public static class Builder {

        private final SubscribeParams params = new SubscribeParams();

        private FragmentActivity activity;

        public Builder from(SubscribeParams.FROM from) {
            params.from = from;
            return this;
        }

        /**
         * This String overload sets params.fromPage. The FragmentActivity overload below only
         * stores the activity on the builder and leaves fromPage untouched.
         */
        public Builder fromPage(@NonNull final String page) {
            params.fromPage = page;
            return this;
        }

        public Builder subscriptionType(SubscribeParams.SubscriptionType type) {
            params.type = type;
            return this;
        }

        public Builder fromPage(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder page(String page) {
            params.page = page;
            return this;
        }

        public Builder buttonName(String buttonName) {
            params.buttonName = buttonName;
            return this;
        }

        public Builder watchingCell(String watchingCell) {
            params.watchingCell = watchingCell;
            return this;
        }

        public Builder user(Integer user) {
            params.user = user;
            return this;
        }

        public Builder news(Integer news) {
            params.news = news;
            return this;
        }

        public Builder query(Integer query) {
            params.query = query;
            return this;
        }

        public Builder book(Integer book) {
            params.book = book;
            return this;
        }

        public Builder bookArticle(Integer bookArticleId) {
            params.bookArticleId = bookArticleId;
            return this;
        }

        public Builder live(Integer liveMovieId) {
            params.liveMovieId = liveMovieId;
            return this;
        }

        public Builder topicNameId(@NonNull String topicNameId) {
            params.topicNameId = topicNameId;
            return this;
        }

        public Builder topicPostSequenceId(@NonNull Integer topicPostSequenceId) {
            params.topicPostSequenceId = topicPostSequenceId;
            return this;
        }

        public Builder movieSeries(Integer movieSeriesId) {
            params.movieSeriesId = movieSeriesId;
            return this;
        }

        public Builder bookSection(String bookSectionName) {
            params.bookSectionName = bookSectionName;
            return this;
        }

        public Builder freeTrialEnabled(Boolean isEnabled) {
            params.freeTrialEnabled = isEnabled;
            return this;
        }

        public Builder trialDays(Integer days) {
            params.freeTrialDays = days;
            return this;
        }

        public Builder selectedComponent(String selectedComponent) {
            params.selectedComponent = selectedComponent;
            return this;
        }

        /**
         * Free-trial state is read from SelfLogic at build time and replaces anything set through
         * freeTrialEnabled or trialDays.
         */
        public SubscribeParams build() {
            params.freeTrialEnabled = SelfLogic.getInstance().isFreeTrialEnabled();
            params.freeTrialDays = SelfLogic.getInstance().getFreeTrialDays();
            return params;
        }
    }
}
