/*
 * Footer for a book article with previous and next buttons and a pick count that opens comments
 * when tapped. init inflates the layout and attaches click handlers. The previous and next
 * handlers check the enabled flags set by update(BookArticleDto) and only then call the registered
 * callbacks. update(PickedNewsModel) writes the pick text. Icepick saves and restores the flags
 * with the view's state.
 */
package com.mellatro.view.widget.book;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mellatro.R;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.book.BookArticleDto;

import icepick.Icepick;
import icepick.State;

public class BookArticleFooterView extends FrameLayout {

    /**
     * Left package-private rather than private so the Icepick class in the same package can read
     * and write the field.
     */
    @State
    boolean nextButtonEnabled;
    @State
    boolean prevButtonEnabled;

    private View prev;
    private TextView prevText;
    private ImageView prevImage;
    private View next;
    private TextView nextText;
    private ImageView nextImage;

    private TextView picks;
    private ViewGroup openPicks;

    private OnOpenCommentClicked commentClicked;
    private OnPreviousClicked previousClicked;
    private OnNextClicked nextClicked;

    /**
     * Handlers read the listener fields at click time, so a listener set after init still applies;
     * while a field is null, clicks do nothing.
     */
    public void setOpenCommentClickListener(OnOpenCommentClicked clickListener) {
        this.commentClicked = clickListener;
    }

    public void setPreviousClickListener(OnPreviousClicked clickListener) {
        this.previousClicked = clickListener;
    }

    public void setNextClickListener(OnNextClicked clickListener) {
        this.nextClicked = clickListener;
    }

    public interface OnOpenCommentClicked {
        void onClicked();
    }

    public interface OnPreviousClicked {
        void onClicked();
    }

    public interface OnNextClicked {
        void onClicked();
    }

    public BookArticleFooterView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BookArticleFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookArticleFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Removes the click handlers from prev, next and openPicks, empties openPicks and drops those
     * three references. The text and image fields are left as they are.
     */
    public void destroyView(){
        if (prev != null){
            prev.setOnClickListener(null);
            prev = null;
        }
        if (next != null){
            next.setOnClickListener(null);
            next = null;
        }
        if (openPicks != null){
            openPicks.setOnClickListener(null);
            openPicks.removeAllViews();
            openPicks = null;
        }
    }

    private void init(Context context) {
        // Inflates straight into this FrameLayout.
        View content = LayoutInflater.from(context).inflate(R.layout.view_book_article_footer, this);
        prev = content.findViewById(R.id.prev);
        prev.setOnClickListener(v -> {
            // Both flags start false, so prev and next ignore clicks until update(BookArticleDto)
            // has enabled them.
            if(!prevButtonEnabled)   return;
            if (previousClicked != null) {
                previousClicked.onClicked();
            }
        });
        prevText = content.findViewById(R.id.prev_text);
        prevImage = content.findViewById(R.id.prev_image);
        next = content.findViewById(R.id.next);
        next.setOnClickListener(v -> {
            if(!nextButtonEnabled)   return;
            if (nextClicked != null) {
                nextClicked.onClicked();
            }
        });
        nextText = content.findViewById(R.id.next_text);
        nextImage = content.findViewById(R.id.next_image);
        picks = content.findViewById(R.id.picks);
        openPicks = content.findViewById(R.id.open_picks);
        openPicks.setOnClickListener(v -> {
            if (commentClicked != null) {
                commentClicked.onClicked();
            }
        });
    }

    public void update(BookArticleDto dto) {
        // A direction is enabled exactly when the DTO has an id for it. For example, a null next
        // id makes next disabled, with SUB_TEXT text colour and the ic_next_arrow_cant icon.
        nextButtonEnabled = dto.getNextNewsId() != null;
        prevButtonEnabled = dto.getPreviousNewsId() != null;
        nextText.setTextColor(getTextColor(nextButtonEnabled));
        nextImage.setImageDrawable(getDrawable(nextButtonEnabled ? R.drawable.ic_next_arrow : R.drawable.ic_next_arrow_cant));
        prevText.setTextColor(getTextColor(prevButtonEnabled));
        prevImage.setImageDrawable(getDrawable(prevButtonEnabled ? R.drawable.ic_prev_arrow : R.drawable.ic_prev_arrow_cant));
    }

    public void update(PickedNewsModel news) {
        // A null pick count counts as 0. For example, 3 uses book_picks with 3, 1 uses book_pick,
        // and 0 uses book_no_pick. A negative count matches no branch, so the text is set to null.
        int count = (news.getPickCount() != null) ? news.getPickCount() : 0;
        String pickText = null;
        if(count > 1) {
            pickText = getResources().getString(R.string.book_picks, count);
        } else if(count == 1) {
            pickText = getResources().getString(R.string.book_pick, count);
        } else if(count == 0) {
            pickText = getResources().getString(R.string.book_no_pick);
        }
        picks.setText(pickText);
    }

    private Drawable getDrawable(@DrawableRes int idRes) {
        return ContextCompat.getDrawable(getContext(), idRes);
    }

    /**
     * Enabled text uses NP_ZEBRA_BLACK and disabled text uses SUB_TEXT.
     */
    private int getTextColor(boolean isEnabled) {
        return ContextCompat.getColor(getContext(), isEnabled ? R.color.NP_ZEBRA_BLACK : R.color.SUB_TEXT);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the two flags go into the saved state. Colours and arrow icons are set only by
        // update(BookArticleDto).
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick restores the flags and returns the parent state, which is then handed to the
        // superclass.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }
}
