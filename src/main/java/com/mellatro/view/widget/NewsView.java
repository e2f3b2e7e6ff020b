/*
 * Renders one picked news item as a card: a title with a lock marker, a thumbnail, the publisher
 * and date, the first picker's comment, up to five picker face icons with a pick count, a pick
 * button and a like button. init inflates the layout once and caches the child views. setNews, or
 * setSearchedNews which delegates to it, rebinds every child for a new item in a fixed order: it
 * clears old images, sets the text, sets the comment, then loads images. The pickers list is
 * shared state for one bind: the comment step calls remove on it with the commenter's user, and
 * then loadFaceIcons reads it. Subclasses can change the layout, the thumbnail size and the corner
 * radius through the protected hooks.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.common.Logger;
import com.mellatro.core.Size;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.listener.OnClickPickButtonListener;
import com.mellatro.model.CommunityDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.DisplayUtils;
import com.mellatro.util.HtmlUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.ViewUtils;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NewsView extends RelativeLayout {

    /**
     * Two dp converted to pixels once, when the class loads. loadThumbnail reads it through
     * getThumbnailCornerRadius, so a subclass can return another radius.
     */
    private static final int THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(2);

    /** LifeCycle 毎に変化しない */
    protected Context context;
    /**
     * Called from the click handler that setNews puts on baseView. While this is null, taps on the
     * card do nothing.
     */
    private View.OnClickListener clickListener;
    private View.OnClickListener commentClickListener;

    /** LifeCycle: 一度しか呼ばれない メモリ上にずっと保持されるフィールド */
    private ViewGroup baseView;

    /** LifeCycle: Bind 毎に変化する */
    protected String imageUrl;

    /** LifeCycle: 一度しか呼ばれない メモリ上にずっと保持されるフィールド */
    private TextView title;
    protected ImageView image;
    private LockImageView lock;

    private PRView prView;
    private TextView publisher;
    private PassedTimeTextView published;

    private ImageView commentUserIcon;
    private TextView commentUserName;
    private TextView commentUserTitle;
    private BadgeView commentUserBadges;

    /**
     * Five picker icon slots in layout order. setNews shows at most five, however large the pick
     * count is.
     */
    private ImageView[] faces;
    private LikeButton likeButton;
    private TextView faceEtcCount;
    private TextView faceEtcCountUnit;

    /** LifeCycle: 一度しか呼ばれない メモリ上にずっと保持されるフィールド */
    private RelativeLayout commentContainer;
    private TextView comment;
    private View pick;

    /** LifeCycle: Bind 毎に変化する */
    private List<Integer> pickers;

    /**
     * Zero means not yet computed. getPublisherMaxWidth fills it on first use and then reuses it
     * for the life of the view. The sponsored field below follows the same rule.
     */
    private int publisherMaxWidth;
    private int publisherSponsoredMaxWidth;

    public NewsView(Context context) {
        super(context);
        init(context);
    }

    public NewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCommentClickListener(View.OnClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    /**
     * Thumbnail size passed to UrlUtils.appendSizeParams in loadThumbnail. It is public, so a
     * subclass can ask for another size.
     */
    public Size getDimension(){
        return new Size(176, 128);
    }

    /**
     * Runs once from each constructor. The context field is assigned only after inflateView
     * returns, so an override of inflateView must work from the inflater and not from
     * this.context.
     */
    private void init(Context context) {
        final View view = inflateView(LayoutInflater.from(context));
        this.context = context;

        baseView = view.findViewById(R.id.base_view);

        title = view.findViewById(R.id.titleView);
        ViewUtils.setNewsTitleLineCounts(title);

        image = view.findViewById(R.id.image);
        lock = view.findViewById(R.id.lock);

        prView = view.findViewById(R.id.pr);
        prView.setGray();

        publisher = view.findViewById(R.id.publisher);
        published = view.findViewById(R.id.published);

        commentUserIcon = view.findViewById(R.id.comment_user_icon);
        commentUserName = view.findViewById(R.id.name);
        commentUserTitle = view.findViewById(R.id.title);
        commentUserBadges = view.findViewById(R.id.badges);

        faces = new ImageView[]{
                view.findViewById(R.id.face1),
                view.findViewById(R.id.face2),
                view.findViewById(R.id.face3),
                view.findViewById(R.id.face4),
                view.findViewById(R.id.face5),
        };
        faceEtcCount = view.findViewById(R.id.face_etc_count);
        faceEtcCountUnit = view.findViewById(R.id.face_etc_count_unit);

        commentContainer = view.findViewById(R.id.comment_container);
        comment = view.findViewById(R.id.comment);
        pick = view.findViewById(R.id.pick);
        likeButton = view.findViewById(R.id.like_button);
    }

    /**
     * Inflates the layout with this view as root, so the layout's children become children of the
     * NewsView. A subclass can override this to use another layout, as long as it keeps the same
     * ids.
     */
    protected View inflateView(final LayoutInflater inflater) {
        return inflater.inflate(
                R.layout.view_news,
                this
        );
    }

    public void setNews(PickedNewsModel news, String imageUrl) {
        setNews(news, imageUrl, true);
    }

    /**
     * Rebinds the card for a new item. A null news leaves the previous binding in place. The
     * view's context must be a FragmentActivity, because the pick button listener casts to it.
     */
    public void setNews(PickedNewsModel news, String imageUrl, boolean hasLogicListeners) {
        if (news == null) return;

        // Each bind replaces this handler. After a tap is passed to clickListener, the card is
        // disabled for three seconds, so taps within that window are ignored.
        if (baseView != null) {
            baseView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                    baseView.setEnabled(false);
                    baseView.postDelayed(() -> baseView.setEnabled(true),
                            3 * DateUtils.SECOND_IN_MILLIS);
                }
            });
        }

        // Clears the icons from the previous bind before the new ones load. The thumbnail stays
        // hidden until loadThumbnail shows it.
        clearImageView();

        setTitle(news);

        this.imageUrl = imageUrl;

        title.setTextColor(ContextCompat.getColor(context, R.color.NEWS_TEXT));

        // A null count is treated as zero, and the faces show one fewer than the count. For
        // example, pickCount 3 gives remainCount 2, so slots 0 and 1 are shown and slots 2 to 4
        // are gone. pickCount 0 or 1 shows no faces, and 10 shows all five.
        int pickCount = news.getPickCount() != null ? news.getPickCount() : 0;
        int remainCount = pickCount == 0 ? 0 : pickCount - 1;
        for (int i = 0; i < faces.length; i++) {
            ImageView face = faces[i];
            if (i < remainCount) {
                face.setVisibility(View.VISIBLE);
            } else {
                face.setVisibility(View.GONE);
            }
        }
        pickers = news.getPickers();
        faceEtcCount.setVisibility(View.VISIBLE);
        faceEtcCountUnit.setVisibility(View.VISIBLE);
        // Locale.US keeps the count in ASCII digits whatever the device locale is. The unit uses
        // the singular string only when the count is exactly 1.
        faceEtcCount.setText(String.format(Locale.US, "%d", pickCount));
        faceEtcCountUnit.setText(pickCount == 1 ?
                getContext().getString(R.string.pick_unit_singular_form) :
                getContext().getString(R.string.pick_unit_plural_form));

        // For ads the PR label is sized to its content; for any other item its width is set to
        // zero.
        if(news.getArticleAd()){
            prView.getLayoutParams().width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            prView.getLayoutParams().width = 0;
        }

        if (news.shouldHideDate()) {
            published.setVisibility(GONE);
            published.setText("");
        } else {
            published.setVisibility(VISIBLE);
            published.setDate(news.getPublished(), true);
        }

        publisher.setText(news.displayPublisherName());
        // The limit is the display width minus a padding, computed once and then cached.
        publisher.setMaxWidth(getPublisherMaxWidth());

        // Badges are removed first because, when there is no first comment, showPickerInfo is
        // never called. Without this, the previous user's badges would stay on the card.
        if (commentUserBadges != null) commentUserBadges.removeAllViews();
        // This must run before loadImages. Both comment paths call pickers.remove with the
        // commenter's user, and loadFaceIcons then reads pickers.
        setComment(news.getFirstComment(), news.getCommunity());

        loadImages(news.getCommunity());

        // A new listener is made on each bind and carries this item. The cast throws if the view's
        // context is not a FragmentActivity.
        pick.setOnClickListener(new OnClickPickButtonListener(
                (FragmentActivity)getContext(),
                news,
                true
        ));

        // The like button acts on the first comment, so it is hidden when there is none.
        if(likeButton != null){
            if(news.getFirstComment() != null) {
                likeButton.setVisibility(VISIBLE);
                likeButton.setComment(news.getFirstComment());
            } else {
                likeButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Uses the empty-comment layout when there is no comment or its text is null or empty;
     * otherwise it shows the text.
     */
    private void setComment(PickerCommentModel firstComment,CommunityDto community) {
        showCommentView();

        if(firstComment == null || StringUtils.isEmpty(firstComment.getComment())) {
            showEmptyComment(firstComment, community);
        } else {
            showComment(firstComment, community);
        }
    }

    /**
     * With no comment at all, the name and title are blanked, and the icon stays as clearImageView
     * left it. With a pick but no text, the picker's info and icon are shown. In both cases the
     * comment line shows the gray "picked" string.
     */
    private void showEmptyComment(PickerCommentModel firstComment, CommunityDto community) {
        if(firstComment == null) {
            commentUserName.setText("");
            commentUserTitle.setText("");
        } else {
            showPickerInfo(firstComment.getPicker());
            boolean isWithCommunity = community != null;
            String url = UserIconLogic.INSTANCE.convertUserIconUrl(
                    isWithCommunity,
                    firstComment.getUser(),
                    true,
                    firstComment.getPicker().getImage()
            );
            final Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);
            BindingConversions.bindImageUrl(commentUserIcon, url, true, false, Priority.NORMAL, null, null, null, headers, null, null, null, null, null, null, false, null);
            Logger.v("画像表示");
            pickers.remove(firstComment.getUser());
        }

        comment.setTextColor(ContextCompat.getColor(context, R.color.GRAY70));
        comment.setText(context.getString(R.string.picked));
    }

    private void showCommentView() {
        if (commentContainer != null) {
            commentContainer.setVisibility(VISIBLE);
        }
    }

    private void hideCommentView() {
        if (commentContainer != null) {
            commentContainer.setVisibility(GONE);
        }
    }

    /**
     * A temporary user shows a fixed name string instead of a display name. Each target view is
     * null-checked, but user itself must not be null.
     */
    private void showPickerInfo(UserModel user) {
        if(commentUserName != null) {
            if(user.isTemporary()) {
                commentUserName.setText(context.getString(R.string.temporary_name));
            } else {
                commentUserName.setText(user.getDisplayName());
            }
        }

        if(commentUserTitle != null) {
            commentUserTitle.setText(user.getDisplayTitle());
        }

        if(commentUserBadges != null) {
            commentUserBadges.setBadges(user.getBadges());
        }
    }

    /**
     * Shows the same picker info and icon as the empty case, but the comment text is black and its
     * line breaks are removed.
     */
    private void showComment(PickerCommentModel firstComment, CommunityDto community) {
        commentContainer.setVisibility(VISIBLE);
        showPickerInfo(firstComment.getPicker());
        comment.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT));
        boolean isWithCommunity = community != null;
        String url = UserIconLogic.INSTANCE.convertUserIconUrl(
                isWithCommunity,
                firstComment.getUser(),
                true,
                firstComment.getPicker().getImage());
        final Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);
        BindingConversions.bindImageUrl(commentUserIcon, url, true, false, Priority.NORMAL, null, null, null, headers, null, null, null, null, null, null, false, null);
        Logger.v("画像表示");
        comment.setText(normalizeComment(firstComment.getComment()));
        pickers.remove(firstComment.getUser());
    }

    public void setSearchedNews(SearchedNewsModel news) {
        setSearchedNews(news, true);
    }

    /**
     * Binds the wrapped news first. Then, if a highlighted comment exists, it replaces the comment
     * text set by setNews, after HtmlUtils converts its markup. news itself must not be null; a
     * null wrapped news leaves the card unchanged.
     */
    public void setSearchedNews(SearchedNewsModel news, boolean hasLogicListeners) {
        if(news.getNews() == null) return;

        setNews(news.getNews(), news.getNews().getImage(), hasLogicListeners);
        setTitle(news);
        if (news.getHighlightedComment() != null){
            comment.setText(HtmlUtils.convertInvalidTagString(news.getHighlightedComment()));
        }
    }

    protected int getSponsoredPublisherMaxWidthPadding() {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_19);
    }

    /**
     * Pixel padding subtracted from the display width to get the publisher's maximum width. It is
     * protected, so a subclass can change it.
     */
    protected int getPublisherMaxWidthPadding() {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_26);
    }

    /**
     * Trims the title, then applies NFC normalization so that composed and decomposed characters
     * render alike. When paid is true, one full-width space is put in front. If nothing is left
     * after trimming, the text is not set, but the lock is still bound.
     */
    private void setTitle(PickedNewsModel news) {
        if (news != null && !StringUtils.isEmpty(news.getTitle())) {
            String rawTitle = StringUtils.trim(news.getTitle());
            rawTitle = Normalizer.normalize(rawTitle, Normalizer.Form.NFC);
            if (StringUtils.isNotEmpty(rawTitle)) {
                if (news.getPaid() != null && news.getPaid()) {
                    rawTitle = "　" + rawTitle;
                }
                title.setText(rawTitle);
            }
            lock.setNews(news);
            // Runs once, after the next layout, when the line count and height are known. The
            // shift is half the gap between the per-line height and the line height, using integer
            // division. For example, height 120 over 3 lines with line height 36 gives 20 - 18, so
            // the lock moves 2 px down.
            ViewUtils.setOnceOnGlobalLayoutListener(title, () -> {
                if (lock == null || title == null) return;
                if (title.getLineCount() == 0) return;
                final int boardLength = (title.getHeight() / title.getLineCount() / 2 - title.getLineHeight() / 2);
                lock.setTranslationY(boardLength);
            });
        }
    }

    private void setTitle(SearchedNewsModel news) {
        setTitle(news.getNews());
    }

    /**
     * Same lazy cache as getPublisherMaxWidth, but it subtracts the sponsored padding.
     */
    private int getPublisherSponsoredMaxWidth() {
        if (publisherSponsoredMaxWidth == 0) {
            publisherSponsoredMaxWidth = DisplayUtils.getDisplaySize(context).x - getSponsoredPublisherMaxWidthPadding();
        }
        return publisherSponsoredMaxWidth;
    }

    /**
     * Computed on the first call from the display width. For example, a 1080 px display and 104 px
     * of padding give 976.
     */
    private int getPublisherMaxWidth() {
        if (publisherMaxWidth == 0) {
            publisherMaxWidth = DisplayUtils.getDisplaySize(context).x - getPublisherMaxWidthPadding();
        }
        return publisherMaxWidth;
    }

    private void clearImageView() {
        ImageUtils.getInstance().clear(commentUserIcon);
        ImageUtils.getInstance().clear(image);
        image.setVisibility(View.GONE);

        for (ImageView face : faces) {
            if (face != null) {
                ImageUtils.getInstance().clear(face);
            }
        }
    }

    /**
     * Removes every newline so the comment shows as one run of text; for example "a\nb" becomes
     * "ab". A null or empty comment gives an empty result.
     */
    private String normalizeComment(String comment) {
        if(StringUtils.isEmpty(comment)) return "";
        return comment.replaceAll("\n", "");
    }

    protected int getThumbnailCornerRadius() {
        return THUMBNAIL_CORNER_RADIUS;
    }

    /**
     * Loads the thumbnail first and then the face icons. It is protected so a subclass can change
     * what loads.
     */
    protected void loadImages(CommunityDto community) {
        loadThumbnail();
        loadFaceIcons(community);
    }

    /**
     * Walks the slots and the pickers together and stops at the shorter of the two. Only slots
     * that setNews made visible load an icon. For example, with pickCount 3 and three pickers,
     * slots 0 and 1 load icons, while slot 2 is only cleared.
     */
    protected void loadFaceIcons(CommunityDto community) {
        if (pickers == null) return;
        for (int k = 0; k < faces.length; k++) {
            if (k >= pickers.size()) return;
            ImageView face = faces[k];
            ImageUtils.getInstance().clear(face);
            if (face.getVisibility() == View.VISIBLE) {
                boolean isWithCommunity = community != null;
                String iconUrl = UserIconLogic.INSTANCE.convertUserIconUrl(
                        isWithCommunity,
                        pickers.get(k),
                        false,
                        "",
                        true
                );
                final Map<String, String> headers = ImageUtils.getInstance().generateHeaders(iconUrl);
                BindingConversions.bindImageUrl(face, iconUrl, true, false, Priority.NORMAL, null, null, null, headers, null, null, null, null, null, null, false, null);
                Logger.v("画像表示");
            }
        }
    }

    /**
     * A null or empty URL hides the thumbnail. Otherwise, size parameters from getDimension are
     * added to the URL, and the image loads at high priority with rounded corners. The headers are
     * generated from the plain URL, before the size parameters are added.
     */
    protected void loadThumbnail() {
        if(StringUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            Size dimension = getDimension();
            final Map<String, String> headers = ImageUtils.getInstance().generateHeaders(imageUrl);
            BindingConversions.bindImageUrl(image, UrlUtils.appendSizeParams(imageUrl, dimension.getWidth(), dimension.getHeight()), false, true, Priority.HIGH, getThumbnailCornerRadius(), null, null, headers, null, null, null, null, null, null, false, null);
            Logger.v("画像表示");
        }
    }
}
