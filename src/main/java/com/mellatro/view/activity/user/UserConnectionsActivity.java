/*
 * Shows two fixed tabs, followings and followers, for one user inside a FixedTabActivity. start
 * puts the UserSummary and the tab's position into the intent; the longer overload also passes a
 * MyListEntity and logs an open event naming the entry point in lower case. onCreate converts the
 * entity's queries into QueryDto objects for the followings tab and finishes when no user summary
 * is present. The Tab enum fixes which position holds which page: FOLLOW is 0 and FOLLOWER is 1.
 */
package com.mellatro.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.UserSummary;
import com.mellatro.model.entity.self.MyListEntity;
import com.mellatro.tracking.action.impl.OpenFollowers;
import com.mellatro.tracking.action.impl.OpenFollowings;
import com.mellatro.view.activity.ranking.FixedTabActivity;
import com.mellatro.view.fragment.user.FollowerFragment;
import com.mellatro.view.fragment.user.FollowingFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserConnectionsActivity extends FixedTabActivity {

    // ----- プロパティ -----
    UserSummary user;
    /**
     * Empty rather than null after onCreate when no MyListEntity was passed; passed only to the
     * followings tab.
     */
    ArrayList<QueryDto> dtos;

    // ----- static -----

    public static void start(Context context, UserSummary user, Tab tab) {
        Intent intent = new Intent(context, UserConnectionsActivity.class);
        intent.putExtra("user-summary", user);
        intent.putExtra("active-tab", Tab.indexOf(tab));
        context.startActivity(intent);
    }

    public static void start(Context context, UserSummary user, Tab tab, MyListEntity q, String from) {
        Intent intent = new Intent(context, UserConnectionsActivity.class);
        intent.putExtra("user-summary", user);
        intent.putExtra("active-tab", Tab.indexOf(tab));
        intent.putExtra("mylist-dto", q);
        context.startActivity(intent);
        // FOLLOW logs OpenFollowings and any other tab logs OpenFollowers. StringUtils.lowerCase
        // turns "MENU" into "menu" and returns null for a null from.
        if (tab == Tab.FOLLOW) {
            MellaTroApplication.getInstance().analytics.sendLog(new OpenFollowings(StringUtils.lowerCase(from)), false);
        } else {
            MellaTroApplication.getInstance().analytics.sendLog(new OpenFollowers(StringUtils.lowerCase(from)), false);
        }
    }

    // ----- プロパティ（ライフサイクル） -----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserSummary user = (UserSummary) getIntent().getSerializableExtra("user-summary");
        // Rebuilt on every onCreate from the intent extra.
        dtos = new ArrayList<>();
        MyListEntity entity = (MyListEntity) getIntent().getSerializableExtra("mylist-dto");
        if (entity != null) {
            entity.getQueries().forEach(q -> dtos.add(QueryDto.convertFromQueryEntity(q)));
        }
        // Without a user summary the activity finishes and user stays null.
        if (user != null) {
            this.user = user;
        } else {
            finish();
        }
    }

    // ----- 抽象メソッド -----

    @Override
    protected String headerTitle() {
        // If user is still unset, the extra is read here; with no extra, the activity finishes and
        // the title is empty.
        if (user == null) {
            UserSummary user = (UserSummary) getIntent().getSerializableExtra("user-summary");
            if (user != null) {
                this.user = user;
            } else {
                finish();
                return "";
            }
        }
        return user.getName();
    }

    @Override
    protected int headerColor() {
        return ContextCompat.getColor(getApplicationContext(), R.color.NP_ZEBRA_BLACK);
    }

    @Override
    protected FragmentPagerAdapter createAdapter(FragmentManager fragmentManager) {
        return new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Tab.of maps position 0 to FOLLOW and 1 to FOLLOWER, matching getCount's 2.
                switch (Tab.of(position)) {
                    case FOLLOW:
                        return FollowingFragment.newInstance(user.getUser(), dtos);
                    case FOLLOWER:
                        return FollowerFragment.newInstance(user.getUser());
                }
                return null;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (Tab.of(position)) {
                    case FOLLOW:
                        return getString(R.string.title_following);
                    case FOLLOWER:
                        return getString(R.string.title_follower);
                }
                return null;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    @Override
    protected void saveActionSelectTab(int position) {
        // Tab switches log open events with a null source, unlike start, which passes the
        // lower-cased from.
        switch (Tab.of(position)) {
            case FOLLOW:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenFollowings(null), false);
                break;
            case FOLLOWER:
                MellaTroApplication.getInstance().analytics.sendLog(new OpenFollowers(null), false);
                break;
        }
    }

    // ----- public（内部クラス、Enum等） -----

    public enum Tab {

        FOLLOW,
        FOLLOWER;

        /**
         * A new list on each call; its order defines the tab positions.
         */
        private static List<Tab> tabs() {
            return Arrays.asList(FOLLOW, FOLLOWER);
        }

        private static Tab of(int position) {
            // A position outside 0..1 makes List.get throw IndexOutOfBoundsException.
            return tabs().get(position);
        }

        private static int indexOf(Tab tab) {
            // Example: indexOf(FOLLOWER) is 1; a null tab gives -1.
            return tabs().indexOf(tab);
        }

    }
}
