/*
 * Shows an in-feed book section: a background image under a tinted cover, category and title text,
 * an optional trailer button, and a horizontally paged list of book items with an indicator.
 * setModel rebuilds all of this only when the book changes or the last rebuild is more than ten
 * minutes old; otherwise the call does nothing. Item, button and footer clicks all go to one
 * listener, which is read at click time, so it can be set before or after the model.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.mellatro.R;
import com.mellatro.model.InfeedBookSectionModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.ColorUtil;
import com.mellatro.util.ImageUtils;
import com.mellatro.view.adapter.main.BookItemAdapter;
import com.mellatro.view.fragment.divider.HorizontalListItemDividerDecoration;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class InfeedBookView extends LinearLayout {

    private Context context;
    private ImageView bgImage;
    private View bgCover;
    private TextView categoryText;
    private TextView titleText;
    private ViewGroup button;
    private TextView buttonText;
    private RecyclerViewPager pager;
    private RecyclerViewIndicator indicator;
    private OnItemClickListener listener;
    /**
     * The last model that was drawn; its book id decides whether a new model needs a rebuild.
     */
    private InfeedBookSectionModel cachedModel;
    /**
     * Set on each pager rebuild. It stays null until the first rebuild, so the view counts as
     * expired until then.
     */
    private Date lastRefreshedTime;

    public interface OnItemClickListener {
        void onClickItem(int position, PickedNewsModel model);
        void onClickButton(View view);
        void onClickFooter(UserModel author);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public InfeedBookView(Context context) {
        super(context);
        init(context);
    }

    public InfeedBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InfeedBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflateView(inflater);
        bgImage = root.findViewById(R.id.book_bg_image);
        bgCover = root.findViewById(R.id.bg_image_cover);
        categoryText = root.findViewById(R.id.catgory_name);
        titleText = root.findViewById(R.id.title_name);
        button = root.findViewById(R.id.button_base);
        buttonText = root.findViewById(R.id.button_text);
        pager = root.findViewById(R.id.pager);
        indicator = root.findViewById(R.id.pager_indicator);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickButton(v);
            }
        });
    }

    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.view_infeed_book, this);
    }

    private void refreshPager(InfeedBookSectionModel model) {
        // Stamping the time here restarts the ten-minute window that isExpired measures.
        lastRefreshedTime = new Date();
        BookItemAdapter adapter = new BookItemAdapter(getContext(), model);
        adapter.setOnClickListener((position, item) -> {
            if (listener != null) {
                listener.onClickItem(position, item);
            }
        });
        adapter.setOnFooterClickListener(user -> {
            if (listener != null) {
                listener.onClickFooter(user);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false);
        pager.setHasFixedSize(true);
        pager.setLayoutManager(manager);
        pager.setAdapter(adapter);
        // Only the first rebuild adds a divider. Later rebuilds find it at index 0 and skip, so
        // the gaps do not grow.
        if (pager.getItemDecorationCount() == 0
            || pager.getItemDecorationAt(0) == null) {
            pager.addItemDecoration(new HorizontalListItemDividerDecoration());
        }
        // The indicator is attached after the adapter is set, so it follows the pager with its new
        // adapter.
        indicator.setRecyclerViewPager(pager);

    }

    private boolean isExpired() {
        // 10 * 60 * 1000 is 600,000 ms, or ten minutes. A rebuild 600,001 ms ago counts as
        // expired; one 600,000 ms ago does not.
        return lastRefreshedTime == null ||
                new Date().getTime() - lastRefreshedTime.getTime() > 10 * 60 * 1000;
    }

    public void setModel(InfeedBookSectionModel model) {
        // Clearing the cache on expiry forces a rebuild even when the book is the same.
        if (isExpired()) {
            cachedModel = null;
        }
        // Example: the same book id within ten minutes skips everything, even if the title or
        // image changed. A different id, a null cached id or a first call redraws the view.
        if (cachedModel == null || cachedModel.getBookId() == null
                || !cachedModel.getBookId().equals(model.getBookId())) {
            cachedModel = model;
            refreshPager(model);
            // The background image is cleared before the new load, so the previous book's image is
            // not left in place.
            ImageUtils.getInstance().clear(bgImage);
            ImageUtils.getInstance().load(bgImage, model.getImageUrl());
            bgCover.setBackgroundColor(ColorUtil.parseHex(model.getBackgroundColor(), Color.WHITE));
            // The cover keeps 80% opacity over the background image.
            bgCover.setAlpha(0.8f);
            titleText.setText(model.getTitle());
            titleText.setTextColor(Color.WHITE);
            categoryText.setText(model.getCategoryName());
            categoryText.setTextColor(Color.WHITE);
            // The trailer button shows only when the trailer text is non-empty; null counts as
            // empty.
            if (StringUtils.isNotEmpty(model.getTrailerText())) {
                button.setVisibility(VISIBLE);
                buttonText.setText(model.getTrailerText());
            } else {
                button.setVisibility(GONE);
            }
        }
    }
}
