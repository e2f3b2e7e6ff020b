/*
 * Shows a video for a picked news item and switches to the still thumbnail when the video fails to
 * load or when the card is marked as a loop edge. inflateView hooks the video view's failure
 * callback to showAlternateImage. That method records the news id as failed in the shared
 * VideoLogic singleton. Later setNews calls for the same id then show the image at once and skip
 * loading the video.
 */
package com.mellatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.mellatro.R;
import com.mellatro.core.Size;
import com.mellatro.logic.VideoLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.util.logger.DLog;
import com.mellatro.view.widget.video.VideoParam;
import com.mellatro.view.widget.video.VideoView;

public class VideoNewsView extends NewsView {

    private VideoView videoView;
    private Integer newsId;

    public VideoNewsView(final Context context) {
        super(context);
    }

    public VideoNewsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoNewsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View inflateView(final LayoutInflater inflater) {
        // With this as the root, inflate attaches the layout to this view and returns this view,
        // so the lookup searches the attached layout.
        final View view = inflater.inflate(R.layout.view_video_news, this);
        videoView = view.findViewById(R.id.video_view);
        videoView.disableClick();
        // On a load failure the error is logged and the card falls back to the thumbnail.
        videoView.setListener(e -> {
            DLog.e("VideoViewListener onFailToLoad", e.getMessage());
            showAlternateImage();
        });
        return view;
    }

    @Override
    protected int getPublisherMaxWidthPadding() {
        return context.getResources().getDimensionPixelSize(R.dimen.material_size_13);
    }

    @Override
    public Size getDimension() {
        // Fixed size that does not depend on the news content.
        return new Size(700, 280);
    }

    @Override
    public void setNews(final PickedNewsModel news, @Nullable String imageUrl) {
        super.setNews(news, imageUrl);

        // Kept so a later failure callback knows which news id to mark as failed.
        newsId = news.getNews();
        // An id that failed before shows the image and never calls load again.
        if (VideoLogic.getInstance().isFailToLoad(newsId)) {
            image.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.load(VideoParam.of(news));
        }
    }

    /**
     * Only true changes anything; false leaves the current image and video visibility as it is.
     */
    public void isLoopEdgeView(final boolean isLoopEdgeView) {
        if (isLoopEdgeView) {
            image.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);

            loadThumbnail();
        }
    }

    private void showAlternateImage() {
        // A failure that arrives before setNews has stored an id, or while either view is unset,
        // is ignored and nothing is recorded.
        if (image == null || videoView == null || newsId == null) {
            return;
        }
        VideoLogic.getInstance().failedToLoad(newsId);
        image.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);

        loadThumbnail();
    }
}
