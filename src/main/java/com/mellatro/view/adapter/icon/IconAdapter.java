/*
 * Shows user ids as rounded icons in a list. addUsers copies the ids, moves the id of UserLogic's
 * self user to the front if it is present, and adds at most limit of them. getView stores each id
 * in a ViewHolder kept in the row tag, then drawIcon loads the icon for that id. Taps reach the
 * listener given to setUserLister.
 */
package com.mellatro.view.adapter.icon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mellatro.R;
import com.mellatro.logic.UserLogic;
import com.mellatro.util.ImageUtils;
import com.mellatro.view.adapter.ArrayAdapterBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ユーザーアイコン表示用アダプタークラス
 */
public class IconAdapter extends ArrayAdapterBase<Integer> {

    /** コンテキスト */
    private final Context context;

    /**
     * Must be set before rows are bound, because update attaches a tap handler only when this is
     * non-null at that moment.
     */
    private OnSelectUserListener userLister;


    public void setUserLister(OnSelectUserListener userLister) {
        this.userLister = userLister;
    }

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public IconAdapter(Context context) {
        super(context, R.layout.view_icon);
        this.context = context;
    }

    /**
     * Example: ids [5, 7, 9], own id 9 and limit 2 give [9, 5, 7] after the move, and [9, 5] is
     * added. limit must not be negative, or subList throws.
     */
    public void addUsers(Collection<? extends Integer> collection, int limit) {
        List<Integer> users = new ArrayList<>(collection);
        floatInteger(UserLogic.getInstance().getSelf().getUser(), users);
        super.addAll(users.subList(0, Math.min(users.size(), limit)));
    }

    /**
     * value is an Integer, so remove drops the first equal element rather than an index; a later
     * duplicate stays where it is.
     */
    private void floatInteger(Integer value, final List<Integer> list) {
        if (list.contains(value)) {
            list.remove(value);
            list.add(0, value);
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_icon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Integer item = getItem(position);
        holder.update(item);
        // Must run after update, since drawIcon loads the icon for the userId that update just
        // stored in the tag.
        drawIcon(convertView);
        return convertView;
    }

    /**
     * Expects a view returned by getView, whose tag is this adapter's ViewHolder.
     */
    public void drawIcon(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        ImageUtils.getInstance().loadRoundedUserIcon(holder.icon, holder.userId);
    }

    private class ViewHolder {
        private final ImageView icon;
        private Integer userId;

        ViewHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.icon);
        }

        public void update(Integer item) {
            this.userId = item;
            if (userLister != null) {
                icon.setOnClickListener(v -> {
                    userLister.onSelect(item);
                });
            }
        }
    }

    public interface OnSelectUserListener {
        void onSelect(Integer item);
    }
}
