/*
 * Draws a news card with an extra leaflet block under it, showing the publisher's icon, user name
 * and the model's summary. setModel first passes the news and its image path to the parent's
 * setNews, then shows the block and binds it only when the summary is non-empty. inflateView
 * supplies this card's own layout and caches the leaflet views that setLeafletItem later fills. A
 * click on the block sends a tracking event and hands the news and its company account to the
 * listener set through setOnItemClickListener.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellatro.R;
import com.mellatro.core.Size;
import com.mellatro.logic.Tracking;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecruitingLeafletModel;
import com.mellatro.model.UserModel;
import com.mellatro.util.ImageUtils;
import com.mellatro.util.PixelCalculator;
import com.mellatro.util.message.Actions;

import org.apache.commons.lang3.StringUtils;

public class LeafletNewsView extends EmphasizedPictureNewsView {
    /**
     * Computed once when the class loads: 2 dp converted to pixels, returned by
     * getThumbnailCornerRadius for the thumbnail corners.
     */
    private static final int THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(2);
    private TextView leafletTitle;
    private TextView leafletSubTitle;
    private ImageView leafletImage;
    private View leafletView;
    private OnItemClickListener callback;

    public LeafletNewsView(Context context) {
        super(context);
    }

    public LeafletNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeafletNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Size getDimension() {
        return new Size(700, 280);
    }

    @Override
    protected int getThumbnailCornerRadius() {
        return THUMBNAIL_CORNER_RADIUS;
    }

    @Override
    protected View inflateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_leaflet_news, this);
        leafletTitle = view.findViewById(R.id.leaflet_title);
        leafletSubTitle = view.findViewById(R.id.leaflet_subtitle);
        leafletImage = view.findViewById(R.id.leaflet_image);
        leafletView = view.findViewById(R.id.leaflet_item_view);
        return view;
    }

    /**
     * The news must be non-null, because both its image path and the leaflet block are read from
     * it.
     */
    public void setModel(PickedRecruitingLeafletModel leafletModel) {
        super.setNews(leafletModel.getNews(), leafletModel.getNews().imagePath());

        // リーフレット情報表示
        if (StringUtils.isEmpty(leafletModel.getSummary())) {
            // With no summary the whole leaflet block is hidden, and its icon, texts and click
            // listener are left as they were.
            leafletView.setVisibility(View.GONE);
        } else {
            leafletView.setVisibility(View.VISIBLE);
            setLeafletItem(leafletModel);
        }
    }

    private void setLeafletItem(PickedRecruitingLeafletModel leafletModel) {
        ImageUtils.getInstance().loadRoundedUserIcon(leafletImage, leafletModel.getNews().getPublisherId());
        leafletTitle.setText(leafletModel.getNews().getUserName());
        if (StringUtils.isEmpty(leafletModel.getSummary())) {
            leafletSubTitle.setVisibility(View.GONE);
        } else {
            leafletSubTitle.setVisibility(View.VISIBLE);
            leafletSubTitle.setText(leafletModel.getSummary());
        }
        // The callback field is read at click time, so the listener may be set before or after
        // setModel; with none set, a click does nothing at all, not even the tracking event.
        leafletView.setOnClickListener(view -> {
            if (callback != null) {
                Tracking.send(Actions.OPEN_RECRUITING_LIST, "user_tab_" + leafletModel.getNews().getUser());
                UserModel leafletAccount = leafletModel.getNews().getCompanyAccount();
                callback.onClick(this, leafletModel.getNews(), leafletAccount);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener callback) {
        this.callback = callback;
    }

    public interface OnItemClickListener {
        void onClick(View view, PickedNewsModel pickedNewsModel, UserModel userModel);
    }
}
