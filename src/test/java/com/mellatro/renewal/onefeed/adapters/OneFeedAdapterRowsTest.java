/*
 * Exercises OneFeedAdapter's row building directly, without the fragment. Pages go in through
 * addMyNewsItems, addCategoryItems or addItem, and the tests check the item count, the view type
 * at each position, the holders that a laid-out RecyclerView creates, and insertion notices. Rows
 * that need a real list are measured and laid out at a fixed 1080 by 1920; other rows are created
 * and bound by hand. The last two tests check FacesImageView alone, for reuse and for its click
 * listener.
 */
package com.mellatro.renewal.onefeed.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatro.R;
import com.mellatro.comm2.onefeed.model.FeedProgramModel;
import com.mellatro.comm2.onefeed.model.FeedResponseModel;
import com.mellatro.comm2.onefeed.model.FeedVideoModel;
import com.mellatro.comm2.onefeed.model.TopNewsCarouselModuleModel;
import com.mellatro.comm2.onefeed.model.TopicRecommendModuleModel;
import com.mellatro.comm2.onefeed.model.VideoTrailerModuleModel;
import com.mellatro.logic.LinkLogic;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.entity.common.ThemeEntity;
import com.mellatro.renewal.onefeed.OneFeedFragment;
import com.mellatro.renewal.onefeed.adapters.holder.FollowingSettingViewHolder;
import com.mellatro.renewal.onefeed.adapters.holder.LoadingViewHolder;
import com.mellatro.renewal.onefeed.adapters.holder.TopicRecommendViewHolder;
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder;
import com.mellatro.renewal.onefeed.widget.FacesImageView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneFeedAdapterRowsTest {

    /**
     * Builds a do-nothing implementation of a listener interface. equals and hashCode answer by
     * identity, because a null from them cannot be unboxed to boolean or int and would throw if
     * the listener were compared or hashed. Every other method returns null, so void callbacks are
     * ignored.
     */
    @SuppressWarnings("unchecked")
    private static <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null);
    }

    @Test
    public void aMyNewsPageShowsTheFollowingSettingRowAndALoadingRowForTheNextCursor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row layouts need the app theme's attributes, so the theme is set before any holder
        // is inflated.
        activity.setTheme(R.style.AppTheme);
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.MY_NEWS, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // As OneFeedFragment does with a first MY_NEWS page: clear, addMyNewsItems, notify.
        adapter.clear();
        adapter.addMyNewsItems(new FeedResponseModel(Collections.emptyList(), "cursor-2", null));
        adapter.notifyDataSetChanged();
        // Measuring and laying out at a fixed size is what makes the RecyclerView create and bind
        // holders; without it findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // An empty page with next cursor cursor-2 still gives two rows: the following setting row
        // first, then the loading row that stands for the next page.
        assertEquals(2, adapter.getItemCount());
        // View types are the OneFeedType ordinals.
        assertEquals(OneFeedType.FOLLOWING_SETTING.ordinal(), adapter.getItemViewType(0));
        assertEquals(OneFeedType.LOADING.ordinal(), adapter.getItemViewType(1));
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof FollowingSettingViewHolder);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof LoadingViewHolder);
    }

    @Test
    public void aTopicRecommendModuleWithNoTopicsShowsWithAnEmptyGrid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.MY_NEWS, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        adapter.clear();
        adapter.addMyNewsItems(new FeedResponseModel(Collections.singletonList(new TopicRecommendModuleModel(
                "topics-1", "TOPIC_RECOMMEND", null, "Topics for you", Collections.emptyList())), null, null));
        adapter.notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // With no next cursor there is no loading row, so the module sits at position 1, behind
        // one leading row.
        assertEquals(2, adapter.getItemCount());
        assertEquals(OneFeedType.TOPIC_RECOMMEND.ordinal(), adapter.getItemViewType(1));
        TopicRecommendViewHolder holder = (TopicRecommendViewHolder) list.findViewHolderForAdapterPosition(1);
        // A module with an empty topic list still gets its row; only the adapter of its inner grid
        // is empty.
        assertEquals(0, holder.getBinding().list.getAdapter().getItemCount());
    }

    @Test
    public void aSponsoredCategoryPageNotifiesEachRowItAddsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.CATEGORY_FROM_NEWS, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);
        // A one-element array, so that the anonymous observer can add to it.
        int[] notified = {0};
        // Observers are told of inserts even with no RecyclerView attached, so the adapter alone
        // is enough here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notified[0] += itemCount;
            }
        });

        // Two modules, a sponsored description on top and the Loading row of the next cursor.
        adapter.addCategoryItems(new FeedResponseModel(Arrays.asList(
                new TopicRecommendModuleModel("topics-1", "TOPIC_RECOMMEND", null, "Topics for you", Collections.emptyList()),
                new TopicRecommendModuleModel("topics-2", "TOPIC_RECOMMEND", null, "More topics", Collections.emptyList())),
                "cursor-2", new ThemeEntity("sponsor", null, false, false, "Sponsor", true, true, "By a sponsor", true)));

        // Two module rows, one sponsored description row and one loading row for cursor-2 make 4.
        assertEquals(4, adapter.getItemCount());
        // The inserted counts must add up to the item count, so a row announced twice, or one left
        // out, changes the sum.
        assertEquals(adapter.getItemCount(), notified[0]);
    }

    /** A first category page whose only module gives no row, and no next cursor, leaves an empty list. */
    @Test
    public void aCategoryPageWithNoRowsLeavesTheListEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.CATEGORY_FROM_NEWS, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);

        // An empty carousel module gives no row, and a null next cursor adds no loading row.
        adapter.addCategoryItems(new FeedResponseModel(Collections.singletonList(new TopNewsCarouselModuleModel(
                "carousel-1", "TOP_NEWS_CAROUSEL", null, Collections.emptyList())), null, null));

        assertEquals(0, adapter.getItemCount());
    }

    /** A recommended topics row with two entries binds those two into its carousel. */
    @Test
    public void aRecommendTopicRowWithTwoEntriesShowsTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.NORMAL, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);
        // addItem puts this row at position 0.
        adapter.addItem(new OneFeedAdapter.RecommendTopic(Arrays.asList(new PickedNewsModel(), new PickedNewsModel())));

        // createViewHolder and bindViewHolder run the adapter's create and bind directly; a bare
        // FrameLayout serves as the parent, so no RecyclerView layout is needed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        RecyclerView topics = holder.itemView.findViewById(R.id.topic_list);
        // Two PickedNewsModel entries go in, so the inner topic list's adapter must hold two
        // items.
        assertEquals(2, topics.getAdapter().getItemCount());
    }

    /** A trailer row's countdown stops ticking once the row is off the window. */
    @Test
    public void aDetachedTrailerRowStopsItsCountdown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout list = new FrameLayout(activity);
        activity.setContentView(list);
        OneFeedAdapter adapter = new OneFeedAdapter(activity, new CarouselScrollPositionHolder(null),
                OneFeedFragment.ContentType.NORMAL, "", listener(OneFeedAdapter.SectionListener.class),
                listener(LinkLogic.DetectListener.class), true);
        adapter.addItem(new OneFeedAdapter.VideoTrailer(new VideoTrailerModuleModel("trailer-1", "VIDEO_TRAILER", null,
                new FeedVideoModel(1, "Trailer", "", null, null, "", "", false, null),
                new FeedProgramModel(1, "Program", "", "", null, null, "")), OneFeedFragment.ContentType.NORMAL));

        // As the list does with a row: bind it, put it on the window, then take it off.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Adding and then removing the row attaches it to the window and detaches it again, as
        // scrolling a row in and out would.
        list.addView(holder.itemView);
        list.removeView(holder.itemView);
        // Two seconds of looper time leaves room for ticks to run if the countdown were still
        // going after the detach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        TextView countDown = holder.itemView.findViewById(R.id.trailer_count_down);
        // The countdown text stays empty only if no tick wrote to it after the row was detached.
        assertEquals("", countDown.getText().toString());
    }

    @Test
    public void aReusedFacesViewShowsAllFourFacesAfterShowingTwo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacesImageView faces = new FacesImageView(activity);
        // As a reused article row binds its pickers: first two, then four.
        faces.setParams(new FacesImageView.Attribute.Builder().isBorder(false).userIds(Arrays.asList(2, 3)).build());
        faces.setParams(new FacesImageView.Attribute.Builder().isBorder(false).userIds(Arrays.asList(2, 3, 4, 5)).build());

        // After the second call face3 and face4 must be visible, even though the first call, with
        // two ids, had no users for them.
        assertEquals(View.VISIBLE, faces.findViewById(R.id.face3).getVisibility());
        assertEquals(View.VISIBLE, faces.findViewById(R.id.face4).getVisibility());
    }

    @Test
    public void aTapOnTheFacesReachesTheGivenListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacesImageView faces = new FacesImageView(activity);
        boolean[] clicked = {false};
        faces.setParams(new FacesImageView.Attribute.Builder().facesClickListener(v -> clicked[0] = true).build());

        // performClick on the view itself runs only the view's own click listener, so the given
        // listener has to be reached from there.
        faces.performClick();
        assertTrue(clicked[0]);
    }
}
