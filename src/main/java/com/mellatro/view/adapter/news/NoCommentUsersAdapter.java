/*
 * Shows a scrolling list of users, each row with an avatar, badges and an optional title, plus a
 * follow button for anyone but the signed-in user. Callers append users with insertUsers, which
 * redraws the whole list. Rows are inflated by onCreateViewHolder and filled by initUserView,
 * which resets every view it may change because holders are reused for other users. Tapping a row
 * uses its layout position to look the user up in the shared list and passes the id to the
 * listener given to setListener, if there is one.
 */
package com.mellatro.view.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.comm.dto.UserViewDto;
import com.mellatro.common.Logger;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.UserIconLogic;
import com.mellatro.logic.UserLogic;
import com.mellatro.model.BadgeModel;
import com.mellatro.model.UserModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;
import com.mellatro.view.widget.LockImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NoCommentUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Backing list for the rows, where a row's position is its index here; it only grows, through
     * insertUsers.
     */
    private List<UserViewDto> users;

    public NoCommentUsersAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.users = new ArrayList<>();
        // Read once here so that binding the signed-in temporary user needs no context later.
        tempUserName = context.getString(R.string.temporary_name);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing true would
        // make inflate return the parent, and the holder would wrap the wrong view.
        return new NoCommentUsersViewHolder(
                inflater.inflate(R.layout.row_user_not_binding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        NoCommentUsersViewHolder userHolder = (NoCommentUsersViewHolder) holder;
        UserViewDto user = users.get(position);

        initUserView(userHolder, user);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void insertUsers(List<UserViewDto> users) {
        // Appends to the end with no duplicate check, so inserting the same user twice shows two
        // rows; notifyDataSetChanged then rebinds every visible row, not just the new ones.
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    final class NoCommentUsersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.baseView)
        ViewGroup baseView;
        @BindView(R.id.face)
        ImageView face;
        @BindView(com.mellatro.ui.R.id.name)
        TextView name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.info)
        TextView info;
        @BindView(R.id.badgeView)
        BadgeView badgeView;
        @BindView(R.id.lock)
        LockImageView lock;
        @BindView(R.id.followButton)
        GrayFrameFollowButton followButton;

        NoCommentUsersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row is the click target for choosing a user.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition indexes the shared users list, so the list must match what is laid
            // out when the tap arrives; with no listener set, the tap does nothing.
            if (listener != null) listener.onSelectUser(users.get(getLayoutPosition()).getId());
        }

        public ViewGroup getBaseView() {
            return baseView;
        }

        public ImageView getFace() {
            return face;
        }

        public TextView getName() {
            return name;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getInfo() {
            return info;
        }

        public BadgeView getBadgeView() {
            return badgeView;
        }

        public LockImageView getLock() {
            return lock;
        }

        GrayFrameFollowButton getFollowButton() {
            return followButton;
        }
    }

    /**
     * Optional; while it is null, row taps are ignored.
     */
    private NoCommentUsersListener listener;
    private String tempUserName;

    public interface NoCommentUsersListener {
        void onSelectUser(int userId);
    }

    public void setListener(NoCommentUsersListener listener) {
        this.listener = listener;
    }

    private void initUserView(final NoCommentUsersViewHolder userHolder, UserViewDto user) {
        // Resets the face view and drops its drawable before the new load, so a reused row does
        // not keep showing the previous user's picture while the new one loads.
        ImageUtils.getInstance().clear(userHolder.getFace());
        userHolder.getFace().setImageDrawable(null);
        // The icon URL depends on whether the signed-in user is an enterprise user, so the self
        // record is converted again on every bind.
        UserModel selfModel = UserModel.Companion.convertFromUserEntity(SelfLogic.getInstance().getSelf());
        String imageUrl = UserIconLogic.INSTANCE.convertUserIconUrl(selfModel.isEnterpriseUser(), user.getId(), true, user.getImage());
        Map<String, String> header = ImageUtils.getInstance().generateHeaders(imageUrl);
        BindingConversions.bindImageUrl(userHolder.getFace(), imageUrl, true, false, Priority.NORMAL, null, null, null, header, null, null, null, null, null, null, false, null);
        Logger.v("画像表示");

        // Badges from an earlier bind are removed first; the view is hidden when the list is null
        // or empty and shown only when it has at least one badge.
        userHolder.getBadgeView().removeAllViews();
        List<BadgeModel> badges = user.getBadges();
        if (badges != null) {
            if (badges.isEmpty()) {
                userHolder.getBadgeView().setVisibility(View.GONE);
            } else {
                userHolder.getBadgeView().setVisibility(View.VISIBLE);
                userHolder.getBadgeView().setBadges(badges);
            }
        } else {
            userHolder.getBadgeView().setVisibility(View.GONE);
        }
        String displayTitle = user.getDisplayTitle();
        // StringUtils.isNotEmpty treats null as empty, so the title is hidden for null or "" but
        // shown for a string of spaces.
        if (StringUtils.isNotEmpty(displayTitle)) {
            userHolder.getTitle().setVisibility(View.VISIBLE);
            userHolder.getTitle().setText(displayTitle);
        } else {
            userHolder.getTitle().setVisibility(View.GONE);
        }
        // Lock and info are hidden on every bind in this list, whatever the layout sets by
        // default.
        userHolder.getLock().setVisibility(View.GONE);
        userHolder.getInfo().setVisibility(View.GONE);

        // Other users get a follow button tagged with this list as its source. The signed-in user
        // gets none and is named with the temporary placeholder while the account is temporary,
        // else with the display name.
        if (!SelfLogic.getInstance().isSelf(user.getId())) {
            userHolder.getFollowButton().setVisibility(View.VISIBLE);
            userHolder.getFollowButton().setUser(user.getId(), true, FollowAt.NO_COMMENT_PICKER_LIST);
            userHolder.getName().setText(user.getDisplayName());
        } else {
            userHolder.getFollowButton().setVisibility(View.GONE);
            if (UserLogic.getInstance().isTemporary()) {
                userHolder.getName().setText(tempUserName);
            } else {
                userHolder.getName().setText(user.getDisplayName());
            }
        }
    }
}
