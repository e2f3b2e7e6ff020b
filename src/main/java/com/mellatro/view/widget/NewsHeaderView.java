/*
 * Shows the header of a picked news item: the first picker comment with the commenter's icon,
 * name, title and badges, the publish time, and an optional community banner. setNews fills the
 * whole view. It wires taps on the base view to the listener field, clears the previous icon and
 * badges, and sends the first comment through setComment. From there it takes either the
 * placeholder path or the full comment path, and both fill the user rows through showPickerInfo.
 * Subclasses can swap the layout through inflateView if it provides the same view ids.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.mellatro.R;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.constants.UserFrom;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.DtoUtil;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.ViewUtils;
import com.mellatro.view.activity.user.UserActivity;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * ニュースのヘッダ部分
 */
public class NewsHeaderView extends RelativeLayout
{
    protected Context context;
    protected String imageUrl;

    private View.OnClickListener clickListener;

    /**
     * Holds the list returned by news.getPickers(); each time a first comment with a user is
     * shown, that user is removed from it.
     */
    private List<Integer> pickers;
    private ViewGroup baseView;
    private ImageView commentUserIcon;
    private TextView commentUserName;
    private TextView commentUserTitle;
    private BadgeView commentUserBadges;
    private RelativeLayout commentContainer;
    private TextView comment;
    private PassedTimeTextView updatedAt;
    private LinearLayout communityBannerContainer;
    private ImageView communityIcon;
    private TextView communityBanner;

    /**
     * Can be set before or after setNews, because the base view's click handler reads this field
     * only when it is tapped.
     */
    public void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    public NewsHeaderView(Context context)
    {
        super(context);
        init(context);
    }

    public NewsHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public NewsHeaderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context)
    {
        // inflateView runs before the context field is assigned, so an override must work from the
        // inflater alone; the layout is attached to this view, and the lookups below search the
        // returned root.
        View view = inflateView(LayoutInflater.from(context));
        this.context = context;
        baseView = (ViewGroup) view.findViewById(R.id.base_view);

        commentUserIcon = view.findViewById(R.id.comment_user_icon);
        commentUserName = view.findViewById(R.id.comment_user_name);
        commentUserTitle = view.findViewById(R.id.title);
        commentUserBadges = view.findViewById(R.id.badges);
        commentContainer = view.findViewById(R.id.comment_container);
        comment = view.findViewById(R.id.comment);
        communityBannerContainer = view.findViewById(R.id.banner_community_container);
        communityIcon = view.findViewById(R.id.icon_community);
        communityBanner = view.findViewById(R.id.banner_community);
        updatedAt = view.findViewById(R.id.updated_at);
    }


    /**
     * Hook for subclasses to supply another layout; it must contain the ids looked up in init, and
     * those used without null checks (updated_at, comment, comment_container,
     * banner_community_container, icon_community, banner_community) must exist.
     */
    protected View inflateView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.view_header_news, this);
    }

    public void setNews(PickedNewsModel news, String imageUrl)
    {
        // A null model changes nothing, so every view keeps what the previous call put there.
        if (news == null)
        {
            return;
        }
        if (baseView != null)
        {
            // The lambda forwards to the listener field at click time, so while the listener is
            // null, taps on the base view do nothing.
            baseView.setOnClickListener(v -> {
                if (clickListener != null)
                {
                    clickListener.onClick(v);
                }
            });
        }
        // Clearing first keeps a reused header from showing the previous commenter's icon when the
        // new first comment is null and no icon is loaded.
        clearImageView();

        this.imageUrl = imageUrl;
        pickers = news.getPickers();
        // Badges are emptied here because showEmptyComment with a null comment never calls
        // setBadges, which would otherwise leave the old badges showing.
        if (commentUserBadges != null)
        {
            commentUserBadges.removeAllViews();
        }
        setComment(news.getFirstComment());
        setBusiness(news);

        updatedAt.setDate(news.getPublished());
        // The icon and name become links to the commenter's profile only when DtoUtil returns a
        // dto for the first comment.
        final PickViewDto dto = DtoUtil.commentModel(news.getFirstComment());
        if (dto != null)
        {
            if (commentUserIcon != null)
            {
                commentUserIcon.setOnClickListener(view -> {
                    UserActivity.start(context, dto.getUser().getId(), UserFrom.MY_NEWS.name());
                });
            }
            if (commentUserName != null)
            {
                commentUserName.setOnClickListener(view -> {
                    UserActivity.start(context, dto.getUser().getId(), UserFrom.MY_NEWS.name());
                });
            }

        }
    }

    private void setBusiness(PickedNewsModel news)
    {
        // With a community, the banner text is the formatted string filled with the community name
        // and its icon is loaded rounded; otherwise the whole banner row is gone.
        if (news.getCommunity() != null)
        {
            communityBannerContainer.setVisibility(VISIBLE);
            communityBanner.setText(context.getString(R.string.community_pick_allowing, news.getCommunity().name));
            ImageUtils.getInstance().loadRoundedUserIcon(communityIcon, news.getCommunity().getIconImage());
        } else
        {
            communityBannerContainer.setVisibility(GONE);
        }
    }

    /**
     * ファーストコメントを表示
     */
    private void setComment(PickerCommentModel comment)
    {
        showCommentView();
        // Both a missing comment and one with empty text take the placeholder path; for example, a
        // comment whose text is "" still shows the picker's name and icon, but with gray
        // placeholder text.
        if (comment == null || StringUtils.isEmpty(comment.getComment()))
        {
            showEmptyComment(comment);
        } else
        {
            showComment(comment);
        }
    }

    private void showEmptyComment(PickerCommentModel comment)
    {
        // Without a comment there is no user to show, so name and title are blanked and the icon
        // stays as setNews cleared it.
        if (comment == null)
        {
            if (commentUserName != null)
            {
                commentUserName.setText("");
            }
            if (commentUserTitle != null)
            {
                commentUserTitle.setText("");
            }
        } else
        {
            showPickerInfo(comment.getPicker());
            ImageUtils.getInstance().loadRoundedUserIcon(commentUserIcon, comment.getUser(), true);
            pickers.remove(comment.getUser());
        }
        // The gray color marks the placeholder; showComment sets the normal text color again,
        // which matters when the view is reused.
        this.comment.setTextColor(ContextCompat.getColor(context, R.color.GRAY70));
        this.comment.setText(context.getString(R.string.picked));
    }

    private void showCommentView()
    {
        if (commentContainer != null)
        {
            commentContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Pickerの情報を画面に反映
     */
    private void showPickerInfo(UserModel picker)
    {
        if (commentUserName != null)
        {
            // Temporary users get the fixed temporary-name string instead of their display name.
            if (picker.isTemporary())
            {
                commentUserName.setText(context.getString(R.string.temporary_name));
            } else
            {
                commentUserName.setText(picker.getDisplayName());
            }
        }
        if (commentUserTitle != null)
        {
            commentUserTitle.setText(picker.getDisplayTitle());
        }
        if (commentUserBadges != null)
        {

            commentUserBadges.setBadges(picker.getBadges());
        }
    }

    /**
     * 通常のファーストコメントを表示
     */
    private void showComment(final PickerCommentModel comment)
    {
        commentContainer.setVisibility(VISIBLE);
        showPickerInfo(comment.getPicker());
        this.comment.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT));

        ImageUtils.getInstance().loadRoundedUserIcon(commentUserIcon, comment.getUser(), true);
        this.comment.setText(normalizeComment(comment.getComment()));
        // Posting defers the ellipsizing until the text has been laid out and its line count is
        // known; the limit is whatever max lines the comment TextView carries.
        new Handler().post(() -> ViewUtils.setMultilineEllipsizeAndMore(
                this.comment, TextViewCompat.getMaxLines(this.comment), TextUtils.TruncateAt.END, context));
        pickers.remove(comment.getUser());
    }


    private void clearImageView()
    {
        ImageUtils.getInstance().clear(commentUserIcon);
    }

    /**
     * Removes only line feeds: "Good" followed by a line feed and "read" becomes "Goodread", while
     * carriage returns are kept; null or empty input returns "".
     */
    private String normalizeComment(String targetString)
    {
        if (StringUtils.isEmpty(targetString))
        {
            return "";
        }
        return targetString.replaceAll("\n", "");
    }
}
