/*
 * Renders a news card: title with lock mark, thumbnail, publisher and date or PR label, picker
 * faces with a pick count, a pick button and the first comment's like button. The constructors
 * inflate the layout through the overridable inflateView and cache its child views. setNews then
 * binds a PickedNewsModel in a fixed order: it sets click forwarding, clears old images, sets the
 * title and its colour, the faces and count, the publisher line, and finally loads images.
 * imageUrl and pickers are shared state: setNews stores them and loadThumbnail and loadFaceIcons
 * read them, so images load only after they are set. Subclasses can change the layout, thumbnail
 * radius, publisher paddings and image loading.
 */
package com.mellatro.view.widget;

import android.content.Context;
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
import com.mellatro.logic.ArticleReadLogic;
import com.mellatro.logic.listener.OnClickPickButtonListener;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.SearchedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.DisplayUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.ViewUtils;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class NewsBodyView extends RelativeLayout {
    private static final int THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(2);

    protected Context context;
    private ViewGroup baseView;
    private TextView title;
    protected ImageView image;
    private LockImageView lock;
    private PRView prView;
    protected String imageUrl;
    private TextView publisher;
    private PassedTimeTextView published;
    private ImageView[] faces;
    private TextView faceEtcCount;
    private TextView faceEtcCountUnit;
    private ImageView commentUserIcon;
    private TextView commentUserName;
    private TextView commentUserTitle;
    private BadgeView commentUserBadges;
    private TextView comment;
    private View pick;
    private LikeButton likeButton;
    private List<Integer> pickers;
    /**
     * Both widths are cached lazily; 0 means not yet computed.
     */
    private int publisherSponsoredMaxWidth;
    private int publisherMaxWidth;
    /**
     * Forwarded to from the base view's click handler that setNews installs.
     */
    private OnClickListener clickListener;

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public NewsBodyView(Context context) {
        super(context);
        init(context);
    }

    public NewsBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsBodyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // inflateView runs from the constructor, before any subclass constructor body, so an
        // override must not rely on subclass fields set there.
        View view = inflateView(inflater);

        this.context = context;
        baseView = view.findViewById(R.id.base_view);
        title = view.findViewById(2131299028);
        ViewUtils.setNewsTitleLineCounts(title);
        image = view.findViewById(R.id.image);
        lock = view.findViewById(R.id.news_lock_mark);

        prView = view.findViewById(R.id.pr);
        prView.setGray();

        publisher = view.findViewById(R.id.publisher);
        published = view.findViewById(R.id.published);

        commentUserIcon = view.findViewById(R.id.comment_user_icon);
        commentUserName = view.findViewById(R.id.user_name);
        commentUserTitle = view.findViewById(R.id.title);
        commentUserBadges = view.findViewById(R.id.badge_view);
        // The order of these five views matches the order of pickers in loadFaceIcons, so face i
        // shows picker i.
        faces = new ImageView[]{
                view.findViewById(R.id.face1),
                view.findViewById(R.id.face2),
                view.findViewById(R.id.face3),
                view.findViewById(R.id.face4),
                view.findViewById(R.id.face5)
        };
        faceEtcCount = view.findViewById(R.id.face_etc_count);
        faceEtcCountUnit = view.findViewById(R.id.face_etc_count_unit);
        comment = view.findViewById(R.id.comment);
        pick = view.findViewById(R.id.pick);
        likeButton = view.findViewById(R.id.mellatro_comment_like);
    }

    protected View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.view_body_news, this);
    }

    public void setNews(PickedNewsModel newsModel, String imageUrl) {
        setNews(newsModel, imageUrl, true);
    }

    public void setNews(PickedNewsModel newsModel, String imageUrl, boolean applySeen) {
        // A null model returns at once and leaves the previous content on screen.
        if (newsModel == null) return;

        ViewGroup base = baseView;
        if (base != null) {
            // The handler reads clickListener at click time, so setClickListener may be called
            // before or after setNews.
            base.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        }

        // Old images are cleared first so that a reused view never shows the previous news's
        // thumbnail or faces while new ones load.
        clearImageView();

        boolean isSeen = false;
        if (applySeen) {
            // With applySeen false the title always keeps the unread colour.
            isSeen = ArticleReadLogic.getInstance().isRead(context, newsModel.getNews());
        }

        setTitle(newsModel);

        this.imageUrl = imageUrl;

        // タイトルをグレーアウト
        if (isSeen) {
            title.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT));
        } else {
            title.setTextColor(ContextCompat.getColor(context, R.color.NEWS_TEXT));
        }

        // ピックアイコン
        final int pickCount = (newsModel.getPickCount() != null) ? newsModel.getPickCount() : 0;
        // One fewer face than picks is shown, capped by the five views: 4 picks show faces 0 to 2,
        // 10 picks show all five, and 0 or 1 pick shows none.
        int faceCount = (pickCount == 0) ? 0 : pickCount - 1;
        for (int i=0; i < faces.length; i++) {
            ImageView face = faces[i];
            if (i < faceCount) {
                face.setVisibility(View.VISIBLE);
            } else {
                face.setVisibility(View.GONE);
            }
        }
        pickers = newsModel.getPickers();
        faceEtcCount.setVisibility(View.VISIBLE);
        faceEtcCountUnit.setVisibility(View.VISIBLE);
        // Locale.US keeps the digits ASCII whatever the device locale; the number is the full pick
        // count, not the face count.
        faceEtcCount.setText(String.format(Locale.US, "%d", pickCount));
        faceEtcCountUnit.setText(
                (pickCount == 1) ? getContext().getString(R.string.pick_unit_singular_form) :
                        getContext().getString(R.string.pick_unit_plural_form)
        );

        // 掲載日、媒体
        if (newsModel.getArticleAd()) {
            // For ads the PR label sizes to its content and the date is hidden; otherwise the
            // label gets zero width and the date is shown.
            prView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
            published.setVisibility(GONE);
            published.setText("");
        } else {
            prView.getLayoutParams().width = 0;
            published.setVisibility(VISIBLE);
            published.setDate(newsModel.getPublished());
        }

        if(newsModel.getArticleAd()) {
            // When the sponsor is not the publisher the line reads "sponsor | publisher",
            // otherwise just the sponsor; both ad cases use the sponsored width limit.
            if(!newsModel.publishedBySponsor()) {
                publisher.setText(String.format("%s | %s", newsModel.getSponsorName(), newsModel.getPublisher()));
                publisher.setMaxWidth(getPublisherSponsoredMaxWidth());
            }else {
                publisher.setText(newsModel.getSponsorName());
                publisher.setMaxWidth(getPublisherSponsoredMaxWidth());
            }
        }else{
            publisher.setText(newsModel.getPublisher());
            publisher.setMaxWidth(getPublisherMaxWidth());
        }

        if (commentUserBadges != null) {
            commentUserBadges.removeAllViews();
        }

        // Must come after imageUrl, pickers and the face visibilities are set above, because the
        // loaders read all three.
        loadImages();

        // ピックボタン
        pick.setOnClickListener(
                new OnClickPickButtonListener((FragmentActivity) getContext(), newsModel, true));

        // 最初の1件だけ出す
        if (likeButton != null) {
            if (newsModel.getFirstComment() != null ) {
                likeButton.setVisibility(View.VISIBLE);
                likeButton.setComment(newsModel.getFirstComment());
            } else {
                likeButton.setVisibility(View.GONE);
            }
        }
    }

    private void showPickerInfo(UserModel user) {
        if (commentUserName != null) {
            if (user.isTemporary()) {
                commentUserName.setText(context.getString(R.string.temporary_name));
            } else {
                commentUserName.setText(user.getDisplayName());
            }
        }
        if (commentUserTitle != null) commentUserTitle.setText(user.getDisplayTitle());
        if (commentUserBadges != null) commentUserBadges.setBadges(user.getBadges());
    }

    protected int getSponsoredPublisherMaxWidthPadding(){
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_19);
    }

    protected int getPublisherMaxWidthPadding(){
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_26);
    }

    private void setTitle(PickedNewsModel m) {
        // An empty title returns before the lock is updated, so both the title and the lock keep
        // their previous state.
        if (m == null || StringUtils.isEmpty(m.getTitle())) return;

        String normalizedTitle = Normalizer.normalize(StringUtils.trim(m.getTitle()), Normalizer.Form.NFC);
        if (StringUtils.isNotEmpty(normalizedTitle)) {
            // Paid articles get a full-width ideographic space in front of the title.
            String displayTitle = ((m.getPaid() != null) && m.getPaid()) ? "\u3000" + normalizedTitle : normalizedTitle;
            title.setText(displayTitle);
        }
        lock.setNews(m);

        // タイトルの文字数によって、鍵マークの縦位置をバランス調整
        ViewUtils.setOnceOnGlobalLayoutListener(title, () -> {
            if (lock == null || title == null || title.getLineCount() == 0) return;
            // Half a line's share of the height minus half the line height, in integer pixels:
            // height 120 over 2 lines with line height 50 gives 30 - 25 = 5.
            final int offsetUnit
                    = title.getHeight() / title.getLineCount() / 2 - title.getLineHeight() / 2;
            lock.setTranslationY(offsetUnit);
        });
    }

    private void setTitle(SearchedNewsModel m) {
        setTitle(m.getNews());
    }

    private int getPublisherSponsoredMaxWidth() {
        // Display width minus padding, computed at first use and then kept for the life of the
        // view: 1080 minus 200 gives 880.
        if (publisherSponsoredMaxWidth == 0) {
            publisherSponsoredMaxWidth = DisplayUtils.getDisplaySize(context).x - getSponsoredPublisherMaxWidthPadding();
        }
        return publisherSponsoredMaxWidth;
    }

    private int getPublisherMaxWidth() {
        if (publisherMaxWidth == 0) {
            publisherMaxWidth = DisplayUtils.getDisplaySize(context).x - getPublisherMaxWidthPadding();
        }
        return publisherMaxWidth;
    }

    private void clearImageView() {
        ImageUtils.getInstance().clear(commentUserIcon);
        ImageUtils.getInstance().clear(image);
        // The thumbnail stays hidden until loadThumbnail finds a non-empty URL.
        image.setVisibility(GONE);

        for (ImageView face : faces) {
            if (face != null) {
                ImageUtils.getInstance().clear(face);
            }
        }
    }

    protected int getThumbnailCornerRadius() {
        return THUMBNAIL_CORNER_RADIUS;
    }

    protected void loadImages() {
        loadThumbnail();

        loadFaceIcons();
    }

    protected void loadFaceIcons(){
        if (pickers == null) return;

        // Stops at the shorter of the face views and pickers; only faces made visible in setNews
        // get a load, and the rest stay cleared.
        for (int i=0; i < faces.length && i < pickers.size(); i++) {
            ImageView face = faces[i];
            ImageUtils.getInstance().clear(face);
            if (face.getVisibility() == VISIBLE) {
                ImageUtils.getInstance().loadRoundedUserIcon(face, pickers.get(i), true, false);
            }
        }
    }

    protected void loadThumbnail(){
        if (StringUtils.isEmpty(imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            // The thumbnail is requested at high priority and uses the radius from
            // getThumbnailCornerRadius, which subclasses can override.
            ImageUtils.getInstance().loadRoundedCorner(image, imageUrl, true, getThumbnailCornerRadius(), Priority.HIGH);
        }
    }
}
