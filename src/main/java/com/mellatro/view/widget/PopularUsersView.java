/*
 * Shows up to eight user icons picked at random from a pool of user ids, gathered either from a
 * user summary or from the pickers of ranked news items. Each setUsers call adds ids to a set that
 * is not cleared between calls, so ids from repeated calls merge and duplicates collapse; the
 * faces are then reshuffled and redrawn. The divider stays hidden until the first setUsers call,
 * and destroy releases the images and both collections.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellatro.R;
import com.mellatro.model.CommentRankingDto;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.ScoredItem;
import com.mellatro.model.UserModel;
import com.mellatro.model.UserSummaryModel;
import com.mellatro.util.ImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ポピュラーユーザー
 */
public class PopularUsersView extends LinearLayout
{
    /**
     * Eight face slots in display order; their count caps how many icons are shown.
     */
    private static final int[] FACE_IDS = new int[]
            {
                    R.id.first,
                    R.id.second,
                    R.id.third,
                    R.id.fourth,
                    R.id.fifth,
                    R.id.sixth,
                    R.id.seventh,
                    R.id.eighth};

    private ViewGroup baseView;
    private List<ImageView> faces;
    private View border;
    private Set<Integer> users;

    public PopularUsersView(Context context)
    {
        super(context);
        init(context);
    }

    public PopularUsersView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public PopularUsersView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    public View getBaseView()
    {
        return baseView;
    }

    /**
     * Leaves users and faces null, so setUsers must not be called after this.
     */
    public void destroy()
    {
        if (users != null)
        {
            users.clear();
            users = null;
        }
        if (faces != null)
        {
            for (final ImageView imageView : faces)
            {
                imageView.setImageDrawable(null);
            }
            faces.clear();
            faces = null;
        }
    }

    private void init(Context context)
    {
        initLayout(context);
        users = new HashSet<>();
    }

    private void initLayout(Context context)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.view_popular_users, this);
        border = view.findViewById(R.id.border2);
        baseView = (ViewGroup) view.findViewById(R.id.base_view);
        faces = new ArrayList<>();

        for (final int fId : FACE_IDS)
        {
            faces.add((ImageView) view.findViewById(fId));
        }
        border.setVisibility(GONE);
    }

    private void setVisible()
    {
        border.setVisibility(VISIBLE);
    }

    public void setUsers(UserSummaryModel summary)
    {
        setVisible();
        final List<UserModel> summaries = summary.getSummaries();

        for (final UserModel s : summaries)
        {
            users.add(s.getUser());
        }
        updateUserIcons();
    }

    public void setUsers(CommentRankingDto summary)
    {
        setVisible();
        final List<ScoredItem<PickedNewsModel>> scoredItems = summary.getItems();
        for (final ScoredItem<PickedNewsModel> item : scoredItems)
        {
            // Every picker of every ranked item goes into the set, so a user who picked several
            // items still counts once.
            users.addAll(item.getItem().getPickers());
        }
        updateUserIcons();
    }

    private void updateUserIcons()
    {
        List<Integer> userList = new ArrayList<>(users);
        // Shuffling a copy picks a fresh random subset on each update: with 12 ids, the first 8
        // after shuffling are shown; with 3 ids, only the first three faces are loaded and the
        // other five keep whatever they showed before.
        Collections.shuffle(userList);
        for (int i = 0; i < Math.min(faces.size(), userList.size()); i++)
        {
            ImageUtils.getInstance().loadRoundedUserIcon(faces.get(i), userList.get(i));
        }
    }

}
