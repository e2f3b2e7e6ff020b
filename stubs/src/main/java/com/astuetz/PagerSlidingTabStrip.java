// Stand-in for PagerSlidingTabStrip (com.astuetz, in its fork with CustomTabProvider), whose served
// builds take only the old support ViewPager: a scrolling row of one tab per page of an androidx
// ViewPager, each the adapter's custom tab view or its page title, with an indicator under the
// current page. A click selects the page.
package com.astuetz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerSlidingTabStrip extends HorizontalScrollView {

  /** An adapter that makes each tab's view itself and hears which tab is selected. */
  public interface CustomTabProvider {
    View getCustomTabView(ViewGroup parent, int position);

    void tabSelected(View tab);

    void tabUnselected(View tab);
  }

  /** Takes a tab click in place of selecting its page. */
  public interface OnTabClickListener {
    void onTabClick(int position);
  }

  /** Hears the strip's background colour whenever it draws a new one. */
  public interface OnDrawListener {
    void onDraw(int bgColor);
  }

  private final LinearLayout tabs;
  private final Paint indicator = new Paint();
  private int indicatorHeight;
  private boolean expand;
  private ViewPager pager;
  private ViewPager.OnPageChangeListener delegate;
  private OnTabClickListener tabClickListener;
  private OnDrawListener drawListener;
  private Integer drawnColor;
  private int current;
  private float offset;

  private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      current = position;
      offset = positionOffset;
      invalidate();
      if (delegate != null) {
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }
    }

    @Override
    public void onPageSelected(int position) {
      select(position);
      if (delegate != null) {
        delegate.onPageSelected(position);
      }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      if (delegate != null) {
        delegate.onPageScrollStateChanged(state);
      }
    }
  };

  public PagerSlidingTabStrip(Context context) {
    this(context, null);
  }

  public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    setHorizontalScrollBarEnabled(false);
    tabs = new LinearLayout(context);
    addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    indicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
    indicator.setColor(0xFF1E88E5);
  }

  public void setViewPager(ViewPager pager, boolean needTabRefresh) {
    if (this.pager != pager) {
      if (this.pager != null) {
        this.pager.removeOnPageChangeListener(pageListener);
      }
      pager.addOnPageChangeListener(pageListener);
      this.pager = pager;
      needTabRefresh = true;
    }
    PagerAdapter adapter = pager.getAdapter();
    // A pager without an adapter just gets no tabs in this stub; the library's setViewPager throws
    // IllegalStateException for it instead.
    int count = adapter == null ? 0 : adapter.getCount();
    if (needTabRefresh || tabs.getChildCount() != count) {
      tabs.removeAllViews();
      for (int i = 0; i < count; i++) {
        addTab(adapter, i);
      }
    }
    setFillViewport(expand);
    current = pager.getCurrentItem();
    offset = 0;
    select(current);
  }

  private void addTab(PagerAdapter adapter, final int position) {
    TextView title = new TextView(getContext());
    title.setText(adapter.getPageTitle(position));
    title.setGravity(Gravity.CENTER);
    int padding = Math.round(12 * getResources().getDisplayMetrics().density);
    title.setPadding(padding, padding / 2, padding, padding / 2);
    View tab = title;
    if (adapter instanceof CustomTabProvider) {
      tab = ((CustomTabProvider) adapter).getCustomTabView(tabs, position);
      if (tab instanceof TextView) {
        ((TextView) tab).setText(adapter.getPageTitle(position));
      } else if (tab instanceof ViewGroup) {
        ((ViewGroup) tab).addView(title);
      }
    }
    tab.setOnClickListener(v -> {
      if (tabClickListener != null) {
        tabClickListener.onTabClick(position);
      } else {
        pager.setCurrentItem(position);
      }
    });
    tabs.addView(tab, expand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
  }

  private void select(int position) {
    PagerAdapter adapter = pager.getAdapter();
    for (int i = 0; i < tabs.getChildCount(); i++) {
      View tab = tabs.getChildAt(i);
      tab.setSelected(i == position);
      if (adapter instanceof CustomTabProvider) {
        if (i == position) {
          ((CustomTabProvider) adapter).tabSelected(tab);
        } else {
          ((CustomTabProvider) adapter).tabUnselected(tab);
        }
      }
    }
    View tab = tabs.getChildAt(position);
    if (tab != null) {
      smoothScrollTo(tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2, 0);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = tabs.getChildAt(current);
    if (tab != null && indicatorHeight > 0) {
      float left = tab.getLeft();
      float right = tab.getRight();
      View next = tabs.getChildAt(current + 1);
      if (next != null) {
        left += (next.getLeft() - left) * offset;
        right += (next.getRight() - right) * offset;
      }
      // The indicator is the only thing this stub draws, while the library's strip also draws an
      // underline along its bottom and dividers between the tabs.
      canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicator);
    }
    if (drawListener != null && getBackground() instanceof ColorDrawable) {
      int color = ((ColorDrawable) getBackground()).getColor();
      if (drawnColor == null || drawnColor != color) {
        drawnColor = color;
        drawListener.onDraw(color);
      }
    }
  }

  public void setIndicatorHeight(int indicatorLineHeightPx) {
    indicatorHeight = indicatorLineHeightPx;
    invalidate();
  }

  public boolean isExpand() {
    return expand;
  }

  /** Whether tabs share the strip's width equally; applied by the next setViewPager. */
  public void setExpand(boolean expand) {
    this.expand = expand;
  }

  public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
    delegate = listener;
  }

  public void setOnTabClickListener(OnTabClickListener listener) {
    tabClickListener = listener;
  }

  public void setOnDrawListener(OnDrawListener listener) {
    drawListener = listener;
  }
}
