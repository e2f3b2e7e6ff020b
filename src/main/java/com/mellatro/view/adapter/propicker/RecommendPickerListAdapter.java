/*
 * Binds a list of sectioned rows, where each row is either a section header or a category cell
 * holding a horizontally paged strip of recommended users, two per page. getView reuses a row
 * holder, installs a scroll listener and hands the item to updateSectionHeader or updateCell.
 * updateCell orders the users, reuses per-user item holders stored in the row holder, groups them
 * into page containers and restores the strip's saved scroll. The scroll offset and page of each
 * row are kept in two SparseIntArrays keyed by list position, so a recycled view returns to where
 * that row was left.
 */
package com.mellatro.view.adapter.propicker;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.comm.dto.RecommendedUserCategorizedDto;
import com.mellatro.common.Logger;
import com.mellatro.logic.SelfLogic;
import com.mellatro.logic.listener.OnPickerSelectedListener;
import com.mellatro.model.RecommendPickerSectionFooter;
import com.mellatro.model.RecommendPickerSectionHeader;
import com.mellatro.model.SectionedModel;
import com.mellatro.model.UserModel;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.DisplayUtils;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;
import com.mellatro.util.message.FollowAt;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.BlueFrameFollowButton;
import com.mellatro.view.widget.FollowAllButton;
import com.mellatro.view.widget.ObservableHorizontalScrollViewPager;
import com.mellatro.view.widget.PageControl;
import com.mellatro.view.widget.recommend.RecommendPickerContainerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RecommendPickerListAdapter extends ArrayAdapter<SectionedModel<RecommendPickerSectionHeader, RecommendedUserCategorizedDto, RecommendPickerSectionFooter>> {
    /**
     * Number of users placed in one page container; the page count, each user's page and the
     * container lookup all divide by it.
     */
    private static final int RECOMMEND_PICKER_COLUMN_ITEM_COUNT = 2;

    private LayoutInflater inflater;
    private OnPickerSelectedListener selectedListener;

    /**
     * Last horizontal scroll offset recorded for each row position, read back by updateCell; a row
     * that was never scrolled reads 0.
     */
    private SparseIntArray positions = new SparseIntArray();
    /**
     * Last page index recorded for each row position, written together with positions by the
     * scroll listener.
     */
    private SparseIntArray pagePositions = new SparseIntArray();

    public RecommendPickerListAdapter(Context context, List<SectionedModel<RecommendPickerSectionHeader, RecommendedUserCategorizedDto, RecommendPickerSectionFooter>> list) {
        super(context, R.layout.row_recommend_picker, list);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Receives clicks on single user views; it is read when a click happens, not when the row is
     * bound.
     */
    public void setPickerSelectedListener(OnPickerSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        RecommendPickerRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_recommend_picker, parent, false);
            holder = new RecommendPickerRowHolder();

            holder.sectionHeader = (ViewGroup) convertView.findViewById(R.id.section_header);
            holder.sectionSmallHeader = (ViewGroup) convertView.findViewById(R.id.section_small_header);
            holder.sectionTitle = (TextView) convertView.findViewById(R.id.section_title);
            holder.sectionDescription = (TextView) convertView.findViewById(R.id.section_description);
            holder.sectionSmallTitle = (TextView) convertView.findViewById(R.id.section_small_title);

            holder.sectionFooterTopLine = convertView.findViewById(R.id.section_footer_top_line);
            holder.sectionFooter = convertView.findViewById(R.id.section_footer);

            holder.categoryLabel = (TextView) convertView.findViewById(R.id.picker_category);
            holder.followAllButton = (FollowAllButton) convertView.findViewById(R.id.follow_all_btn);
            holder.pickerListLayout = (LinearLayout) convertView.findViewById(R.id.picker_list);
            holder.cell = (LinearLayout) convertView.findViewById(R.id.cell_container);
            holder.header = (ImageView) convertView.findViewById(com.mellatro.legacy.R.id.header);
            holder.pageControl = (PageControl) convertView.findViewById(R.id.page_control);
            holder.scrollView = (ObservableHorizontalScrollViewPager) convertView.findViewById(R.id.horizontal_container);

            convertView.setTag(holder);
        } else {
            holder = (RecommendPickerRowHolder) convertView.getTag();
        }
        // On every bind the container list is replaced and the strip emptied, so page containers
        // are rebuilt each time while the item holders in recommendPickers survive across binds.
        holder.scrollView.setTag(position);
        holder.containerViewList = new ArrayList<>();
        holder.pickerListLayout.removeAllViews();

        final RecommendPickerRowHolder lambdaHolder = holder;
        // The listener captures this bind's position, so a recycled scroll view records under the
        // row it currently shows. The page is the offset rounded to the nearest item width: with
        // width 300, offset 140 gives floor(290/300)=0 and offset 160 gives floor(310/300)=1.
        // While the strip is empty or no width has been reported, the page control is held at 0
        // and nothing is recorded.
        holder.scrollView.setScrollListener((scrollView, currentX, currentY, oldX, oldY) -> {
            int viewWidth = lambdaHolder.scrollView.getItemWidth();
            if (lambdaHolder.pickerListLayout.getChildCount() > 0 && viewWidth > 0) {
                int page = (int) Math.floor((currentX + viewWidth * 0.5) / viewWidth);
                lambdaHolder.pageControl.setPage(page);
                positions.append(position, currentX);
                pagePositions.append(position, page);
            } else {
                lambdaHolder.pageControl.setPage(0);
            }
        });

        SectionedModel<RecommendPickerSectionHeader, RecommendedUserCategorizedDto, RecommendPickerSectionFooter> model = getItem(position);

        // Only Header and Value items change the row: a header hides the user cell, and a value
        // hides both header variants and shows the cell.
        if (model != null && model.getType() == SectionedModel.Type.Header) {
            updateSectionHeader(holder, model.getHeader());
            holder.cell.setVisibility(View.GONE);

        } else if (model != null && model.getType() == SectionedModel.Type.Value) {
            updateCell(position, holder, model.getValue(), parent);
            holder.sectionHeader.setVisibility(View.GONE);
            holder.sectionSmallHeader.setVisibility(View.GONE);
            holder.cell.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private void updateSectionHeader(RecommendPickerRowHolder holder,
                                     RecommendPickerSectionHeader header) {
        // A non-blank description selects the large header with title and description; otherwise
        // the small header shows the title alone.
        if (StringUtils.isNotBlank(header.getDescription())) {
            holder.sectionSmallHeader.setVisibility(View.GONE);
            holder.sectionHeader.setVisibility(View.VISIBLE);

            holder.sectionTitle.setText(header.getTitle());
            holder.sectionDescription.setText(header.getDescription());
        } else {
            holder.sectionSmallHeader.setVisibility(View.VISIBLE);
            holder.sectionHeader.setVisibility(View.GONE);
            holder.sectionSmallTitle.setText(header.getTitle());
        }
    }

    /**
     * Shuffles a copy, so the DTO's own list keeps its original order.
     */
    private List<UserModel> shuffle(List<UserModel> originalUserModels) {
        List<UserModel> shuffledList = new ArrayList<>(originalUserModels);
        Collections.shuffle(shuffledList);
        return shuffledList;
    }

    /**
     * 未フォローの人を左に配置する.
     */
    private List<UserModel> raiseNotFollowing(List<UserModel> originalUserModels) {
        // Stable partition that drops null entries and puts users who are not followed ahead of
        // followed ones, each group keeping its order: [A followed, B, C followed, D] becomes [B,
        // D, A, C].
        List<UserModel> models = new ArrayList<>();
        List<UserModel> followings = new ArrayList<>();
        List<UserModel> not = new ArrayList<>();

        for (UserModel model : originalUserModels) {
            if (model == null) {
                continue;
            }

            if (SelfLogic.getInstance().isFollowing(model.getUser())) {
                followings.add(model);
            } else {
                not.add(model);
            }
        }
        models.addAll(not);
        models.addAll(followings);
        return models;
    }

    /**
     * Followerをすでにすべてフォローしている場合のみにtrue
     */
    private boolean isAllFollowing(List<UserModel> originalUserModels) {
        // An empty list returns true, since no user fails the check.
        for (UserModel model : originalUserModels) {
            if (!SelfLogic.getInstance().isFollowing(model.getUser())) {
                return false;
            }
        }
        return true;
    }

    private void updateCell(int row, RecommendPickerRowHolder holder, RecommendedUserCategorizedDto dto, ViewGroup parent) {
        holder.categoryLabel.setText(dto.getDisplayName());

        List<UserModel> originalUserModels;
        // Unless the DTO disables rearranging, the order is random but with users who are not
        // followed first; a null user list becomes empty, which yields zero pages and no
        // containers.
        if (dto.getRecommendedUsers() != null) {
            originalUserModels = dto.disablesRearrangeOrder() ?
                    dto.getRecommendedUsers()
                    :
                    raiseNotFollowing(shuffle(dto.getRecommendedUsers()));
        } else {
            originalUserModels = new ArrayList<>(); // dtoからnullの可能性がある
        }

        // Pages round up: 5 users give ceil(2.5)=3 pages, the last holding one user, and 0 users
        // give 0.
        final int pageCount = (int) Math.ceil(originalUserModels.size() / (double) RECOMMEND_PICKER_COLUMN_ITEM_COUNT);
        // container create
        for (int i = 0; i < originalUserModels.size(); i++) {
            final int index = i;
            UserModel model = originalUserModels.get(index);

            RecommendPickerListItemHolder itemHolder;
            // Item holders are cached by index on the row holder and inflated only when this row
            // has more users than any earlier bind of the same view.
            if (holder.recommendPickers == null) {
                holder.recommendPickers = new ArrayList<>();
            }
            if (holder.recommendPickers.size() <= index) {
                itemHolder = new RecommendPickerListItemHolder();
                itemHolder.pickerView = (LinearLayout) inflater.inflate(R.layout.view_recommend_picker_list, parent, false);
                itemHolder.face = (ImageView) itemHolder.pickerView.findViewById(R.id.picker_image);
                itemHolder.name = (TextView) itemHolder.pickerView.findViewById(R.id.picker_name);
                itemHolder.profile = (TextView) itemHolder.pickerView.findViewById(R.id.picker_profile);
                itemHolder.border = itemHolder.pickerView.findViewById(R.id.border);
                itemHolder.gap = itemHolder.pickerView.findViewById(R.id.gap);
                itemHolder.followBtn = (BlueFrameFollowButton) itemHolder.pickerView.findViewById(R.id.follow_btn);
                itemHolder.badges = (BadgeView) itemHolder.pickerView.findViewById(R.id.badges);

                holder.recommendPickers.add(itemHolder);
            } else {
                itemHolder = holder.recommendPickers.get(index);
            }

            // The follow button gets the user, permission and category for its own requests, and
            // its activated state mirrors whether the current user already follows them.
            itemHolder.followBtn.setUser(model.getUser(),
                    model.getPermitted(),
                    dto.getRecommendedUserCategoryId(),
                    FollowAt.RECOMMENDED_PICKER);
            itemHolder.followBtn.setActivated(SelfLogic.getInstance().isFollowing(model.getUser()));
            // The lambda captures this index's model, so a click forwards that user to
            // selectedListener.
            itemHolder.pickerView.setOnClickListener(v -> selectedListener.onClick(v, model.getUser()));

            // The icon URL and the request headers for that URL are built together and passed to
            // the image binding.
            String url = UrlUtils.convertUserIconUrl(model.getUser(), true, false, false);
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);
            BindingConversions.bindImageUrl(itemHolder.face, url, true, false, Priority.NORMAL,
                    null, null, null, headers,
                    null, null, null, null, null, null, false, null);
            Logger.d("Glide4対応");
            itemHolder.name.setText(model.getDisplayName());

            // Old badge views are removed first because the item holder may still show badges from
            // another user.
            itemHolder.badges.removeAllViews();
            itemHolder.badges.setBadges(model.getBadges());
            itemHolder.profile.setText(toProfileLabel(model));

            // cell create
            final LinearLayout cell;
            // Index i falls on 1-based page ceil((i+1)/2) in slot i%2: indices 0 and 1 are page 1,
            // 2 and 3 page 2, 4 page 3.
            final int page = (int) Math.ceil((index + 1) / (double) RECOMMEND_PICKER_COLUMN_ITEM_COUNT);
            final int mod = index % RECOMMEND_PICKER_COLUMN_ITEM_COUNT;
            // Slot 0 opens a new container; slot 1 joins the container at index/2, which slot 0 of
            // the same page added just before.
            if (mod == 0) {
                int width = 20;
                if (page == pageCount) {
                    // 最終ページは画面幅から余白を計算する
                    DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(getContext());
                    int screenWidth = metrics.widthPixels;
                    double density = metrics.density;
                    // On the last page the width comes from the screen width in
                    // density-independent units: 1080 px at density 3 is 360, giving 36 - 12 = 24
                    // instead of the default 20.
                    width = (int) (screenWidth / density * 0.1) - 12;
                }
                // Only the first page's container reports its item width to the scroll view, and
                // the scroll listener cannot compute pages until that width is set.
                cell = new RecommendPickerContainerView(getContext(), width, itemWidth -> {
                    if (page == 1) {
                        holder.scrollView.setItemWidth(itemWidth);
                    }
                });
                holder.containerViewList.add(cell);
                holder.pickerListLayout.addView(cell);
            } else {
                cell = holder.containerViewList.get(index / RECOMMEND_PICKER_COLUMN_ITEM_COUNT);
            }

            // The second user on a page has its border and gap hidden, the first shows them; both
            // branches set visibility because reused holders keep the previous state.
            if (mod == 1) {
                itemHolder.border.setVisibility(View.GONE);
                itemHolder.gap.setVisibility(View.GONE);
            } else {
                itemHolder.border.setVisibility(View.VISIBLE);
                itemHolder.gap.setVisibility(View.VISIBLE);
            }

            // A reused item view may still sit in a container from an earlier bind, and a view can
            // have only one parent, so it is detached before being added.
            if (itemHolder.pickerView.getParent() != null) {
                ((LinearLayout) itemHolder.pickerView.getParent()).removeView(itemHolder.pickerView);
            }
            cell.addView(itemHolder.pickerView);
        }

        // The follow-all button gets the same ordered list and is activated when every user is
        // already followed, which includes an empty list.
        boolean all = isAllFollowing(originalUserModels);
        holder.followAllButton.setCategoryUsers(originalUserModels);
        holder.followAllButton.setActivated(all);
        holder.followAllButton.setCategory(dto.getRecommendedUserCategoryId(), FollowAt.RECOMMENDED_PICKER, all);

        holder.pageControl.setPageCount(pageCount);
        // Offset and page are restored from what the listener last saved for this row position,
        // defaulting to 0.
        holder.scrollView.scrollTo(positions.get(row, 0), 0);
        holder.pageControl.setPage(pagePositions.get(row, 0));
    }

    /**
     * Joins company and title with one space, skipping blank parts; with one present it stands
     * alone, and with neither the label is empty.
     */
    private String toProfileLabel(UserModel model) {
        StringBuilder builder  = new StringBuilder();
        if (StringUtils.isNotBlank(model.getCompany())) {
            builder.append(model.getCompany());
        }

        if (StringUtils.isNotBlank(model.getTitle())) {
            if (builder.length() != 0) {
                builder.append(" ");
            }
            builder.append(model.getTitle());
        }
        return builder.toString();
    }
}
