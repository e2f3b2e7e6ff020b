/*
 * Renders one InfeedBookSectionModel as a RecyclerView list: a row for each PickedNewsModel,
 * copied out of the model when the adapter is built, followed by a single footer row for the
 * section's user. getItemCount and getItemViewType place the footer at position contents.size().
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the holder to
 * initBookItemView or initFooterItemView. A news row is bound by clearing its images, then filling
 * the title with the lock aligned to it, the picture, the picker faces and pick count, the date,
 * the first comment's author and text, and the pick and like buttons. The row and footer tap
 * handlers read their listeners only at tap time, so listeners may be set after binding.
 */
package com.mellatro.view.adapter.main;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.logic.ArticleReadLogic;
import com.mellatro.logic.listener.OnClickPickButtonListener;
import com.mellatro.model.InfeedBookSectionModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.util.message.Locations;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LikeButton;
import com.mellatro.view.widget.LockImageView;
import com.mellatro.view.widget.PassedTimeTextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class BookItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list, filled once in the constructor. News positions index into it, and
     * the footer sits right after its last element.
     */
    private List<PickedNewsModel> contents = new ArrayList<>();
    /**
     * Kept for the footer, which reads its user and user text on every bind.
     */
    private InfeedBookSectionModel model;
    private OnBookItemClickListener itemClickListener;
    private OnFooterItemClickListener footerClickListener;

    /**
     * The ordinals serve as the view type ints: NEWS is 0 and FOOTER is 1. onCreateViewHolder
     * treats any type other than NEWS's ordinal as the footer.
     */
    enum ViewType{
        NEWS,
        FOOTER
    }

    public interface OnBookItemClickListener {
        void onClick(int position, PickedNewsModel news);
    }

    public interface OnFooterItemClickListener {
        void onClick(UserModel user);
    }

    /**
     * ButterKnife fills these fields through the matching _ViewBinding class, so they must stay
     * non-private. Fields bound optionally there may be null.
     */
    final class BookItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_item_base_view)
        ViewGroup baseView;

        @BindView(com.mellatro.R.id.image)
        ImageView image;

        @BindView(R.id.lock)
        LockImageView lock;

        @BindView(2131299028)
        TextView title;

        @BindView(R.id.published)
        PassedTimeTextView published;

        @BindViews({R.id.face1, R.id.face2, R.id.face3, R.id.face4, R.id.face5})
        List<ImageView> faces;

        @BindView(R.id.face_etc_count)
        TextView count;

        @BindView(R.id.face_etc_count_unit)
        TextView countUnit;

        @BindView(R.id.comment_user_icon)
        ImageView commnetUserIcon;

        @BindView(R.id.comment_user_name)
        TextView commentUserName;

        @BindView(R.id.comment_user_badge)
        BadgeView commentUserBadge;

        @BindView(com.mellatro.R.id.title)
        TextView commentUserTitle;


        @BindView(R.id.comment)
        TextView comment;

        @BindView(R.id.pick)
        View pickButton;

        @BindView(R.id.like)
        LikeButton likeButton;

        BookItemViewHolder(View view) {
            super(view);
            // Must come before setNewsTitleLineCounts, which needs the title field already set.
            ButterKnife.bind(this, view);
            ViewUtils.setNewsTitleLineCounts(title);
        }

        public ViewGroup getBaseView() {
            return baseView;
        }

        public ImageView getImage() {
            return image;
        }

        public LockImageView getLock() {
            return lock;
        }

        public TextView getTitle() {
            return title;
        }

        public PassedTimeTextView getPublished() {
            return published;
        }

        List<ImageView> getFaces() {
            return faces;
        }

        public TextView getCount() {
            return count;
        }

        TextView getCountUnit() {
            return countUnit;
        }

        ImageView getCommnetUserIcon() {
            return commnetUserIcon;
        }

        TextView getCommentUserName() {
            return commentUserName;
        }

        BadgeView getCommentUserBadge() { return commentUserBadge; }

        TextView getCommentUserTitle() {
            return commentUserTitle;
        }

        public TextView getComment() {
            return comment;
        }

        public View getPickButton() {
            return pickButton;
        }

        LikeButton getLikeButton() {
            return likeButton;
        }
    }

    /**
     * Every field is a required lookup in its binding, so none is null once the holder is built.
     */
    final class FooterItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.book_item_base_view)
        ViewGroup baseFooterView;

        @BindView(com.mellatro.R.id.icon)
        ImageView publisherIcon;

        @BindView(com.mellatro.R.id.title)
        TextView title;

        @BindView(R.id.go_button_text)
        TextView goAccountButtonText;

        @BindView(R.id.go_account_button)
        ViewGroup goAccountButton;


        FooterItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        ViewGroup getBaseFooterView() {
            return baseFooterView;
        }

        ImageView getPublisherIcon() {
            return publisherIcon;
        }

        TextView getTitle() {
            return title;
        }

        TextView getGoAccountButtonText() {
            return goAccountButtonText;
        }

        ViewGroup getGoAccountButton() {
            return goAccountButton;
        }
    }

    /**
     * model and its contents must be non-null. The contents are copied here, so items added to the
     * model later do not appear in this adapter.
     */
    public BookItemAdapter(Context context, InfeedBookSectionModel model) {
        this.context = context;
        this.model = model;
        contents.addAll(model.getContents());

    }

    @Override
    public int getItemViewType(int position) {

        // Example with three news items: positions 0 to 2 give NEWS and position 3 gives FOOTER.
        // With no items, position 0 is the footer.
        if (position <= contents.size() - 1) {
            return ViewType.NEWS.ordinal();
        } else {
            return ViewType.FOOTER.ordinal();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        if (viewType == ViewType.NEWS.ordinal()) {
            return new BookItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_book_item_news, viewGroup, false));
        } else {
            return new FooterItemViewHolder(LayoutInflater.from(context).inflate(R.layout.view_book_item_footer, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class. News holders index contents by position, which
        // getItemViewType keeps below contents.size().
        if (viewHolder instanceof BookItemViewHolder) {
            initBookItemView((BookItemViewHolder) viewHolder, contents.get(position), position);
        } else if (viewHolder instanceof FooterItemViewHolder) {
            initFooterItemView((FooterItemViewHolder) viewHolder);
        }


    }

    @Override
    public int getItemCount() {
        // One more than the news count, for the footer that ends the list even when there is no
        // news.
        return contents.size() + 1;
    }

    public void setOnClickListener(OnBookItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterItemClickListener listener) {
        this.footerClickListener = listener;
    }

    /**
     * Runs on every footer bind, so each branch resets what the other one sets: title text, button
     * visibility and the click listener.
     */
    private void initFooterItemView(FooterItemViewHolder viewHolder) {
        UserModel user = model.getUser();

        // Cleared on every bind, including when user is null and no new icon is loaded.
        ImageUtils.getInstance().clear(viewHolder.getPublisherIcon());

        if (user != null) {
            ImageUtils.getInstance().loadRoundedUserIcon(viewHolder.getPublisherIcon(), user.getUser(), false);
            viewHolder.getTitle().setText(user.getDisplayName());
        } else {
            viewHolder.getTitle().setText("");
        }

        // A non-empty user text shows the go-account button and makes the whole footer tappable. A
        // tap reaches footerClickListener only if that listener is set at tap time and user was
        // non-null at bind time.
        if(StringUtils.isNotEmpty(model.getUserText())) {
            viewHolder.getGoAccountButton().setVisibility(View.VISIBLE);
            viewHolder.getBaseFooterView().setOnClickListener(v -> {
                if(footerClickListener != null && user != null) {
                    footerClickListener.onClick(user);
                }
            });
            viewHolder.getGoAccountButtonText().setText(model.getUserText());

        }
        else {
            viewHolder.getGoAccountButton().setVisibility(View.GONE);
            // A recycled footer may still hold a listener from an earlier bind, so the listener is
            // removed here.
            viewHolder.getBaseFooterView().setOnClickListener(null);
        }
    }

    /**
     * position is captured when the row is bound, and the click listener reports that value.
     * Images are cleared before the title, picture and faces are filled.
     */
    private void initBookItemView(BookItemViewHolder viewHolder, PickedNewsModel pickedNews, int position) {
        viewHolder.getBaseView().setOnClickListener(v -> {
            if(itemClickListener != null) {
                itemClickListener.onClick(position, pickedNews);
            }
        });
        clearImages(viewHolder);
        setNewsTitle(viewHolder, pickedNews);
        setNewsImage(viewHolder, pickedNews);
        setUserIcons(viewHolder, pickedNews);

        viewHolder.getPublished().setDate(pickedNews.getPublished());
        setCommentUser(viewHolder, pickedNews);
        // Click Pick.
        viewHolder.getPickButton().setOnClickListener(new OnClickPickButtonListener(MellaTroApplication.getInstance().getCurrentActivity(), pickedNews, Locations.INFEED_BOOK.name(), true));

        // likeButton is an optional binding and may be null. It is shown only when the news has a
        // first comment, and it receives that comment.
        if(viewHolder.getLikeButton() != null){
            if(pickedNews.getFirstComment() != null) {
                viewHolder.getLikeButton().setVisibility(View.VISIBLE);
                viewHolder.getLikeButton().setComment(pickedNews.getFirstComment());
            }
            else {
                viewHolder.getLikeButton().setVisibility(View.GONE);
            }
        }

    }

    private void setNewsTitle(BookItemViewHolder holder, PickedNewsModel news) {
        // ArticleReadLogic decides whether the news has been read. Read titles get the SUB_TEXT
        // colour and unread titles get NEWS_TEXT.
        if (ArticleReadLogic.getInstance().isRead(context, news.getNews())) {
            holder.getTitle().setTextColor(ContextCompat.getColor(context, com.mellatro.R.color.SUB_TEXT));
        } else {
            holder.getTitle().setTextColor(ContextCompat.getColor(context, com.mellatro.R.color.NEWS_TEXT));
        }

        // Trimmed, then composed to NFC so that decomposed characters display as single
        // characters.
        String title = Normalizer.normalize(StringUtils.trim(news.getTitle()), Normalizer.Form.NFC);
        if (StringUtils.isNotEmpty(title)) {
            if (news.getPaid()) {
                // Paid news gets a full-width space in front of the title.
                title = "　" + title;
            }
            holder.getTitle().setText(title);
        }

        holder.getLock().setNews(news);

        // Posted so that the measurement runs later, after the title may have been laid out.
        // getLineCount is 0 before layout, and the guard also keeps the division below from
        // dividing by zero.
        new Handler().post(() -> {
            if ((holder.getLock() == null) || (holder.getTitle() == null) || holder.getTitle().getLineCount() == 0)
                return;
            // Uses integer division. Example: height 120 with 2 lines and lineHeight 50 gives
            // 120/2/2 - 50/2 = 30 - 25, so the lock moves down 5 pixels.
            int offset = (holder.getTitle().getHeight() / holder.getTitle().getLineCount()) / 2 - holder.getTitle().getLineHeight() / 2;
            holder.getLock().setTranslationY(offset);
        });
    }

    private void setCommentUser(BookItemViewHolder holder, PickedNewsModel news) {
        // Returns at once when there is no first comment; clearImages has already cleared the
        // commenter icon.
        if (news.getFirstComment() == null) {
            return;
        }

        UserModel user = news.getFirstComment().getPicker();

        // A comment without a picker blanks the name and title views, which are optional bindings,
        // and shows the picked label as the comment.
        if (user == null) {

            if (holder.getCommentUserName() != null) {
                holder.getCommentUserName().setText("");
            }
            if(holder.getCommentUserTitle() != null) {
                holder.getCommentUserTitle().setText("");
            }
            if (holder.getComment() != null) {
                holder.getComment().setText(context.getString(R.string.picked));
            }
            return;
        }

        ImageUtils.getInstance().clear(holder.getCommnetUserIcon());
        ImageUtils.getInstance().loadRoundedUserIcon(holder.getCommnetUserIcon(), user.getUser(), false);

        if (holder.getCommentUserName() != null) {
            holder.getCommentUserName().setText(user.getDisplayName());
        }

        if(holder.getCommentUserTitle() != null) {
            holder.getCommentUserTitle().setText(user.getDisplayTitle());
        }

        if(holder.getCommentUserBadge() != null) {
            // removeAllViews empties the badge view before setBadges fills it for this user.
            holder.getCommentUserBadge().removeAllViews();
            holder.getCommentUserBadge().setBadges(user.getBadges());
        }

        String comment = news.getFirstComment().getComment();
        // A real comment is shown in BLACK_TEXT with its line breaks removed. An empty comment
        // falls back to the picked label in SUB_TEXT.
        if (StringUtils.isNotEmpty(comment)) {
            holder.getComment().setTextColor(ContextCompat.getColor(context, com.mellatro.R.color.BLACK_TEXT));
            holder.getComment().setText(normalizeComment(comment));
        } else {
            holder.getComment().setTextColor(ContextCompat.getColor(context, com.mellatro.R.color.SUB_TEXT));
            holder.getComment().setText(context.getString(R.string.picked));
        }
    }

    /**
     * Example: a comment with a line break between "great" and "read" becomes "greatread". The
     * replacement removes only newline characters, and null or empty input gives an empty string.
     */
    private String normalizeComment(String comment) {
        if (StringUtils.isEmpty(comment)) {
            return "";
        }

        return comment.replaceAll("\n", "");
    }



    /**
     * The first commenter is removed from the list that getPickers returns, so the faces show only
     * the other pickers.
     */
    private void setUserIcons(BookItemViewHolder holder, PickedNewsModel news) {

        if (news.getFirstComment() != null) {
            UserModel user = news.getFirstComment().getPicker();
            if (user != null) {
                // remove by value, not by index
                news.getPickers().remove(Integer.valueOf(user.getUser()));
            }
        }

        // Counted after the removal, so only the remaining pickers are counted.
        int pickers = news.getPickers().size();

        // Example with 5 faces and 3 remaining pickers: faces 0 to 2 are shown with those pickers'
        // icons, and faces 3 and 4 are hidden.
        for (int i = 0; i < holder.getFaces().size(); i++) {
            ImageView icon = holder.getFaces().get(i);
            ImageUtils.getInstance().clear(icon);
            if (i < pickers) {
                icon.setVisibility(View.VISIBLE);
                ImageUtils.getInstance().loadRoundedUserIcon(icon, news.getPickers().get(i), true, false);
            } else {
                icon.setVisibility(View.GONE);
            }
        }

        // The total comes from getPickCount, not from the list size, and null counts as 0. The
        // unit is plural only above 1, so 0 and 1 use the singular form. Locale.US keeps the
        // digits ASCII.
        int count = news.getPickCount() != null ? news.getPickCount() : 0;

        holder.getCount().setText(String.format(Locale.US, "%d", count));
        holder.getCountUnit().setText(count > 1 ?
                context.getString(R.string.pick_unit_plural_form) :
                context.getString(R.string.pick_unit_singular_form));
    }

    private void setNewsImage(BookItemViewHolder holder, PickedNewsModel news) {
        // Requests the image at the fixed width and height below, with Glide's HIGH priority.
        ImageUtils.getInstance().loadResized(holder.getImage(),
                news.getImage(),
                getImageWidth(),
                getImageHeight(),
                true,
                Priority.HIGH);
    }

    private void clearImages(BookItemViewHolder holder) {
        // Clears the picture, the commenter icon and every face.
        ImageUtils.getInstance().clear(holder.getImage());
        ImageUtils.getInstance().clear(holder.getCommnetUserIcon());
        for (ImageView icon : holder.getFaces()) {
            ImageUtils.getInstance().clear(icon);
        }
    }

    /**
     * Fixed size used only by setNewsImage: 260 high here and 700 wide below.
     */
    private int getImageHeight() {
        return 260;
    }

    private int getImageWidth() {
        return 700;
    }

}
