/*
 * Adapter for a user ranking list. It passes FollowAt.LIBRARY as the tracking value and uses
 * UserRankingAdapterHolder, so each row shows like info and a rank ribbon. getView inflates a row
 * when none is recycled and reuses the holder stored in the view tag. If no holder is stored, it
 * creates one and tags the view with it.
 */
package com.mellatro.view.adapter.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.adapter.user.UserAdapter;

public final class UserRankingAdapter extends UserAdapter {

    /**
     * update() receives the same FollowAt value that this adapter is built with.
     * The holder supplies like text for the info line.
     */
    private final FollowAt trackingParam = FollowAt.LIBRARY;
    /**
     * Read only when a holder is created, so changing it later affects only rows whose holders are
     * created afterwards.
     */
    private String likeDescription;

    @SuppressWarnings("WeakerAccess")
    public UserRankingAdapter(Context context) {
        super(context, FollowAt.LIBRARY);
    }

    protected UserAdapterHolder createHolder(View view) {
        return new UserRankingAdapterHolder(getContext(), view, likeDescription);
    }

    public void setLikeDescription(String likeDescription) {
        this.likeDescription = likeDescription;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        if (view == null) {
            view = inflater.inflate(R.layout.row_user_not_binding, parent, false);
        }

        UserAdapterHolder holder = null;
        // A recycled view whose tag is not a UserAdapterHolder gets a fresh holder, which then
        // replaces the tag.
        if (view.getTag() instanceof UserAdapterHolder) {
            holder = (UserAdapterHolder) view.getTag();
        }
        if (holder == null) {
            holder = createHolder(view);
            view.setTag(holder);
        }
        UserModel userModel = getItem(position);
        // The zero-based position is passed on, and the holder derives the displayed rank from it.
        holder.update(userModel, position, trackingParam);

        return view;
    }
}
