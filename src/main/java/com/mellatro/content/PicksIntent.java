/*
 * Builds navigation intents through an Intent subclass whose setters each write fixed extra keys
 * and return the same instance, so calls chain after construction, for example
 * schemeIntent(uri).clearHistory(). The constructors only pass their arguments to Intent's.
 * Receiving screens must read the same key strings written here. A later call overwrites an
 * earlier value stored under the same key.
 */
package com.mellatro.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.mellatro.constants.Social;
import com.mellatro.constants.SocialAuth;
import com.mellatro.model.Pick;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Deprecated
public final class PicksIntent extends Intent {

    public PicksIntent() {
    }

    public PicksIntent(Intent o) {
        super(o);
    }

    public PicksIntent(String action) {
        super(action);
    }

    public PicksIntent(String action, Uri uri) {
        super(action, uri);
    }

    public PicksIntent(Context packageContext, Class<?> cls) {
        super(packageContext, cls);
    }

    public PicksIntent(String action, Uri uri, Context packageContext, Class<?> cls) {
        super(action, uri, packageContext, cls);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK、FLAG_ACTIVITY_CLEAR_TOP、FLAG_ACTIVITY_CLEAR_TASK の組み合わせでタスクをクリアする。
     *
     * @return {@link PicksIntent}
     */
    public PicksIntent clearHistory() {
        // setFlags replaces any flags already on the intent instead of adding to them, so flags
        // added earlier are lost; use addFlags afterwards for extra ones.
        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return this;
    }

    /**
     * ソーシャル連携ステータス変更画面へ遷移するための設定。
     *
     * @return {@link PicksIntent}
     */
    public PicksIntent toConnect() {
        // toConnect and toPublish write the same "social" key, so whichever runs last decides the
        // value the screen sees.
        putExtra("social", SocialAuth.ToConnect);
        return this;
    }

    /**
     * ソーシャル連携ステータス変更画面へ遷移するための設定。
     *
     * @return {@link PicksIntent}
     */
    public PicksIntent toPublish() {
        putExtra("social", SocialAuth.ToPublish);
        return this;
    }

    /**
     * ソーシャルアカウントで認証して新規登録画面へ遷移させる場合
     */
    public PicksIntent newAccount(String snsUserName) {
        // The name is stored exactly as given, null included, next to the flag that marks the
        // new-account path.
        putExtra("create-account", true);
        putExtra("sns-user-name", snsUserName);
        return this;
    }

    /**
     * コメントやピック時にソーシャル連携を促す場合
     *
     * @param pick          チェック時の対象ピック。無い場合はnull。
     * @param connectTarget チェック対象のソーシャルのリスト
     */
    public PicksIntent compoundSocial(Pick pick, List<Social> connectTarget) {
        putExtra("pick", pick);
        // toArray yields an Object[], which Java binds to the Serializable overload of putExtra,
        // so readers get a serializable array back rather than a typed list; a null list throws
        // here.
        putExtra("connect-targets", connectTarget.toArray());
        return this;
    }

    /**
     * バックグランドからの表示計測値をセットする。
     *
     * @param notificationType Notificationの種別。
     * @param newsId News#newsId
     * @param queryId Query#queryId
     * @param userId User#userId
     * @param liveMovieId LiveMovie#liveMovieId
     */
    public PicksIntent notification(String notificationType, int newsId, int queryId, int userId, int liveMovieId, String notifiedNewsPage, Integer notifiedBookId, int topicId, String topicName,
            int postSequence, int commentSequence, int commentReplySequence) {
        putExtra("notification-type", notificationType);
        putExtra("open-from-notification", true);
        putExtra("notified-news", newsId);
        // A null or empty page falls back to "summary": "" is stored as "summary", while any
        // non-empty page is stored unchanged.
        putExtra("notified-news-page", StringUtils.isEmpty(notifiedNewsPage) ? "summary" : notifiedNewsPage);
        putExtra("query", queryId);
        putExtra("user", userId);
        // An Integer binds to the Serializable overload rather than the int one, so null is stored
        // without unboxing and readers must fetch it as a serializable value.
        putExtra("notified-book", notifiedBookId);
        putExtra("live-movie", liveMovieId);
        putExtra("topic", topicId);
        putExtra("topic-name", topicName);
        putExtra("post-sequence", postSequence);
        putExtra("comment-sequence", commentSequence);
        putExtra("comment-reply-sequence", commentReplySequence);
        return this;
    }

    /**
     * Only the push-open flag is written; open-from-notification and the other notification extras
     * stay unset.
     */
    public PicksIntent notification(boolean fromBrazePushOpen) {
        putExtra("from-braze-push-open", fromBrazePushOpen);
        return this;
    }

    /**
     * {@link Intent#ACTION_VIEW ACTION_VIEW} となる{@link PicksIntent intent}を返す。
     *
     * @param scheme 目的のScheme
     * @return {@link PicksIntent}
     */
    public static PicksIntent schemeIntent(String scheme) {
        return new PicksIntent(ACTION_VIEW, Uri.parse(scheme));
    }
}
