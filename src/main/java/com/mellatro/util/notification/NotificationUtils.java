/*
 * Turns a NotificationParams into a system notification, or into a bus event when a live-movie
 * push arrives while the app is visible. notifyMessage sets the text part of the notification on
 * the calling thread, then hops to the main looper, where createStyleAsync either answers at once
 * with a text style or loads the image through Glide and answers from its callback.
 * showNotification then adds icons and the group, posts the notification and refreshes a group
 * summary. The id from calculateNotificationId is also the PendingIntent request code, so equal
 * params reuse the same slot and pending intent. On Android O and later the channel created by
 * initNotificationChannel must exist before posted notifications appear.
 */
package com.mellatro.util.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mellatro.R;
import com.mellatro.app.MellaTroApplication;
import com.mellatro.bus.BusHolder;
import com.mellatro.common.Logger;
import com.mellatro.event.live.LiveNotificationEvent;
import com.mellatro.ui.GlideApp;
import com.bumptech.glide.RequestBuilder;
import com.mellatro.util.PixelCalculator;
import com.mellatro.view.activity.main.BootstrapActivity;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * Only static helpers with no instance state; what persists lives in the system notification
 * manager, keyed by the ids computed here.
 */
public class NotificationUtils {

    /**
     * Shared by the per-push notifications and the group summary, and must match the channel
     * registered in initNotificationChannel.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.mellatro.notification_channel";
    public static final String NOTIFICATION_GROUP_KEY = "com.mellatro.notification_group";
    /**
     * Fixed id of the group summary, reposted with every notification so one summary covers them
     * all.
     */
    private static final int NOTIFICATION_SUMMARY_ID = 1;
    /**
     * In dp; converted to pixels when used as the decode size of the small large icon.
     */
    private static final int SMALL_ICON_SIZE = 72;
    /**
     * In pixels, not dp: big pictures are scaled to this width whatever the screen density.
     */
    private static final int BIG_ICON_WIDTH = 450;

    public static void initNotificationChannel(Context context) {

        // Channels exist only from Android O, so older versions have nothing to register.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager == null) {
            return;
        }

        // The user-visible name of the channel.
        CharSequence name = context.getString(R.string.notification_channel_name);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
        // Configure the notification channel.

        mChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.setLightColor(Color.WHITE);

        mChannel.enableVibration(true);
        // Calling this again with the same id does not create a second channel.
        mNotificationManager.createNotificationChannel(mChannel);
    }

    /**
     * プッシュ通知が来た時の処理
     *
     * @param context コンテキスト
     * @param params  通知パラメータ
     */
    public static void notifyMessage(final Context context, final NotificationParams params) {

        if (params == null) {
            return;
        }

        // A live-movie push while the app is visible posts a LiveNotificationEvent on the bus and
        // shows no system notification; other types, or a hidden app, fall through.
        if (params.getType() == PushNotificationType.LIVE_MOVIE && MellaTroApplication.getInstance().isVisible()) {
            // アプリが表示中の場合はライブムービー更新イベントを通知
            BusHolder.getBus().post(new LiveNotificationEvent(params.getLiveMovieId(), params.getTitle(), params.getMessage()));
            return;
        }

        // Computed once and captured by the callback; createPendingIntent recomputes it from the
        // same params, so the notification and its request code match.
        final int notificationId = calculateNotificationId(params);

        // Only text, color, auto-cancel and tap intent are set now; style, icons and group are
        // added once the image step finishes.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setContentTitle(params.getTitle())
                .setTicker(params.getMessage())
                .setContentText(params.getMessage())
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.NP_ZEBRA_BLACK))
                .setContentIntent(createPendingIntent(context, params));

        // Glide's into must be called on the main thread, so the style step is posted to the main
        // looper whichever thread received the push.
        Handler handler = new Handler(Looper.getMainLooper());

        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener may run at once when there is no image, or later from Glide's
                // callback; each branch of createStyleAsync calls it once, which shows the
                // notification.
                createStyleAsync(context, params, new StyleCompleteListener() {
                    @Override
                    public void onComplete(Bitmap bitmap, NotificationCompat.Style style) {
                        builder.setStyle(style);
                        showNotification(notificationId, context, bitmap, builder);
                    }
                });
            }
        });
    }

    /**
     * Returns a new ARGB_8888 copy with corners rounded to a 4dp radius measured in the bitmap's
     * own pixels; the input bitmap is not modified or recycled.
     */
    public static Bitmap createRoundedCornerBitmap(Bitmap bitmap) {

        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();

        final Bitmap maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final float radius = PixelCalculator.dpToPixel(4.0F);
        final Canvas maskCanvas = new Canvas(maskBitmap);
        // Clears the mask to fully transparent so only the rounded rectangle is opaque.
        maskCanvas.drawARGB(0, 0, 0, 0);
        maskCanvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, new Paint(Paint.ANTI_ALIAS_FLAG));

        final Bitmap roundedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas roundedCanvas = new Canvas(roundedBitmap);
        final Paint paint = new Paint();
        roundedCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        // SRC_IN keeps source pixels only where the destination, the mask drawn just before, is
        // opaque, so the corners outside the rounded rectangle turn transparent; the mask must be
        // drawn first for this to work.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        roundedCanvas.drawBitmap(bitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), paint);
        // The mask is needed only for the compositing above and is freed right away.
        maskBitmap.recycle();

        return roundedBitmap;
    }

    /**
     * 通知を全て消す
     */
    public static void clearAll(Context context) {
        // Cancels every notification this app posted, the group summary included.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * @param context コンテキスト
     * @param params  パラメータ
     * @return PendingIntent
     */
    private static PendingIntent createPendingIntent(Context context, NotificationParams params) {

        Intent intent = createIntent(context, params);
        // The request code is the notification ID. With FLAG_UPDATE_CURRENT, a PendingIntent with
        // the same code and an equal intent gets its extras replaced by this one's.
        return PendingIntent.getActivity(context, calculateNotificationId(params), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * 遷移先のIntentを作成する
     *
     * @param context コンテキスト
     * @param params  パラメータ
     * @return Intent インテント
     */
    public static Intent createIntent(Context context, NotificationParams params) {

        Intent intent = new Intent(context, BootstrapActivity.class);

        // NEW_TASK lets a non-activity context start it, and CLEAR_TASK with CLEAR_TOP replaces
        // any existing task, so the tap always begins at BootstrapActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("open-from-notification", true);
        // Put even when the message is null, unlike the extras below, which are added only for
        // present values so the receiver can test for them.
        intent.putExtra("notified-news", params.getMessage());
        if (params.getTabId() != null) {
            intent.putExtra("active-tab-id", params.getTabId());
        }
        if (params.getType() != null) {
            // Stored as the enum constant's name, which PushNotificationType.create maps back
            // case-insensitively.
            intent.putExtra("notification-type", params.getType().name());
        }
        if (params.getNewsId() != null) {
            intent.putExtra("news", params.getNewsId());
        }
        if (params.getCreatorId() != null) {
            intent.putExtra("creator", params.getCreatorId());
        }
        if (params.getLiveMovieId() != null) {
            intent.putExtra("live-movie", params.getLiveMovieId());
        }
        if (params.getQueryId() != null) {
            intent.putExtra("query", params.getQueryId());
        }
        if (params.getUserId() != null) {
            intent.putExtra("user", params.getUserId());
        }
        // Page uses an emptiness test, so an empty string is left out just like null.
        if (StringUtils.isNotEmpty(params.getPage())) {
            intent.putExtra("notified-news-page", params.getPage());
        }
        if (params.getBookId() != null) {
            intent.putExtra("notified-book", params.getBookId());
        }
        if (params.getSeq() != null) {
            intent.putExtra("notified-seq", params.getSeq());
        }
        if (params.getPickerId() != null) {
            intent.putExtra("notified-pickerid", params.getPickerId());
        }
        if (params.getTopicId() != null) {
            intent.putExtra("topic", params.getTopicId());
        }
        if (params.getNameId() != null) {
            intent.putExtra("topic-name", params.getNameId());
        }
        if (params.getPostSequenceId() != null) {
            intent.putExtra("post-sequence", params.getPostSequenceId());
        }
        if (params.getCommentSequenceId() != null) {
            intent.putExtra("comment-sequence", params.getCommentSequenceId());
        }
        if (params.getCommentReplySequenceId() != null) {
            intent.putExtra("comment-reply-sequence", params.getCommentReplySequenceId());
        }

        return intent;
    }

    private static void createStyleAsync(
            final Context context,
            final NotificationParams params,
            final StyleCompleteListener listener) {

        // No image: answer at once with a text style and no bitmap, so showNotification falls back
        // to the launcher icon.
        if (StringUtils.isEmpty(params.getImageUrl())) {
            listener.onComplete(null, new NotificationCompat.BigTextStyle().bigText(params.getMessage()));
            return;
        }

        // Neither memory nor disk cache is used, so each notification downloads its image again.
        RequestBuilder<Drawable> request = GlideApp.with(context).load(params.getImageUrl())
                .fitCenter()
                .centerCrop()
                .priority(Priority.HIGH)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        // Small-style images are decoded as RGB_565 at a 72dp square, enough for a large icon;
        // big-style images keep their decoded size for the scaling below.
        if (!isBigStyle(params.getImageType())) {
            request = request
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(PixelCalculator.dpToPixel(SMALL_ICON_SIZE), PixelCalculator.dpToPixel(SMALL_ICON_SIZE));

        }

        request.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(
                    @NonNull Drawable drawable,
                    @Nullable Transition<? super Drawable> transition) {
                Logger.v("画像表示");
                if (drawable instanceof BitmapDrawable) {
                    final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    final Bitmap rounded = createRoundedCornerBitmap(bitmap);
                    if (isBigStyle(params.getImageType())) {
                        // ビットマップのスケーリングを行う
                        final int width = bitmap.getWidth();
                        final int height = bitmap.getHeight();
                        int newWidth = BIG_ICON_WIDTH;
                        // Height keeps the aspect ratio with integer math, multiplying before
                        // dividing: a 600x400 image gives width 450 and height 400*450/600 = 300.
                        int newHeight = height * newWidth / width;
                        // The rounded copy is scaled, so its corner radius scales with the image:
                        // halving the width halves the radius.
                        Bitmap scaled = Bitmap.createScaledBitmap(rounded, newWidth, newHeight, true);
                        // The big picture fills the expanded view and no large icon is passed, so
                        // the launcher icon is used.
                        listener.onComplete(null, new NotificationCompat.BigPictureStyle()
                                .bigPicture(scaled)
                                .setSummaryText(params.getMessage()));
                        Logger.v("画像表示");
                    } else {
                        // Small style: the rounded image becomes the large icon and the message
                        // stays the expanded text.
                        listener.onComplete(rounded, new NotificationCompat.BigTextStyle().bigText(params.getMessage()));
                        Logger.v("画像表示");
                    }
                } else {
                    // Drawables that are not BitmapDrawable are not unwrapped and fall back to the
                    // text style.
                    listener.onComplete(null, new NotificationCompat.BigTextStyle().bigText(params.getMessage()));
                }
            }

            @Override
            public void onLoadFailed(final Drawable errorDrawable) {
                // A failed load still shows the notification, text-only.
                listener.onComplete(null, new NotificationCompat.BigTextStyle().bigText(params.getMessage()));
                Logger.d("Glide4対応");
            }
        });
    }

    private static void showNotification(
            final int notificationId,
            final Context context,
            final Bitmap bitmap,
            final NotificationCompat.Builder builder) {
        // A null bitmap, from every path except the small-image one, means the launcher icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        }
        builder.setSmallIcon(R.drawable.zebra_white);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setGroup(NOTIFICATION_GROUP_KEY);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, builder.build());

            // From Android N every notification joins one group, and this summary under the fixed
            // id keeps them bundled; it is rebuilt on each call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.notify(NOTIFICATION_SUMMARY_ID,
                        new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                                .setSmallIcon(R.drawable.zebra_white)
                                .setColor(ContextCompat.getColor(context, R.color.NP_ZEBRA_BLACK))
                                .setAutoCancel(true)
                                .setGroup(NOTIFICATION_GROUP_KEY)
                                .setGroupSummary(true)
                                .build());
            }
        }
    }

    private static boolean isBigStyle(String imageType) {
        // Null-safe and case-insensitive: "BIG" or "Big" count, null does not.
        return StringUtils.equalsIgnoreCase(imageType, "big");
    }

    /**
     * On Android N and later the id hashes the type and every target field but not title, message
     * or image, so pushes pointing at the same content share one slot and replace each other.
     */
    private static int calculateNotificationId(NotificationParams params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Objects.hash(params.getType(),
                    params.getNewsId(),
                    params.getQueryId(),
                    params.getUserId(),
                    params.getLiveMovieId(),
                    params.getTabId(),
                    params.getPage(),
                    params.getCreatorId(),
                    params.getBookId(),
                    params.getSeq(),
                    params.getPickerId(),
                    params.getTopicId(),
                    params.getNameId(),
                    params.getPostSequenceId(),
                    params.getCommentSequenceId(),
                    params.getCommentReplySequenceId());
        } else {
            // Before N each type owns one slot keyed by its id, such as NEWS at 1 and OTHER at 99;
            // the type must not be null here.
            return params.getType().getId();
        }
    }

    /**
     * Bitmap is the large icon, or null for the default; the style passed by createStyleAsync is
     * never null.
     */
    public interface StyleCompleteListener {
        void onComplete(Bitmap bitmap, NotificationCompat.Style style);
    }
}
