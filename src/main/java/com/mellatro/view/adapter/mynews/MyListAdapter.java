/*
 * Drives a RecyclerView that shows a keyword section, an account section header, one row per
 * followed account and, while more accounts may follow, a trailing progress row. init rebuilds
 * rowList from a MyListDto in that fixed order, add appends a further page of accounts, and the
 * remove methods delete rows while keeping the empty-state flags in step. Each row's RowType
 * ordinal is its view type, which ties getItemViewType to onCreateViewHolder, and onBindViewHolder
 * picks the fill method from the holder class. Binding the last row as a progress row posts a
 * load-more request carrying the last listed user id; taps go to ItemClickListener, and edit and
 * complete flip edit mode and rebind everything.
 */
package com.mellatro.view.adapter.mynews;

import android.content.Context;
import android.os.Handler;
import android.util.AndroidRuntimeException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellatro.R;
import com.mellatro.comm.dto.MyListDto;
import com.mellatro.comm.dto.QueryDto;
import com.mellatro.model.UserModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.view.fragment.divider.GridItemDividerDecoration;
import com.mellatro.view.widget.BadgeView;
import com.mellatro.view.widget.LockImageView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Rows in display order; adapter positions index straight into this list. After init the
     * keyword row is at 0 and the account section at 1, which removeKeyword and the empty-account
     * refresh rely on.
     */
    private List<MyListRow<MyListItem>> rowList = new ArrayList<>();

    /**
     * When true, keyword taps remove instead of open, and account rows show the wider remove area.
     */
    private boolean isEditMode;
    /**
     * Shows the inline add-account button on the account section row; set by init and recomputed
     * after each account removal.
     */
    private boolean isAccountEmpty;
    /**
     * Swaps the keyword grid for the description and add button; set by init and by removeKeyword.
     */
    private boolean isKeywordEmpty;

    private ItemClickListener itemClickListener;

    /**
     * The query list from the last init; null until init has run with data.
     */
    private List<QueryDto> registeredQueries;

    private LoadMoreListener loadMoreListener;

    public MyListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == MyListRow.RowType.KEYWORDS.ordinal()) {
            View view = this.inflater.inflate(R.layout.row_mylist_keyword_section, parent, false);
            holder = new KeywordSectionViewHolder(view);
        } else if (viewType == MyListRow.RowType.ACCOUNT_SECTION.ordinal()) {
            View view = this.inflater.inflate(R.layout.row_mylist_account_section, parent, false);
            holder = new AccountSectionViewHolder(view);
        } else if (viewType == MyListRow.RowType.ACCOUNT.ordinal()) {
            View view = this.inflater.inflate(R.layout.row_mylist_account, parent, false);
            holder = new AccountViewHolder(view);
        } else if (viewType == MyListRow.RowType.PROGRESS.ordinal()) {
            View view = this.inflater.inflate(R.layout.row_mylist_progress, parent, false);
            holder = new ProgressViewHolder(view);
        } else {
            throw new AndroidRuntimeException("Unknown view type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof KeywordSectionViewHolder) {
            this.initKeywordSection((KeywordSectionViewHolder) holder, this.rowList.get(i));
        } else if (holder instanceof AccountSectionViewHolder) {
            this.initAccountSection((AccountSectionViewHolder) holder);
        } else if (holder instanceof AccountViewHolder) {
            this.initAccount((AccountViewHolder) holder, this.rowList.get(i));
        } else if (holder instanceof ProgressViewHolder) {
            this.initProgress((ProgressViewHolder) holder, i);
        } else {
            throw new AndroidRuntimeException("Unknown holder");
        }

    }

    @Override
    public int getItemViewType(int position) {
        return this.rowList.get(position).getRowType().ordinal();
    }

    @Override
    public int getItemCount() {
        return this.rowList.size();
    }

    /**
     * Removes the first account row whose user id equals the given user's, then refreshes the
     * section row if no accounts remain. Example: rows [KEYWORDS, ACCOUNT_SECTION, ACCOUNT(7),
     * PROGRESS] and user 7 remove position 2, leaving no ACCOUNT row, so position 1 is rebound and
     * shows its add button.
     */
    public void removeItem(final UserModel user) {
        int position = -1;
        int size = this.rowList.size();
        for (int i = 0; i < size; i++) {
            MyListRow<MyListItem> row = this.rowList.get(i);
            // Section and progress rows carry no item or user, so they are skipped.
            if (row.getRow() == null || row.getRow().getUser() == null) {
                continue;
            }
            if (row.getRow().getUser().getUser() == user.getUser()) {
                position = i;
                break;
            }
        }
        // position stays -1 when nothing matched, so then no row is removed; the lower bound also
        // keeps row 0 from being removed here.
        if (position > 0 && position < size) {
            this.rowList.remove(position);
            this.notifyItemRemoved(position);
        }

        this.isAccountEmpty = true;
        for (MyListRow rowType : this.rowList) {
            if (rowType.getRowType() == MyListRow.RowType.ACCOUNT) {
                this.isAccountEmpty = false;
                break;
            }
        }

        if (this.isAccountEmpty) {
            this.notifyItemChanged(1);
        }
    }

    private void initKeywordSection(final KeywordSectionViewHolder holder, MyListRow<MyListItem> row) {
        // Set on every bind, so a recycled holder always calls back into this adapter.
        holder.getSectionAddAccountButton().setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onAddKeyword();
            }
        });
        MyListItem item = row.getRow();

        if (item == null) {
            return;
        }

        // A holder without a layout manager is being bound for the first time: it gets a
        // three-column grid, a divider and a nested adapter once. Later binds reuse that adapter
        // and only push the current queries and edit mode, which is why the cast in the other
        // branch relies on this branch having run first.
        if (holder.getKeywordsGrid().getLayoutManager() == null) {
            holder.getKeywordsGrid().setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false));
            holder.getKeywordsGrid().addItemDecoration(new GridItemDividerDecoration());
            holder.getKeywordsGrid().setHasFixedSize(true);
            holder.getKeywordsGrid().setOverScrollMode(View.OVER_SCROLL_NEVER);
            holder.getKeywordsGrid().setAdapter(new MyListKeywordsAdapter(this.inflater, item.getQueries(),
                    this.isEditMode, (view, dto) -> {
                // isEditMode is read when the keyword is tapped, not when the lambda was created,
                // so the same nested adapter follows later mode changes.
                if (this.itemClickListener == null) {
                    return;
                }
                if (this.isEditMode) {
                    this.itemClickListener.onRemoveKeyword(dto);
                } else {
                    this.itemClickListener.onClickKeyword(dto);
                }
            }));
        } else {
            // すべてのアイテムに置き換え
            ((MyListKeywordsAdapter) holder.getKeywordsGrid().getAdapter())
                    .updateList(item.getQueries(), this.isEditMode);
        }


        // With no keywords the grid is hidden and the description and add button take its place;
        // the add button listener is attached only in this state.
        if (this.isKeywordEmpty) {
            holder.getKeywordsGrid().setVisibility(View.GONE);
            holder.getDescription().setVisibility(View.VISIBLE);
            holder.getAddButton().setVisibility(View.VISIBLE);
            holder.getAddButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyListAdapter.this.itemClickListener != null) {
                        MyListAdapter.this.itemClickListener.onAddKeyword();
                    }
                }
            });
        } else {
            holder.getDescription().setVisibility(View.GONE);
            holder.getAddButton().setVisibility(View.GONE);
            holder.getKeywordsGrid().setVisibility(View.VISIBLE);
        }
    }

    private void initAccountSection(AccountSectionViewHolder holder) {
        // The inline add-account button appears only when no account rows exist; both buttons lead
        // to the same callback.
        if (this.isAccountEmpty) {
            holder.getAddAccountButton().setVisibility(View.VISIBLE);
        } else {
            holder.getAddAccountButton().setVisibility(View.GONE);
        }

        holder.getAddAccountButton().setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onAddRecommendUser();
            }
        });

        holder.getSectionAddAccountButton().setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onAddRecommendUser();
            }
        });
    }

    private void initAccount(AccountViewHolder holder, MyListRow<MyListItem> row) {
        // ACCOUNT rows built by init and add always carry an item, so only the user is
        // null-checked.
        MyListItem item = row.getRow();

        if (item.getUser() == null) {
            return;
        }

        final UserModel user = item.getUser();

        // Holders are recycled, so the icon and the badge children from the previous user are
        // cleared before this user's are loaded.
        ImageUtils.getInstance().clear(holder.getIcon());
        holder.getBadgeView().removeAllViews();
        ImageUtils.getInstance().loadRoundedUserIcon(holder.getIcon(), user.getUser());
        holder.getLock().setUser(user);
        holder.getName().setText(user.getDisplayName());

        String title = user.getDisplayTitle();
        // StringUtils.isEmpty is true for both null and "", so a missing title hides the view
        // instead of showing blank space.
        if (StringUtils.isEmpty(title)) {
            holder.getTitle().setVisibility(View.GONE);
        } else {
            holder.getTitle().setVisibility(View.VISIBLE);
            holder.getTitle().setText(title);
        }
        holder.getBadgeView().setBadges(user.getBadges());
        holder.getContainer().setOnClickListener(v -> {
            if (MyListAdapter.this.itemClickListener != null) {
                MyListAdapter.this.itemClickListener.onClickUser(user);
            }
        });

        // Each branch sets the remove area width, icon visibility and listener, because a recycled
        // holder may arrive in the other mode; outside edit mode the listener is removed so taps
        // on the narrow area do nothing.
        if (this.isEditMode) {
            holder.getRemove().getLayoutParams().width = PixelCalculator.dpToPixel(56);
            holder.getRemoveIcon().setVisibility(View.VISIBLE);
            holder.getRemove().setOnClickListener(v -> {
                if (MyListAdapter.this.itemClickListener != null) {
                    MyListAdapter.this.itemClickListener.onRemoveUser(user);
                }
            });
        } else {
            holder.getRemove().getLayoutParams().width = PixelCalculator.dpToPixel(20);
            holder.getRemoveIcon().setVisibility(View.GONE);
            holder.getRemove().setOnClickListener(null);
        }
    }

    /**
     * Walks backward from the last row to the nearest account row with a user and returns its id,
     * or null if there is none. Example: [KEYWORDS, ACCOUNT_SECTION, ACCOUNT(3), ACCOUNT(9),
     * PROGRESS] checks PROGRESS, then returns 9.
     */
    private Integer findLastUserId() {
        int offset = this.getEndPosition();

        while (offset >= 0) {
            MyListRow<MyListItem> row = this.rowList.get(offset);
            if (row.getRowType() == MyListRow.RowType.ACCOUNT) {
                if (row.getRow().getUser() != null) {
                    final int useId = row.getRow().getUser().getUser();
                    return useId;
                }
            }
            offset--;
        }
        return null;
    }

    // 下までスクロールしたらデータを追加
    private void initProgress(ProgressViewHolder holder, int i) {
        // Only the progress row sitting at the last position triggers loading. The request is
        // posted to a Handler on the binding thread's looper, so the listener runs after the
        // current bind instead of while RecyclerView is laying out rows; it is skipped with no
        // listener or no account row.
        if (i == this.getEndPosition()) {
            (new Handler()).post(() -> {
                Integer lastUser = this.findLastUserId();
                if (this.loadMoreListener != null && lastUser != null) {
                    this.loadMoreListener.onLoadMore(lastUser);
                }
            });
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the keyword grid and every account remove
     * area pick up the new mode.
     */
    public void edit() {
        this.isEditMode = true;
        this.notifyDataSetChanged();
    }

    public void complete() {
        this.isEditMode = false;
        this.notifyDataSetChanged();
    }

    private void removeProgress() {
        this.removeLastRowByType(MyListRow.RowType.PROGRESS);
    }

    /**
     * Scans backward from the end for the last row of the given type. row is reset to null after
     * each miss, so it is non-null after the loop only on a match.
     */
    private void removeLastRowByType(MyListRow.RowType type) {
        int offset = this.getEndPosition();

        MyListRow<MyListItem> row = null;

        while (offset >= 0) {
            row = this.rowList.get(offset);
            if (row.getRowType() == type) {
                break;
            }
            row = null;
            offset--;
        }

        if (row != null) {
            this.remove(row);
        }
    }

    private void remove(MyListRow<MyListItem> row) {
        // indexOf finds the first row equal to the given one; a row at position 0, or one not
        // found (-1), is left in place.
        int position = this.rowList.indexOf(row);
        if (position > 0) {
            this.rowList.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    private int getEndPosition() {
        // Returns the last valid index, which is -1 for an empty list, so the backward scans that
        // start from it do not run.
        if (this.rowList == null) {
            return 0;
        }
        return this.rowList.size() - 1;
    }

    /**
     * Empties the rows and the registered queries without notifying RecyclerView of the change.
     */
    public void clear() {
        this.rowList.clear();
        if (this.registeredQueries != null) {
            this.registeredQueries.clear();
        }
    }

    public void init(MyListDto data) {
        // A null DTO leaves the current rows and flags untouched.
        if (data == null) {
            return;
        }
        this.rowList.clear();

        this.registeredQueries = data.getQueries();

        // A null query list counts as empty, just like an empty one.
        this.isKeywordEmpty = (this.registeredQueries == null || this.registeredQueries.isEmpty());

        MyListRow<MyListItem> keywordSection =
                new MyListRow<MyListItem>(MyListRow.RowType.KEYWORDS, new MyListItem(this.registeredQueries));
        this.rowList.add(keywordSection);

        MyListRow<MyListItem> sectionRow = new MyListRow<MyListItem>(MyListRow.RowType.ACCOUNT_SECTION);
        this.rowList.add(sectionRow);

        if (data.getUsers() != null) {
            for (UserModel user : data.getUsers()) {
                MyListRow<MyListItem> row =
                        new MyListRow<MyListItem>(MyListRow.RowType.ACCOUNT, new MyListItem(user));
                this.rowList.add(row);
            }
            // A progress row is added only when at least one account was returned, so an empty
            // first page never triggers a load-more request.
            if (data.getUsers().isEmpty()) {
                this.isAccountEmpty = true;
            } else {
                // もっと読む
                this.isAccountEmpty = false;
                MyListRow<MyListItem> progress = new MyListRow<MyListItem>(MyListRow.RowType.PROGRESS);
                this.rowList.add(progress);
            }
        } else {
            this.isAccountEmpty = true;
        }

        this.notifyDataSetChanged();
    }

    public void removeKeyword(QueryDto query) {
        // Removes the query both from the registered list and from the keyword row's own list,
        // then rebinds row 0; registeredQueries must already be set by init.
        if (query == null) {
            return;
        }
        this.registeredQueries.remove(query);

        for (MyListRow<MyListItem> keywordSection : this.rowList) {
            if (keywordSection != null && keywordSection.getRowType() == MyListRow.RowType.KEYWORDS) {
                keywordSection.getRow().getQueries().remove(query);
                if (keywordSection.getRow().getQueries().isEmpty()) {
                    this.isKeywordEmpty = true;
                }
            }
        }
        this.notifyItemChanged(0);
    }

    public void removeAccount(int userId) {
        int position = -1;
        int size = this.rowList.size();
        for (int i = 0; i < size; i++) {
            MyListRow<MyListItem> row = this.rowList.get(i);
            if (row.getRowType() == MyListRow.RowType.ACCOUNT) {
                // Every ACCOUNT row is expected to carry a user, since getUser is dereferenced
                // here without a null check.
                if (userId == row.getRow().getUser().getUser()) {
                    position = i;
                    break;
                }
            }
        }

        if (position > 0 && position < size) {
            this.rowList.remove(position);
            this.notifyItemRemoved(position);
        }

        this.isAccountEmpty = true;
        for (MyListRow<MyListItem> rowType : this.rowList) {
            if (rowType.getRowType() == MyListRow.RowType.ACCOUNT) {
                this.isAccountEmpty = false;
                break;
            }
        }

        // The section row at position 1 is rebound only when the last account is gone, so its add
        // button reappears.
        if (this.isAccountEmpty) {
            this.notifyItemChanged(1);
        }
    }


    public void add(MyListDto data) {
        // The trailing progress row is removed first, even when the page is empty, so an empty
        // page ends the list and stops further load-more requests.
        this.removeProgress();
        if (data == null || data.getUsers() == null || data.getUsers().isEmpty()) {
            return;
        }
        int startOffset = this.rowList.size();
        int offset = data.getUsers().size();

        for (UserModel user : data.getUsers()) {
            MyListRow<MyListItem> row =
                    new MyListRow<MyListItem>(MyListRow.RowType.ACCOUNT, new MyListItem(user));
            this.rowList.add(row);
        }
        MyListRow<MyListItem> progress = new MyListRow<MyListItem>(MyListRow.RowType.PROGRESS);
        this.rowList.add(progress);
        offset++;

        // The range starts at the size after the old progress row was removed and counts the new
        // users plus the new progress row. Example: [K, S, A, A, P] loses P (size 4); three users
        // arrive, giving notifyItemRangeInserted(4, 4) for positions 4 to 7.
        this.notifyItemRangeInserted(startOffset, offset);
    }

    /**
     * Receives every tap from the list; for keywords, edit mode decides between onRemoveKeyword
     * and onClickKeyword.
     */
    public interface ItemClickListener {
        void onAddRecommendUser();

        void onAddKeyword();

        void onRemoveUser(UserModel user);

        void onRemoveKeyword(QueryDto dto);

        void onClickUser(UserModel user);

        void onClickKeyword(QueryDto query);
    }

    /**
     * Called with the user id of the last account row currently listed when the progress row at
     * the end is bound.
     */
    public interface LoadMoreListener {
        void onLoadMore(Integer nextUserId);
    }

    static final class KeywordSectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_add_button)
        ViewGroup sectionAddAccountButton;

        @BindView(R.id.add_button)
        ViewGroup addButton;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.keywords)
        RecyclerView keywordsGrid;

        KeywordSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ViewGroup getSectionAddAccountButton() {
            return this.sectionAddAccountButton;
        }

        TextView getDescription() {
            return this.description;
        }

        ViewGroup getAddButton() {
            return this.addButton;
        }

        RecyclerView getKeywordsGrid() {
            return this.keywordsGrid;
        }
    }

    /**
     * Holds the section header's add button and the inline add-account button shown only when no
     * accounts are listed.
     */
    static final class AccountSectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_add_button)
        ViewGroup sectionAddAccountButton;

        @BindView(R.id.account_add_button)
        ViewGroup addAccountButton;

        AccountSectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ViewGroup getSectionAddAccountButton() {
            return this.sectionAddAccountButton;
        }

        ViewGroup getAddAccountButton() {
            return this.addAccountButton;
        }

    }

    /**
     * Holds every view of one account row; the adapter resets all of them on each bind because
     * holders are recycled between users.
     */
    static final class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.account_container)
        ViewGroup container;
        @BindView(R.id.account_icon)
        ImageView icon;
        @BindView(R.id.account_lock)
        LockImageView lock;
        @BindView(R.id.account_name)
        TextView name;
        @BindView(R.id.account_title)
        TextView title;

        @BindView(R.id.badge_view)
        BadgeView badgeView;

        @BindView(R.id.remove)
        ViewGroup remove;
        @BindView(R.id.remove_icon)
        ImageView removeIcon;

        AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ViewGroup getContainer() {
            return this.container;
        }

        LockImageView getLock() {
            return this.lock;
        }

        ImageView getIcon() {
            return this.icon;
        }

        TextView getName() {
            return this.name;
        }

        TextView getTitle() {
            return this.title;
        }

        BadgeView getBadgeView() {
            return this.badgeView;
        }

        ViewGroup getRemove() {
            return this.remove;
        }

        ImageView getRemoveIcon() {
            return this.removeIcon;
        }
    }

    /**
     * Holds the spinner of the trailing progress row, whose binding at the last position starts
     * loading the next page.
     */
    static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress)
        ProgressBar progress;

        ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        ProgressBar getProgress() {
            return this.progress;
        }
    }
}
