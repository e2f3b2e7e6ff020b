// Stand-in for PercentRelativeLayout (androidx.percentlayout:percentlayout): a RelativeLayout that
// sizes a child to a share of its own width when the child's PercentLayoutInfo gives one.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * The layout params here read no percent attributes from XML, so widthPercent stays below 0 unless
 * set in code, and only width is sized, unlike the library, which also does height, margins and
 * aspect ratio.
 */
public class PercentRelativeLayout extends RelativeLayout {

  public PercentRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
    return new LayoutParams(params.width, params.height);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
    return params instanceof LayoutParams;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getLayoutParams() instanceof LayoutParams) {
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (params.info.widthPercent >= 0) {
          params.width = Math.round(width * params.info.widthPercent);
        }
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /** The share of the parent's width that a child takes; below 0 for none. */
  public static class PercentLayoutInfo {
    public float widthPercent = -1f;
  }

  public static class LayoutParams extends RelativeLayout.LayoutParams {
    private final PercentLayoutInfo info = new PercentLayoutInfo();

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public PercentLayoutInfo getPercentLayoutInfo() {
      return info;
    }
  }
}
