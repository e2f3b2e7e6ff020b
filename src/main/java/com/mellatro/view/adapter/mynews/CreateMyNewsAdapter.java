/*
 * Builds the screen list for choosing keywords and users to follow: one header row, one row per
 * recommended category with up to three keywords and three users, and rows for users picked as
 * follows. All follow choices live in the shared TemporaryFollowLogic singleton. init seeds it
 * from the user's current follows, the bind methods read it to mark buttons selected, and the
 * click listeners move ids between its follow and unfollow sets. After each change the listener
 * receives the remaining counts, and getRequestDto turns the sets into a request holding only real
 * changes. Call init before the setFollowUser methods, because init clears both the rows and the
 * cache.
 */
package com.mellatro.view.adapter.mynews;

import static com.mellatro.view.adapter.mynews.CreateMyNewsRow.RowType.CONTENTS;
import static com.mellatro.view.adapter.mynews.CreateMyNewsRow.RowType.FOLLOW;
import static com.mellatro.view.adapter.mynews.CreateMyNewsRow.RowType.FOLLOW_HEADER;
import static com.mellatro.view.adapter.mynews.CreateMyNewsRow.RowType.HEADER;

import android.content.Context;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.comm.dto.CategorizedRecommendationDto;
import com.mellatro.comm.dto.CategorizedRecommendationList;
import com.mellatro.comm.dto.MultiFollowRequestDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.TemporaryFollowLogic;
import com.mellatro.model.UserModel;
import com.mellatro.service.UserService;
import com.mellatro.util.HtmlUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.view.adapter.mynews.CreateMyNewsRow.RowType;
import com.mellatro.view.widget.BadgeView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateMyNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. A position in this list is the adapter position, and each row's
     * RowType ordinal is its view type.
     */
    private List<CreateMyNewsRow<CategorizedRecommendationDto>> rowList = new ArrayList<>();
    /**
     * May stay null, in which case notifyStatusUpdated skips the callback.
     */
    private CreateMyNewsListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Picks between the feed and non-feed header strings in initHeaderView.
     */
    private boolean fromFeed;

    public CreateMyNewsAdapter(Context context, boolean fromFeed) {
        this.context = context;
        this.fromFeed = fromFeed;
        inflater = LayoutInflater.from(context);
    }

    public void setCreateMynewsListener(CreateMyNewsListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the RowType ordinal returned by getItemViewType, and each ordinal maps to
        // one layout and holder class. Any other value throws.
        if (viewType == RowType.HEADER.ordinal()) {
            return new HeaderViewHolder(
                    inflater.inflate(R.layout.row_create_mynews_header, parent, false));
        } else if (viewType == RowType.CONTENTS.ordinal()) {
            return new ContentsViewHolder(
                    inflater.inflate(R.layout.row_create_mynews_contents, parent, false));
        } else if (viewType == RowType.FOLLOW_HEADER.ordinal()) {
            return new FollowHeaderViewHolder(
                    inflater.inflate(R.layout.row_create_mynews_follow_header, parent, false));
        } else if (viewType == RowType.FOLLOW.ordinal()) {
            return new FollowViewHolder(
                    inflater.inflate(R.layout.row_create_mynews_follow, parent, false));
        } else {
            throw new AndroidRuntimeException(("Unknown view type"));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the row's type.
        // Only the header binding needs no row data.
        if (holder instanceof HeaderViewHolder) {
            initHeaderView((HeaderViewHolder) holder);
        } else if (holder instanceof ContentsViewHolder) {
            initContentsView((ContentsViewHolder) holder, rowList.get(position));
        } else if (holder instanceof FollowHeaderViewHolder) {
            initFollowHeaderView((FollowHeaderViewHolder) holder, rowList.get(position));
        } else if (holder instanceof FollowViewHolder) {
            initFollowView((FollowViewHolder) holder, rowList.get(position));
        } else if (holder instanceof QueriesViewHolder) {
            initQueriesView((QueriesViewHolder) holder, rowList.get(position));
        } else {
            throw new AndroidRuntimeException(("Unknown holder"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rowList.get(position).getRowType().ordinal();
    }

    @Override
    public int getItemCount() {
        return rowList.size();
    }

    /**
     * Empties the rows and the shared follow cache without notifying the RecyclerView. init calls
     * updateFooterStatus afterwards; any other caller must notify the view itself.
     */
    public void clear() {
        rowList.clear();
        TemporaryFollowLogic.getInstance().clearCache();
    }

    public void init(CategorizedRecommendationList list) {
        // A null list returns early and leaves the existing rows and cache untouched.
        if (list == null) {
            return;
        }
        clear();

        // Seeds the temporary follow sets with ids the user already follows, so those items show
        // as selected. getRequestDto later drops them as unchanged when SelfLogic also reports
        // them followed. Example: query 7 is already followed, so 7 enters the follow set and its
        // button is selected, but 7 is left out of the request.
        for (Integer query : UserService.getInstance().getFollowingQueryIds()) {
            TemporaryFollowLogic.getInstance().getFollowQueryIds().add(query);
        }
        for (Integer user : UserService.getInstance().getFollowingIds()) {
            TemporaryFollowLogic.getInstance().getFollowUserIds().add(user);
        }

        // One header row comes first, then one CONTENTS row per category in the list's order. An
        // empty list yields only the header.
        rowList.add(new CreateMyNewsRow.Builder()
                .rowType(HEADER)
                .build());
        for (CategorizedRecommendationDto recommendation : list) {
            rowList.add(new CreateMyNewsRow.Builder()
                    .rowType(CONTENTS)
                    .row(recommendation)
                    .build());
        }
        updateFooterStatus();
    }

    /**
     * Sends the remaining counts to the listener first, then redraws every row.
     */
    public void updateFooterStatus() {
        notifyStatusUpdated();
        notifyDataSetChanged();
    }

    /**
     * Pre-selects the user by adding their id to the follow set, then appends a follow header and
     * the user's row. Each call adds its own header, so two calls produce two headers.
     */
    public void setFollowUser(UserModel user) {
        if (user == null) {
            return;
        }
        TemporaryFollowLogic.getInstance().getFollowUserIds().add(user.getUser());
        rowList.add(new CreateMyNewsRow.Builder()
                .rowType(FOLLOW_HEADER)
                .build());
        rowList.add(new CreateMyNewsRow.Builder()
                .rowType(FOLLOW)
                .user(user)
                .build());
        updateFooterStatus();
    }

    /**
     * Appends one header, then one pre-selected FOLLOW row per user. An empty list still adds the
     * header.
     */
    public void setFollowUser(List<UserModel> users) {
        if (users == null) {
            return;
        }
        rowList.add(new CreateMyNewsRow.Builder()
                .rowType(FOLLOW_HEADER)
                .build());
        for (UserModel user : users) {
            TemporaryFollowLogic.getInstance().getFollowUserIds().add(user.getUser());
            rowList.add(new CreateMyNewsRow.Builder()
                    .rowType(FOLLOW)
                    .user(user)
                    .build());
        }
        updateFooterStatus();
    }

    /**
     * Returns null when TemporaryFollowLogic reports that a timeline cannot be created yet.
     * Otherwise it keeps only ids whose state differs from SelfLogic: follow ids not yet followed
     * and unfollow ids currently followed. Example: follow set {3, 8} with 3 already followed, and
     * unfollow set {5} with 5 not followed, gives a follow list of [8] and an empty unfollow list.
     */
    public MultiFollowRequestDto getRequestDto() {
        if (!TemporaryFollowLogic.getInstance().isEnableCreateTimeline(context)) {
            return null;
        }
        // 既にフォロー済みの要素は取り除く
        Set<Integer> followQueryIds = new HashSet<>();
        for (Integer queryId : TemporaryFollowLogic.getInstance().getFollowQueryIds()) {
            if (!SelfLogic.getInstance().isFollowingQuery(queryId)) {
                followQueryIds.add(queryId);
            }
        }
        Set<Integer> unfollowQueryIds = new HashSet<>();
        for (Integer queryId : TemporaryFollowLogic.getInstance().getUnfollowQueryIds()) {
            if (SelfLogic.getInstance().isFollowingQuery(queryId)) {
                unfollowQueryIds.add(queryId);
            }
        }

        Set<Integer> followUserIds = new HashSet<>();
        for (Integer userId : TemporaryFollowLogic.getInstance().getFollowUserIds()) {
            if (!SelfLogic.getInstance().isFollowing(userId)) {
                followUserIds.add(userId);
            }
        }
        Set<Integer> unfollowUserIds = new HashSet<>();
        for (Integer userId : TemporaryFollowLogic.getInstance().getUnfollowUserIds()) {
            if (SelfLogic.getInstance().isFollowing(userId)) {
                unfollowUserIds.add(userId);
            }
        }


        // Collections.list over an enumeration copies each set into an ArrayList. The order is the
        // HashSet's iteration order, not the order of clicks.
        return new MultiFollowRequestDto(Collections.list(Collections.enumeration(followQueryIds)),
                Collections.list(Collections.enumeration(unfollowQueryIds)),
                Collections.list(Collections.enumeration(followUserIds)),
                Collections.list(Collections.enumeration(unfollowUserIds)));
    }

    private void initHeaderView(HeaderViewHolder holder) {
        // Titles go through HtmlUtils.fromHtml so that markup in the string resources is rendered;
        // subtitles are set as plain strings.
        if (fromFeed) {
            holder.getTitle().setText(HtmlUtils.fromHtml(context.getString(R.string.create_mynews_feed_header_title)));
            holder.getSubTitle().setText(context.getString(R.string.create_mynews_feed_header_sub_title));
        } else {
            holder.getTitle().setText(HtmlUtils.fromHtml(context.getString(R.string.create_mynews_header_title)));
            holder.getSubTitle().setText(context.getString(R.string.create_mynews_header_sub_title));
        }
    }

    private void initContentsView(ContentsViewHolder holder, CreateMyNewsRow<CategorizedRecommendationDto> row) {
        CategorizedRecommendationDto categorizedRecommendation = row.getRow();
        // A CONTENTS row without data leaves the recycled holder showing whatever it last
        // displayed.
        if (categorizedRecommendation == null) {
            return;
        }

        holder.getCategoryName().setText(categorizedRecommendation.getCategoryName());

        // TODO 現在3つまでの想定
        for (int i = 0; i < 3; i++) {
            // Slots beyond the category's query or user count are hidden with GONE, so they take
            // no space. Example: 2 queries and 1 user show query slots 0 and 1 and user slot 0,
            // while query slot 2 and user slots 1 and 2 are GONE. Items past the third are never
            // shown.
            if (categorizedRecommendation.getQueries().size() > i) {
                holder.getQueryContainers().get(i).setVisibility(View.VISIBLE);
                initQueryView(categorizedRecommendation.getQueries().get(i),
                        holder.getQueryTextViews().get(i),
                        holder.getQueryContainers().get(i),
                        holder.getAddQueryButtons().get(i));
            } else {
                holder.getQueryContainers().get(i).setVisibility(View.GONE);
            }

            // テンプレート使いまわしてるから排除しておく
            holder.getBadgeViews().get(i).removeAllViews();

            // The badges of each slot are cleared above even when the slot is hidden, and
            // initUserView clears them again before adding new ones.
            if (categorizedRecommendation.getUsers().size() > i) {
                holder.getRecommendUserContainers().get(i).setVisibility(View.VISIBLE);
                initUserView(categorizedRecommendation.getUsers().get(i),
                        holder.getRecommendUserContainers().get(i),
                        holder.getRecommendUserIcons().get(i),
                        holder.getRecommendUserNameTextView().get(i),
                        holder.getRecommendUserTitleTextViews().get(i),
                        holder.getBadgeViews().get(i),
                        holder.getRecommendUserAddButtons().get(i));
            } else {
                holder.getRecommendUserContainers().get(i).setVisibility(View.GONE);
            }
        }
    }

    private void initFollowHeaderView(FollowHeaderViewHolder holder, CreateMyNewsRow<CategorizedRecommendationDto> row) {
    }

    /**
     * Reuses initUserView for the single-user holder, so the follow state comes from the shared
     * follow set just as it does in category rows.
     */
    private void initFollowView(FollowViewHolder holder, CreateMyNewsRow<CategorizedRecommendationDto> row) {
        initUserView(row.getUser(),
                holder.getFollowUserContainer(),
                holder.getUserIcon(),
                holder.getUserName(),
                holder.getUserTitle(),
                holder.getBadgeView(),
                holder.getFollowButton());
    }

    /**
     * Unlike category rows, missing slots become INVISIBLE, which keeps their space so the row
     * height stays fixed. row.getQueries() must not be null, since its size is read on every pass.
     */
    private void initQueriesView(QueriesViewHolder holder, CreateMyNewsRow<CategorizedRecommendationDto> row) {
        List<QueryDto> queries = row.getQueries();
        for (int i = 0; i < 3; i++) {
            if (i < queries.size()) {
                holder.queryContainers.get(i).setVisibility(View.VISIBLE);
                initQueryView(queries.get(i),
                        holder.queryTextViews.get(i),
                        holder.queryContainers.get(i),
                        holder.addQueryButtons.get(i));
            } else {
                holder.queryContainers.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initQueryView(QueryDto query,
                               TextView queryTextView,
                               ViewGroup queryContainer,
                               ViewGroup addQueryButton) {
        // A null query returns before any listener is set, so the slot keeps the listeners from
        // its previous binding.
        if (query == null) {
            return;
        }
        // Selection comes from the temporary follow set, not from server state, so toggles made on
        // this screen survive rebinding when a row scrolls back into view.
        boolean isFollow = TemporaryFollowLogic.getInstance().getFollowQueryIds().contains(query.getId());
        queryTextView.setText(query.getName());

        queryContainer.setSelected(isFollow);
        // The container and the button each get their own listener over the same query, button and
        // container, so tapping either one flips both together.
        queryContainer.setOnClickListener(new OnClickToggleKeywordListener(query, addQueryButton, queryContainer));

        addQueryButton.setSelected(isFollow);
        addQueryButton.setOnClickListener(new OnClickToggleKeywordListener(query, addQueryButton, queryContainer));

        // queryContainer.isSelected() equals isFollow here, since it was set just above.
        updateButton(addQueryButton, queryContainer.isSelected());
    }

    private void initUserView(UserModel user,
                              ViewGroup userContainer,
                              ImageView userIcon,
                              TextView userName,
                              TextView userTitle,
                              BadgeView userBadge,
                              ViewGroup followButton) {
        // A null user returns early, leaving the slot's old content and listeners in place.
        if (user == null) {
            return;
        }
        ImageUtils.getInstance().loadRoundedUserIcon(userIcon, user.getUser());
        userName.setText(user.getDisplayName());
        userTitle.setText(user.getDisplayTitle());

        // Badge children from an earlier binding of this reused view are dropped before setBadges
        // adds the current user's badges.
        userBadge.removeAllViews();
        userBadge.setBadges(user.getBadges());
        // Tapping anywhere in the user area toggles the same follow state as the button, because
        // both listeners read and flip the button's selection.
        userContainer.setOnClickListener(new OnClickToggleUserListener(user, followButton));

        followButton.setSelected(TemporaryFollowLogic.getInstance().getFollowUserIds().contains(user.getUser()));
        updateButton(followButton, followButton.isSelected());
        followButton.setOnClickListener(new OnClickToggleUserListener(user, followButton));
    }

    /**
     * Copies the follow state onto each direct child of parent. Every child's selected flag is
     * set, and ImageView children show a white check when followed or a plus in the blue accent
     * colour otherwise. Grandchildren are not touched.
     */
    private void updateButton(ViewGroup parent, boolean isFollow) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            child.setSelected(isFollow);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageDrawable(isFollow ?
                        ImageUtils.buildDrawable(context, R.drawable.ic_check, R.color.white) :
                        ImageUtils.buildDrawable(context, R.drawable.ic_plus_keyworadadd_empty, R.color.NP_BLUE_ACCENT));
            }
        }
    }

    private void notifyStatusUpdated() {
        if (listener != null) {
            // The remaining counts are computed by TemporaryFollowLogic with the context, so they
            // reflect the follow sets as they stand now.
            listener.onUpdate(TemporaryFollowLogic.getInstance().getRestFollowCount(context),
                    TemporaryFollowLogic.getInstance().getRestQueryCount(context));
        }
    }

    /**
     * Called after each change with the remaining counts: onUpdate's first argument is the user
     * count and the second the keyword count.
     */
    public interface CreateMyNewsListener {
        void onUpdate(int restFollowCount, int restKeywordCount);

        void onClickKeyword(QueryDto query);

        void onClickUser(UserModel user);
    }


    /**
     * Click handler for a keyword slot. The button's selected flag holds the current state, and
     * both the button and the container are flipped.
     */
    private final class OnClickToggleKeywordListener implements View.OnClickListener {

        private final QueryDto query;
        private final ViewGroup button;
        private final ViewGroup container;

        OnClickToggleKeywordListener(QueryDto query, ViewGroup button, ViewGroup container) {
            this.query = query;
            this.button = button;
            this.container = container;
        }

        @Override
        public void onClick(View v) {
            // After this click the query id sits in exactly one of the follow and unfollow sets.
            // Example: unselected query 5 becomes selected, is added to follow and removed from
            // unfollow; the next click reverses this. getRequestDto then sends 5 as an unfollow
            // only if SelfLogic reports it followed.
            boolean selected = !button.isSelected();
            button.setSelected(selected);
            container.setSelected(selected);
            if (selected) {
                TemporaryFollowLogic.getInstance().getFollowQueryIds().add(query.getId());
                TemporaryFollowLogic.getInstance().getUnfollowQueryIds().remove(query.getId());
            } else {
                TemporaryFollowLogic.getInstance().getFollowQueryIds().remove(query.getId());
                TemporaryFollowLogic.getInstance().getUnfollowQueryIds().add(query.getId());
            }
            updateButton(button, selected);
            // The listener sees the new remaining counts on every toggle, without a full redraw.
            notifyStatusUpdated();
        }
    }

    /**
     * Toggles a user's follow state from either the user area or the follow button. Only the
     * button's selected flag changes; the container stays as it is.
     */
    private final class OnClickToggleUserListener implements View.OnClickListener {

        private final ViewGroup button;
        private final UserModel user;

        OnClickToggleUserListener(UserModel user, ViewGroup button) {
            this.user = user;
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            // After this click the user's id sits in exactly one of the follow and unfollow sets.
            boolean isFollowing = !button.isSelected();
            button.setSelected(isFollowing);

            if (isFollowing) {
                TemporaryFollowLogic.getInstance().getFollowUserIds().add(user.getUser());
                TemporaryFollowLogic.getInstance().getUnfollowUserIds().remove(user.getUser());
            } else {
                TemporaryFollowLogic.getInstance().getFollowUserIds().remove(user.getUser());
                TemporaryFollowLogic.getInstance().getUnfollowUserIds().add(user.getUser());
            }
            updateButton(button, button.isSelected());
            notifyStatusUpdated();
        }
    }

    /**
     * Holder for the intro row. ButterKnife.bind fills the fields through the binding class, which
     * writes them directly, so they cannot be private.
     */
    final static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sub_title)
        TextView subTitle;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        TextView getTitle() {
            return title;
        }

        TextView getSubTitle() {
            return subTitle;
        }
    }

    /**
     * Holder for the header placed before the followed-user rows.
     */
    final static class FollowHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_name)
        TextView categoryName;

        FollowHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one followed user; its getters hand the six views to initUserView.
     */
    final static class FollowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.follow_user_container)
        ViewGroup followUserContainer;
        @BindView(R.id.follow_user_icon)
        ImageView userIcon;
        @BindView(R.id.follow_user_name)
        TextView userName;
        @BindView(R.id.follow_user_title)
        TextView userTitle;
        @BindView(R.id.badge)
        BadgeView badge;
        @BindView(R.id.follow_user_add_button)
        ViewGroup followButton;

        FollowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        ViewGroup getFollowUserContainer() {
            return followUserContainer;
        }

        ImageView getUserIcon() {
            return userIcon;
        }

        TextView getUserName() {
            return userName;
        }

        TextView getUserTitle() {
            return userTitle;
        }

        BadgeView getBadgeView() {
            return badge;
        }

        ViewGroup getFollowButton() {
            return followButton;
        }
    }

    /**
     * Holder for a category row. Each list holds three slot views, and index i in every list
     * belongs to slot i.
     */
    final static class ContentsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.category_name)
        TextView categoryName;
        @BindViews({R.id.query_container_1, R.id.query_container_2, R.id.query_container_3})
        List<ViewGroup> queryContainers;
        @BindViews({R.id.query_1, R.id.query_2, R.id.query_3})
        List<TextView> queryTextViews;
        @BindViews({R.id.add_query_1, R.id.add_query_2, R.id.add_query_3})
        List<ViewGroup> addQueryButtons;
        @BindViews({R.id.recommend_user_container_1, R.id.recommend_user_container_2, R.id.recommend_user_container_3})
        List<ViewGroup> recommendUserContainers;
        @BindViews({R.id.recommend_user_icon_1, R.id.recommend_user_icon_2, R.id.recommend_user_icon_3})
        List<ImageView> recommendUserIcons;
        @BindViews({R.id.recommend_user_name_1, R.id.recommend_user_name_2, R.id.recommend_user_name_3})
        List<TextView> recommendUserNameTextView;
        @BindViews({R.id.badge_base_1, R.id.badge_base_2, R.id.badge_base_3})
        List<BadgeView> badgeViews;
        @BindViews({R.id.recommend_user_title_1, R.id.recommend_user_title_2, R.id.recommend_user_title_3})
        List<TextView> recommendUserTitleTextViews;
        @BindViews({R.id.recommend_user_add_button_1, R.id.recommend_user_add_button_2, R.id.recommend_user_add_button_3})
        List<ViewGroup> recommendUserAddButtons;

        ContentsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        TextView getCategoryName() {
            return categoryName;
        }

        List<ViewGroup> getQueryContainers() {
            return queryContainers;
        }

        List<TextView> getQueryTextViews() {
            return queryTextViews;
        }

        List<ViewGroup> getAddQueryButtons() {
            return addQueryButtons;
        }

        List<ViewGroup> getRecommendUserContainers() {
            return recommendUserContainers;
        }

        List<ImageView> getRecommendUserIcons() {
            return recommendUserIcons;
        }

        List<TextView> getRecommendUserNameTextView() {
            return recommendUserNameTextView;
        }

        List<BadgeView> getBadgeViews() {
            return badgeViews;
        }

        List<TextView> getRecommendUserTitleTextViews() {
            return recommendUserTitleTextViews;
        }

        List<ViewGroup> getRecommendUserAddButtons() {
            return recommendUserAddButtons;
        }
    }

    /**
     * Holder with three keyword slots whose fields initQueriesView reads directly.
     */
    final static class QueriesViewHolder extends RecyclerView.ViewHolder {

        @BindViews({R.id.query_container_1, R.id.query_container_2, R.id.query_container_3})
        List<ViewGroup> queryContainers;
        @BindViews({R.id.query_1, R.id.query_2, R.id.query_3})
        List<TextView> queryTextViews;
        @BindViews({R.id.add_query_1, R.id.add_query_2, R.id.add_query_3})
        List<ViewGroup> addQueryButtons;

        QueriesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
