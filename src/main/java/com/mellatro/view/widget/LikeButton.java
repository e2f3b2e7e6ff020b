/*
 * Like toggle that shows an icon, a zero-padded count and an optional status label for one
 * PickViewDto. A tap flips the state at once: the count goes up or down by one, the view redraws
 * and any LikeCompleteListener is told. It then sends the change through LikeLogic, using the
 * FragmentActivity taken from the view's context. If the request fails for the same user and news,
 * the flip is reversed and a network error dialog is shown. Subclasses can override the icon,
 * color and label hooks.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.logic.LikeLogic;
import com.mellatro.logic.LogicListener;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.util.DtoUtil;
import com.mellatro.view.adapter.news.SectionType;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class LikeButton extends FrameLayout implements View.OnClickListener {

    protected ImageView likeImage;
    protected TextView likeCount;
    protected TextView likeStatus;
    /**
     * Item being shown; null until a setComment overload runs, and taps do nothing while it is
     * null.
     */
    protected PickViewDto comment;
    /**
     * Passed through to LikeLogic; only the two-argument PickerCommentModel overload sets it.
     */
    protected QueryDto dto;
    protected LikeCompleteListener listener;
    protected String themeId;
    protected String from;
    /**
     * Passed through to LikeLogic; only the PickViewDto overload sets it.
     */
    protected SectionType section;

    public LikeButton(Context context) {
        super(context);
        init(context);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setOnLikeCompleteListener(LikeCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Releases the icon drawable and drops likeImage. A later setComment or tap would then
     * dereference null, so call this only when the view is finished.
     */
    public void destroy() {
        if (likeImage != null) {
            likeImage.setImageDrawable(null);
            likeImage = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (comment == null) {
            return;
        }
        // The UI changes before the request is sent, so the button reacts immediately whatever the
        // network does.
        if (comment.isLiked()) {
            unlike();
        } else {
            like();
        }

        LogicListener listener = new LogicListener<PickViewDto>() {
            @Override
            public void onSuccess(PickViewDto response) {
            }

            @Override
            public void onFailure(Throwable e, PickViewDto response) {
                // Rolls back only when the failed response has the same user id and news as the
                // currently bound comment, so a late failure for an item bound earlier does not
                // change the one shown now.
                if (comment.getUser().getId() == response.getUser().getId()
                        && comment.getNews() == response.getNews()) {
                    // The comment is already flipped, so calling the opposite action restores it:
                    // unliked at 3, a tap gives liked at 4, and a failure runs unlike, giving
                    // unliked at 3. The rollback also fires the opposite listener callback.
                    if (comment.isLiked()) {
                        unlike();
                    } else {
                        like();
                    }
                    MellaTroApplication.getInstance().showNetworkErrorDialog();
                }
            }
        };

        // Hilt のフラグメント内ではコンテキストがラップされている
        if (getContext() instanceof ViewComponentManager.FragmentContextWrapper) {
            // The wrapper is not itself a FragmentActivity, so a direct cast would throw.
            FragmentActivity activity = (FragmentActivity)((ViewComponentManager.FragmentContextWrapper) getContext()).getBaseContext();
            LikeLogic.getInstance().like(activity, comment, dto, from, section, listener, themeId);
        } else {
            FragmentActivity activity = (FragmentActivity) getContext();
            LikeLogic.getInstance().like(activity, comment, dto, from, section, listener, themeId);
        }
    }

    protected void init(Context context) {
        // Inflating with this as root attaches the layout's children to the button. The icon id
        // comes from the com.mellatro.ui R class, not the app's own R.
        View root = LayoutInflater.from(context).inflate(R.layout.view_like_button, this);
        likeImage = root.findViewById(com.mellatro.ui.R.id.like);
        likeStatus = root.findViewById(R.id.like_status);
        likeCount = root.findViewById(R.id.like_count);

        setOnClickListener(this);
    }

    public void setComment(PickerCommentModel comment, QueryDto dto) {
        this.comment = DtoUtil.commentModel(comment);
        this.dto = dto;
        setLayout();
    }

    public void setComment(PickerCommentModel comment) {
        this.comment = DtoUtil.commentModel(comment);
        setLayout();
    }

    public void setComment(PickViewDto comment, SectionType section) {
        this.comment = comment;
        this.section = section;
        setLayout();
    }

    public void setThemeIdAndFrom(String themeId, String from) {
        this.themeId = themeId;
        this.from = from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public PickViewDto getComment() {
        return comment;
    }

    /**
     * The count argument is ignored here; the result depends only on the liked state, but
     * overrides may use the count.
     */
    protected int getLikeUnitStringResId(int likeCount) {
        return comment.isLiked() ? R.string.liked : R.string.like;
    }

    protected String getLikeCountText(int likeCount) {
        // Pads to at least two digits: 5 becomes "05", 12 stays "12" and 123 stays "123".
        return String.format("%02d", likeCount);
    }

    /**
     * Redraws everything from the comment's current state, so it needs a non-null comment and
     * likeImage. The status label is optional in the layout, and the count is hidden when it is
     * zero.
     */
    private void setLayout() {
        int likeCount = comment.getLikeCount();
        final int likeIcon;
        final int likeTextColor;
        final int likeUnitStringResId;
        if (comment.isLiked()) {
            likeIcon = getLikedIconResId();
            likeTextColor = getLikedTextColor();
            likeUnitStringResId = getLikeUnitStringResId(likeCount);
        } else {
            likeIcon = getUnLikedIconResId();
            likeTextColor = getUnLikedTextColor();
            likeUnitStringResId = getLikeUnitStringResId(likeCount);
        }
        likeImage.setImageResource(likeIcon);
        this.likeCount.setTextColor(ContextCompat.getColor(getContext(), likeTextColor));
        this.likeCount.setText(getLikeCountText(likeCount));

        if (likeStatus != null) {
            likeStatus.setTextColor(ContextCompat.getColor(getContext(), likeTextColor));
            likeStatus.setText(likeUnitStringResId);
        }

        if (likeCount == 0) {
            this.likeCount.setVisibility(GONE);
        } else {
            this.likeCount.setVisibility(VISIBLE);
        }
    }

    private void like() {
        int likeCount = comment.getLikeCount();
        comment.setLikeCount(likeCount + 1);
        comment.setLiked(true);
        setLayout();

        if (listener != null) {
            listener.onLiked();
        }

        // Forces the count visible after the increment; starting from 0, the count becomes 1.
        this.likeCount.setVisibility(VISIBLE);
    }

    private void unlike() {
        int likeCount = comment.getLikeCount();
        comment.setLikeCount(likeCount - 1);
        comment.setLiked(false);
        setLayout();

        if (listener != null) {
            listener.onUnLiked();
        }

        likeCount -= 1;

        if (likeCount == 0) {
            this.likeCount.setVisibility(GONE);
        } else {
            this.likeCount.setVisibility(VISIBLE);
        }
    }

    /**
     * Override points. setLayout resolves the color hooks through ContextCompat.getColor, so they
     * must return color resource ids, not color values.
     */
    protected int getLikedIconResId() {
        return R.drawable.img_like_red;
    }

    protected int getLikedTextColor() {
        return R.color.red;
    }

    protected int getUnLikedIconResId() {
        return R.drawable.img_like_gray;
    }

    protected int getUnLikedTextColor() {
        return R.color.gray;
    }

    /**
     * Callbacks fire when the local state flips, before the server answers, and fire again in
     * reverse on rollback.
     */
    public interface LikeCompleteListener {

        void onLiked();

        void onUnLiked();
    }
}
