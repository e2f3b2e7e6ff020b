/*
 * Renders a ranked list of news items as cards. Each card shows a rank ribbon and number, the
 * likes gained, the first comment's author and text, and the news title and publisher. getView
 * reuses a recycled row when one is passed in, finding its ViewHolder through the view tag. It
 * rebinds every field on each call, so nothing from a previously shown item stays visible. A tap
 * on the card calls the listener set through setOnCardItemClickListener with the row's position
 * and item.
 */
package com.mellatro.view.adapter.ranking;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.mellatro.R;
import com.mellatro.common.Logger;
import com.mellatro.logic.listener.OnBaseItemClickListener;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickerCommentModel;
import com.mellatro.model.ScoredItem;
import com.mellatro.model.UserHelper;
import com.mellatro.ui.BindingConversions;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.UrlUtils;

import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class CommentRankingAdapter extends ArrayAdapter<ScoredItem<PickedNewsModel>> {

    private static final int LAYOUT = R.layout.row_comment_ranking;
    /**
     * Kept so ribbon drawables can be looked up by name in the app's own package at bind time.
     */
    private final Resources resources;
    private final String packageName;
    private OnBaseItemClickListener listener;

    public CommentRankingAdapter(Context context) {
        super(context, LAYOUT);
        resources = context.getResources();
        packageName = context.getPackageName();
    }

    public void setOnCardItemClickListener(OnBaseItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoredItem<PickedNewsModel> scoredItem = getItem(position);

        View view;
        ViewHolder holder;
        if (null == convertView) {
            view = LayoutInflater.from(getContext()).inflate(LAYOUT, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // position is zero-based, while the rank shown to the user starts at 1.
        int rankingNumber = position + 1;
        // All ranks above 4 share the fourth ribbon: position 0 gives rank_ribbon01, and position
        // 9 (rank 10) gives rank_ribbon04. Locale.US keeps the two digits ASCII so the name
        // matches the resource.
        int imageNumber = 4 < rankingNumber ? 4 : rankingNumber; // 1-4画像を用意
        holder.positionLabel.setImageResource(resources.getIdentifier(
                String.format(Locale.US, "rank_ribbon%02d", imageNumber),
                "drawable", packageName));
        // The rank number and the score are wrapped in BIG tags so they render larger than the
        // surrounding text. The score is nested three levels deep.
        holder.positionText.setText(Html.fromHtml("No.<BIG>" + rankingNumber + "</BIG>"));
        holder.deltaLike.setText(Html.fromHtml("+<BIG><BIG><BIG>" + scoredItem.getScore() +
                "</BIG></BIG></BIG>いいね"));

        PickedNewsModel item = scoredItem.getItem();
        PickerCommentModel pickerComment = item.getFirstComment();

        // 初期化
        ImageUtils.getInstance().clear(holder.face);

        // Without a first comment the name, title and comment are set to empty text rather than
        // left untouched, so a recycled row shows nothing of its earlier item.
        if (pickerComment != null) {
            String url = UrlUtils.convertUserIconUrl(pickerComment.getUser(), false, false, false);
            // Headers generated for this icon URL are passed along with the image request below.
            Map<String, String> headers = ImageUtils.getInstance().generateHeaders(url);

            BindingConversions.bindImageUrl(
                    holder.face,
                    url,
                    true,
                    false,
                    Priority.NORMAL,
                    null,
                    null,
                    null,
                    headers,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null);
            Logger.v("画像表示");
            holder.name.setText(pickerComment.getPicker().getDisplayName());
            holder.title.setText(UserHelper.getShortTitle(pickerComment.getPicker()));
            holder.comment.setText(pickerComment.getComment());
        } else {
            holder.name.setText("");
            holder.title.setText("");
            holder.comment.setText("");
        }
        // The title is trimmed and normalized to NFC, so composed and decomposed forms of the same
        // characters display alike.
        holder.newsTitle.setText(
                Normalizer.normalize(StringUtils.trim(item.getTitle()), Normalizer.Form.NFC));
        holder.publisher.setText(item.getPublisher());

        // The lambda fetches the item again by position when tapped, so it gets whatever the
        // adapter holds at that index at that moment.
        final int finalPosition = position;
        holder.baseView.setOnClickListener(
                v -> listener.onBaseItemClick(finalPosition, getItem(finalPosition)));

        return view;
    }

    /**
     * Caches a row's views so recycled rows skip the id lookups. ButterKnife fills the annotated
     * fields when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.card_view) ViewGroup baseView;
        @BindView(R.id.position_label) ImageView positionLabel;
        @BindView(com.mellatro.ui.R.id.position_text) TextView positionText;
        @BindView(R.id.delta_like) TextView deltaLike;
        @BindView(R.id.face) ImageView face;
        @BindView(com.mellatro.ui.R.id.name) TextView name;
        @BindView(com.appboy.R.id.title) TextView title;
        @BindView(R.id.comment) TextView comment;
        @BindView(R.id.news_title) TextView newsTitle;
        @BindView(R.id.publisher) TextView publisher;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
