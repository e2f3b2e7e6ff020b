/*
 * Shows users in list rows, binding each user and a shared tracking value through a holder kept in
 * the row view's tag. The holder is built once per inflated view and reused when the list recycles
 * it. Row taps go to the listener set by setOnCardItemClickListener, with the position and user.
 */
package com.mellatro.view.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellatro.R;
import com.mellatro.logic.listener.OnBaseItemClickListener;
import com.mellatro.model.UserModel;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.adapter.ArrayAdapterBase;
import com.mellatro.view.adapter.ranking.UserAdapterHolder;

public class UserAdapter extends ArrayAdapterBase<UserModel> {
    private final FollowAt trackingParam;
    private OnBaseItemClickListener listener;

    public UserAdapter(Context context, FollowAt trackingParam) {
        super(context, R.layout.row_user_not_binding);
        this.trackingParam = trackingParam;
    }

    public void setOnCardItemClickListener(OnBaseItemClickListener onCardItemClickListener) {
        this.listener = onCardItemClickListener;
    }

    /**
     * Always reporting non-empty means a list bound to this adapter never switches to its empty
     * view, even with zero items.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (view == null) {
            view = inflater.inflate(R.layout.row_user_not_binding, parent, false);
        }

        UserAdapterHolder holder = null;
        // A recycled view whose tag is some other type gets a new holder, which then replaces the
        // tag.
        if (view.getTag() instanceof UserAdapterHolder) {
            holder = (UserAdapterHolder) view.getTag();
        }
        if (holder == null) {
            holder = createHolder(view);
            view.setTag(holder);
        }
        // A fresh handler on every bind keeps the captured position in step with a recycled row's
        // current item; a listener must be set before any row is tapped.
        holder.getBaseView().setOnClickListener(v -> listener.onBaseItemClick(position, getItem(position)));

        holder.update(getItem(position), position, trackingParam);

        return view;
    }

    private UserAdapterHolder createHolder(View view) {
        return new UserAdapterHolder(view);
    }
}
