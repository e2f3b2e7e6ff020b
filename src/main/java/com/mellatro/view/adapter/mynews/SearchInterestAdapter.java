/*
 * Feeds a RecyclerView with one header row followed by one row per recommendation category. init
 * turns a CategorizedRecommendationList into SearchInterestRow entries, and getItemViewType maps
 * each entry's row type to a layout. onBindViewHolder then fills either the header, with its click
 * targets and a total follow count, or a category row with up to three keyword slots and three
 * recommended users. Taps are passed to an optional ClickItemListener, and keyword follow state is
 * read from SelfLogic on every bind rather than stored in the adapter. Until init receives a
 * non-null list, the adapter reports no items.
 */
package com.mellatro.view.adapter.mynews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.comm.dto.CategorizedRecommendationDto;
import com.mellatro.comm.dto.CategorizedRecommendationList;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.common.Logger;
import com.mellatro.logic.SelfLogic;
import com.mellatro.model.UserModel;
import com.mellatro.service.UserService;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.GrayFrameFollowButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchInterestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	// ----------------------------------------------------------------
	// 内部classs
	// ----------------------------------------------------------------

	static final class HeaderViewHolder extends RecyclerView.ViewHolder {
		/**
		 * Header fields are package-visible so the binding class in this package can assign them
		 * directly; the getters below only read them.
		 */
		@BindView(R.id.add_account_container) ViewGroup addAccountContainer;
		@BindView(R.id.add_keyword_container) ViewGroup addKeywordContainer;
		@BindView(R.id.follow_total_count) TextView followTotalCount;
		@BindView(R.id.following_container) ViewGroup followingContainer;
		HeaderViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
		ViewGroup getAddKeywordContainer() {
			return addKeywordContainer;
		}
		ViewGroup getAddAccountContainer() {
			return addAccountContainer;
		}
		ViewGroup getFollowingContainer() {
			return followingContainer;
		}
		TextView getFollowTotalCount() {
			return followTotalCount;
		}
	}

	static final class ContentsViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.category_name) TextView categoryName;
		@BindViews({ R.id.query_container_1, R.id.query_container_2, R.id.query_container_3 })
		List<ViewGroup> queryContainers;
		@BindViews({ R.id.query_1, R.id.query_2, R.id.query_3 })
		List<TextView> queryTextViews;
		@BindViews({ R.id.indicator_1, R.id.indicator_2, R.id.indicator_3 })
		List<ViewGroup> addQueryButtons;
		@BindViews({ R.id.recommend_user_container_1, R.id.recommend_user_container_2, R.id.recommend_user_container_3 })
		List<ViewGroup> recommendUserContainers;
		@BindViews({ R.id.recommend_user_icon_1, R.id.recommend_user_icon_2, R.id.recommend_user_icon_3 })
		List<ImageView> recommendUserIcons;
		@BindViews({ R.id.recommend_user_name_1, R.id.recommend_user_name_2, R.id.recommend_user_name_3 })
		List<TextView> recommendUserNameTextView;
		@BindViews({ R.id.badge_base_1, R.id.badge_base_2, R.id.badge_base_3 })
		List<BadgeView> badgeViews;
		@BindViews({ R.id.recommend_user_title_1, R.id.recommend_user_title_2, R.id.recommend_user_title_3 })
		List<TextView> recommendUserTitleTextViews;
		@BindViews({ R.id.recommend_user_follow_button_1, R.id.recommend_user_follow_button_2, R.id.recommend_user_follow_button_3 })
		List<GrayFrameFollowButton> followButtons;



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
		List<GrayFrameFollowButton> getFollowButtons() {
			return followButtons;
		}
	}

	/**
	 * Callbacks for user taps. Every call site checks the adapter's listener for null first, so
	 * with no listener set, taps do nothing.
	 */
	public interface ClickItemListener {
		void onClickKeyword(QueryDto item);
		/**
		 * Receives the follow state the keyword should move to, computed at tap time as the
		 * opposite of the current SelfLogic state. The no-argument overload below is the header's
		 * add-keyword tap.
		 */
		void onClickAddKeyword(boolean isFollow, QueryDto queryDto);
		void onClickAddKeyword();
		void onClickAddAccount();
		void onClickUser(UserModel user);
		void onClickFollowing();
	}

	@Nullable private ClickItemListener listener;

	public SearchInterestAdapter(@NonNull Context context){
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public void setClickItemListener(@Nullable ClickItemListener listener) {
		this.listener = listener;
	}

	@NonNull
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Position n in the RecyclerView is entry n here. After init, entry 0 is the header and each
	 * later entry wraps one category.
	 */
	private List<SearchInterestRow<CategorizedRecommendationDto>> rowList = new ArrayList<>();

	// ----------------------------------------------------------------
	// Override
	// ----------------------------------------------------------------
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is the RowType ordinal returned by getItemViewType, so HEADER is 0 and CONTENTS
		// is 1 in the enum's declared order. Both sides use ordinal(), so they stay consistent if
		// the enum is reordered.
		if (viewType == SearchInterestRow.RowType.HEADER.ordinal()) {
			return new HeaderViewHolder(inflater.inflate(R.layout.row_search_interest_header, parent, false));
		}else if (viewType == SearchInterestRow.RowType.CONTENTS.ordinal()) {
			return new ContentsViewHolder(inflater.inflate(R.layout.row_search_interest_contents, parent, false));
		}else {
			throw new AndroidRuntimeException("Unknown view type");
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Dispatches on the holder's class rather than the row type. The header ignores position
		// because its content comes from UserService, not from rowList.
		if (holder instanceof HeaderViewHolder) {
			initHeaderView((HeaderViewHolder) holder);
		} else if (holder instanceof ContentsViewHolder) {
			initContentsView((ContentsViewHolder) holder, rowList.get(position));
		} else {
			throw new AndroidRuntimeException("Unknown holder");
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

	// ----------------------------------------------------------------
	// Public Method
	// ----------------------------------------------------------------
	public void clear() {
		// Empties the rows without any change notification, so the screen only catches up on a
		// later notify, such as the one at the end of init.
		rowList.clear();
	}

	public void init(@Nullable CategorizedRecommendationList categorizedList) {
		// A null list is ignored, leaving the existing rows untouched instead of showing an empty
		// list.
		if (categorizedList == null) {
			return;
		}

		rowList.clear();
		// The header is inserted first even if the list has no categories, so getItemCount is at
		// least 1 after init accepts a list.
		rowList.add(new SearchInterestRow<>(SearchInterestRow.RowType.HEADER));

		for (CategorizedRecommendationDto categorizedRecommendation: categorizedList) {
			rowList.add(new SearchInterestRow<>(categorizedRecommendation));
		}

		// Full refresh, because the whole row list was rebuilt.
		notifyDataSetChanged();
	}

	// ----------------------------------------------------------------
	// Private Method
	// ----------------------------------------------------------------
	private void initHeaderView(HeaderViewHolder holder) {
		//キーワード追加
		holder.getAddKeywordContainer().setOnClickListener(view -> {
			if (listener != null) {
				listener.onClickAddKeyword();
			}
		});

		//アカウント追加
		holder.getAddAccountContainer().setOnClickListener(view -> {
			if (listener != null) {
				listener.onClickAddAccount();
			}
		});

		holder.getFollowingContainer().setOnClickListener(view -> {
			if (listener != null) {
				listener.onClickFollowing();
			}
		});

		// The total is followed users plus followed keywords, read fresh on each bind; for
		// example, 4 users and 2 keywords show 6.
		int followTotalCount = UserService.getInstance().getFollowingIds().size() + UserService.getInstance().getFollowingQueryIds().size();

		holder.getFollowTotalCount().setText(context.getString(R.string.search_interest_following_count, followTotalCount));
	}

	private void initContentsView(ContentsViewHolder holder, final SearchInterestRow<CategorizedRecommendationDto> categorizedRow) {
		final CategorizedRecommendationDto data = categorizedRow.getRow();
		// A CONTENTS row with null data leaves a reused holder's views as they were from its
		// previous bind.
		if (data == null) {
			return;
		}

		holder.getCategoryName().setText(data.getCategoryName());

		// There are three fixed slots, indexes 0 to 2, matching the three views bound per list in
		// ContentsViewHolder. Queries or users past the third are not shown. A slot is shown and
		// filled only when its list has an entry at that index.
		for (int count = 0; count < 3; count++) {
			// For example, with 2 queries, slots 0 and 1 are VISIBLE and slot 2 is GONE; with 5
			// users, slots 0 to 2 are filled and the users at indexes 3 and 4 are not shown.
			holder.getQueryContainers().get(count).setVisibility(data.getQueries().size() > count ? View.VISIBLE : View.GONE);
			if (data.getQueries().size() > count) {
				initQueryView(data.getQueries().get(count), holder.getQueryTextViews().get(count), holder.getQueryContainers().get(count));
			}

			//毎回消しておく
			holder.getBadgeViews().get(count).removeAllViews();

			// Badges were already cleared for this slot before the user check, so badges from an
			// earlier bind of a reused holder are not carried over.
			holder.getRecommendUserContainers().get(count).setVisibility(data.getUsers().size() > count ? View.VISIBLE : View.GONE);
			if (data.getUsers().size() > count) {
				initUserView(data.getUsers().get(count), holder.getRecommendUserIcons().get(count),
						holder.getRecommendUserNameTextView().get(count),
						holder.getRecommendUserTitleTextViews().get(count),
						holder.getBadgeViews().get(count),
						holder.getRecommendUserContainers().get(count),
						holder.getFollowButtons().get(count));
			}
		}
	}

	private void initQueryView(@Nullable final QueryDto queryDto, TextView nameText, ViewGroup container) {
		if (queryDto == null) {
			return;
		}

		// Follow state comes from SelfLogic, not from the QueryDto, so a rebind after a tap
		// reflects whatever the listener changed.
		boolean isFollow = SelfLogic.getInstance().isFollowingQuery(queryDto.getId());

		nameText.setText(queryDto.getName());
		// Re-enabled on every bind because a tap disables the container, and a reused holder must
		// not keep that disabled state.
		container.setEnabled(true);
		container.setSelected(isFollow);
		container.setOnClickListener(view -> {
			// Disabling blocks repeat taps until the next bind re-enables the container.
			container.setEnabled(false);
			boolean nextIsFollow = !SelfLogic.getInstance().isFollowingQuery(queryDto.getId());
			if (listener != null) {
				listener.onClickAddKeyword(nextIsFollow, queryDto);
				// The refresh runs only when a listener exists; without one, the container stays
				// disabled until something else rebinds it.
				notifyDataSetChanged();
			}
		});
		// Passes the selected flag just set from isFollow, so the icons and background match the
		// current follow state.
		updateQueryButton(container, container.isSelected());
	}

	/**
	 * Walks the direct children and, one level deeper, the children of any FrameLayout child,
	 * setting each one's selected flag. An ImageView inside such a FrameLayout gets
	 * ic_check_small_black tinted ZEBRABLACK when selected, or ic_add_small_blue tinted
	 * NP_BLUE_ACCENT otherwise. Views nested any deeper are not visited.
	 */
	private void updateQueryButton(ViewGroup addContainer, boolean isSelected) {
		for (int i = 0; i < addContainer.getChildCount(); i++) {
			View addChildView = addContainer.getChildAt(i);
			addChildView.setSelected(isSelected);
			if (addContainer.getChildAt(i) instanceof FrameLayout) {
				for (int j = 0; j < ((FrameLayout) addChildView).getChildCount(); j++) {
					View buttonChild = ((FrameLayout) addChildView).getChildAt(j);
					buttonChild.setSelected(isSelected);
					if (buttonChild instanceof ImageView) {
						Drawable drawable = isSelected
								? ContextCompat.getDrawable(context, R.drawable.ic_check_small_black)
								: ContextCompat.getDrawable(context, R.drawable.ic_add_small_blue);
						if (isSelected) {
							DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.ZEBRABLACK));
						}
						else {
							DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.NP_BLUE_ACCENT));
						}
						((ImageView) buttonChild).setImageDrawable(drawable);
					}
				}
			}
		}
		// The background switches between the two bordered resources to match the selected flag.
		if (isSelected) {
			addContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_white_gray));
		}
		else {
			addContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_radius_4dp_stroke_border_comment_pick_dialog));
		}
	}

	private void initUserView(@Nullable final UserModel user, ImageView icon, TextView username, TextView userTitle, BadgeView badgeView, ViewGroup container, GrayFrameFollowButton followButton) {
		if (user == null) {
			return;
		}

		// The icon URL is derived from the user's inner user object, and generateHeaders builds
		// the request headers that go with that URL to the image binding.
		String url = UrlUtils.convertUserIconUrl(user.getUser(), false, false, false);
		Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);
		BindingConversions.bindImageUrl(icon, url, true, false, Priority.NORMAL, null, null, null, headers, null, null, null, null, null, null, false, null);
		Logger.v("画像表示");
		username.setText(user.getDisplayName());
		userTitle.setText(user.getDisplayTitle());
		// Badges are added into a BadgeView that initContentsView has just emptied.
		badgeView.setBadges(user.getBadges());

		// Tapping anywhere on the slot container reports this user to the listener.
		container.setOnClickListener(view -> {
			if (listener != null) {
				listener.onClickUser(user);
			}
		});

		followButton.setUser(user, FollowAt.RECOMMENDATION);
	}
}
