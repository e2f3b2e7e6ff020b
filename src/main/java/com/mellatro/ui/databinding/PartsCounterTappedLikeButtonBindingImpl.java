/*
 * Carries the like button's bindable values into its views. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits were set. Bit 12 stands for a full
 * refresh: invalidateAll sets it from the constructor, so every bound view is written on the first
 * pass. The icon tint, the counter's visibility, the drawable and the shared text color are
 * derived from a snapshot of the fields, and all access to mDirtyFlags happens inside
 * synchronized(this).
 */
package com.mellatro.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.Action;
import com.mellatro.ui.BR;
import com.mellatro.ui.R;

public class PartsCounterTappedLikeButtonBindingImpl extends PartsCounterTappedLikeButtonBinding {

    /**
     * Both null: the layout includes no other layouts and has no views tracked only by id, so
     * mapBindings finds each view by its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label text view at slot 3; it receives the label text, label visibility, the shared text
     * color and the label size.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Counter text view at slot 4; it shows count and is hidden when count is below one.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Scans root for the five bound views into an array indexed by slot, then delegates to the
     * private constructor.
     */
    public PartsCounterTappedLikeButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed by the layout: 0 root LinearLayout, 1 icon, 2 animation, 3 label, 4
     * counter. A cast that does not match its slot throws ClassCastException here.
     */
    private PartsCounterTappedLikeButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears each view's lookup tag now that it is held in a field.
        this.likeAnimation.setTag(null);
        this.likeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 12 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any per-field bits, since bit 12 alone already
        // satisfies every branch in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching setter and returns false for ids this layout
     * lacks. The float and int casts unbox, so null for iconWidth, iconHeight, either text color
     * or either text size throws NullPointerException, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.iconWidth == variableId) {
            setIconWidth((float) variable);
        }
        else if (BR.isOnTextColor == variableId) {
            setIsOnTextColor((int) variable);
        }
        else if (BR.isDefaultColor == variableId) {
            setIsDefaultColor((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.isOn == variableId) {
            setIsOn((Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.labelVisible == variableId) {
            setLabelVisible((Boolean) variable);
        }
        else if (BR.labelTextSize == variableId) {
            setLabelTextSize((float) variable);
        }
        else if (BR.isOffTextColor == variableId) {
            setIsOffTextColor((int) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((Action) variable);
        }
        else if (BR.counterTextSize == variableId) {
            setCounterTextSize((float) variable);
        }
        else if (BR.iconHeight == variableId) {
            setIconHeight((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the BR property, then request a rebind. iconWidth owns bit 0, and
     * executeBindings applies it to both icon views.
     */
    @Override
    public void setIconWidth(float IconWidth) {
        this.mIconWidth = IconWidth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconWidth);
        super.requestRebind();
    }
    /**
     * Bit 1; a change here only matters through the text color choice, which reads isOn as well.
     */
    @Override
    public void setIsOnTextColor(int IsOnTextColor) {
        this.mIsOnTextColor = IsOnTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOnTextColor);
        super.requestRebind();
    }
    @Override
    public void setIsDefaultColor(@Nullable Boolean IsDefaultColor) {
        this.mIsDefaultColor = IsDefaultColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDefaultColor);
        super.requestRebind();
    }
    /**
     * Bit 3 drives both the counter text and its visibility.
     */
    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    /**
     * Bit 4 touches the most views: animation visibility and playback, icon visibility and
     * drawable, and both text colors.
     */
    @Override
    public void setIsOn(@Nullable Boolean IsOn) {
        this.mIsOn = IsOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOn);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setLabelVisible(@Nullable Boolean LabelVisible) {
        this.mLabelVisible = LabelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.labelVisible);
        super.requestRebind();
    }
    @Override
    public void setLabelTextSize(float LabelTextSize) {
        this.mLabelTextSize = LabelTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.labelTextSize);
        super.requestRebind();
    }
    /**
     * Bit 8 shares the text color branch with bits 1 and 4.
     */
    @Override
    public void setIsOffTextColor(int IsOffTextColor) {
        this.mIsOffTextColor = IsOffTextColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isOffTextColor);
        super.requestRebind();
    }
    /**
     * Bit 9; the action is converted to a click listener on the root layout.
     */
    @Override
    public void setOnClick(@Nullable Action OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setCounterTextSize(float CounterTextSize) {
        this.mCounterTextSize = CounterTextSize;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.counterTextSize);
        super.requestRebind();
    }
    @Override
    public void setIconHeight(float IconHeight) {
        this.mIconHeight = IconHeight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.iconHeight);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter running during the pass sets
     * a fresh bit and requests another rebind instead of being lost. The fields are then read once
     * into locals, and each branch runs only when its mask meets a changed bit or bit 12.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float iconWidth = mIconWidth;
        int isOnTextColor = mIsOnTextColor;
        java.lang.Boolean isDefaultColor = mIsDefaultColor;
        java.lang.Integer count = mCount;
        java.lang.Boolean isOn = mIsOn;
        java.lang.String label = mLabel;
        java.lang.Boolean labelVisible = mLabelVisible;
        float labelTextSize = mLabelTextSize;
        int isOffTextColor = mIsOffTextColor;
        com.mellatro.ui.Action onClick = mOnClick;
        float counterTextSize = mCounterTextSize;
        float iconHeight = mIconHeight;
        boolean safeUnboxIsDefaultColor = false;
        int likeIconTint = 0;
        boolean countLessThanOne = false;
        boolean countVisible = false;
        boolean safeUnboxIsOn = false;
        boolean notIsOn = false;
        int likeIconVisibility = 0;
        int isOnIcEmptyLike = 0;
        int isOnIcLikeGray = 0;
        int isOnIsOnTextColorIsOffTextColor = 0;
        int likeIconDrawable = 0;

        // Mask 0x1004 is bit 2 (isDefaultColor) or bit 12. A null isDefaultColor unboxes to false,
        // so the tint falls to Black_800; true gives Grey_500.
        if ((dirtyFlags & 0x1004L) != 0) {

                // read safeUnbox(isDefaultColor)
                safeUnboxIsDefaultColor = ViewDataBinding.safeUnbox(isDefaultColor);
            // Bits 19 and 20 go only into the local copy and record which color branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x1004L) != 0) {
                if(safeUnboxIsDefaultColor) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read isDefaultColor ? @color/Grey_500 : @color/Black_800
            likeIconTint = getColorFromResource(likeIcon, safeUnboxIsDefaultColor ? R.color.Grey_500 : R.color.Black_800);
        }
        // Mask 0x1008 is bit 3 or bit 12. Example: a null count unboxes to 0 and 0 < 1, so
        // countVisible is false; a count of 3 fails the test and the counter shows.
        if ((dirtyFlags & 0x1008L) != 0) {

                // read safeUnbox(count) < 1
                countLessThanOne = ViewDataBinding.safeUnbox(count) < 1;
            if((dirtyFlags & 0x1008L) != 0) {
                if(countLessThanOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            countVisible = !countLessThanOne;
        }
        // Mask 0x1112 covers bits 1, 4 and 8 plus 12, because the text color needs isOn whenever
        // either color or the state changes.
        if ((dirtyFlags & 0x1112L) != 0) {

                // read safeUnbox(isOn)
                safeUnboxIsOn = ViewDataBinding.safeUnbox(isOn);
            if((dirtyFlags & 0x1112L) != 0) {
                if(safeUnboxIsOn) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Only an isOn change or a full refresh (mask 0x1010) sets bit 22 or 21, which pick
            // the icon drawable below; a color-only change leaves both clear, so no drawable is
            // loaded.
            if((dirtyFlags & 0x1010L) != 0) {
                if(safeUnboxIsOn) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // Example: a null isOn unboxes to false, notIsOn is true, and the icon stays VISIBLE.
            if ((dirtyFlags & 0x1010L) != 0) {

                    notIsOn = !safeUnboxIsOn;
                if((dirtyFlags & 0x1010L) != 0) {
                    if(notIsOn) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // the static icon is hidden while the animation shows the "on" state
                likeIconVisibility = notIsOn ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Only the resource for the branch taken is read; the other stays 0 and is never selected.
        if ((dirtyFlags & 0x400000L) != 0) {
            isOnIcEmptyLike = R.drawable.ic_empty_like;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            isOnIcLikeGray = R.drawable.ic_like_gray;
        }
        // Example: with isOn true, isOnTextColor is used for both text views; with false or null,
        // isOffTextColor is used.
        if ((dirtyFlags & 0x1112L) != 0) {
            // read isOn ? isOnTextColor : isOffTextColor
            isOnIsOnTextColorIsOffTextColor = safeUnboxIsOn ? isOnTextColor : isOffTextColor;
        }
        // On selects ic_empty_like and off selects ic_like_gray, matching the branch bits set
        // above.
        if ((dirtyFlags & 0x1010L) != 0) {
            // read isOn ? @drawable/ic_empty_like : @drawable/ic_like_gray
            likeIconDrawable = safeUnboxIsOn ? isOnIcEmptyLike : isOnIcLikeGray;
        }

        // Width and height go to both icon views so the animation and the static icon occupy the
        // same box; bit 0 and bit 11 are applied separately.
        if ((dirtyFlags & 0x1001L) != 0) {

            com.mellatro.ui.BindingConversions.setLayoutWidth(this.likeAnimation, iconWidth);
            com.mellatro.ui.BindingConversions.setLayoutWidth(this.likeIcon, iconWidth);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            com.mellatro.ui.BindingConversions.setLayoutHeight(this.likeAnimation, iconHeight);
            com.mellatro.ui.BindingConversions.setLayoutHeight(this.likeIcon, iconHeight);
        }
        // The animation's visibility takes the boxed isOn, while the icon's comes from the unboxed
        // notIsOn, so a null state shows the icon.
        if ((dirtyFlags & 0x1010L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.likeAnimation, isOn);
            com.mellatro.ui.BindingConversions.setAnimation(this.likeAnimation, safeUnboxIsOn);
            this.likeIcon.setVisibility(likeIconVisibility);
            com.mellatro.ui.BindingConversions.srcCompat(this.likeIcon, likeIconDrawable);
        }
        // setImageTintList is an ImageView method added in API 21, so older devices keep the icon
        // untinted.
        if ((dirtyFlags & 0x1004L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {

                this.likeIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(likeIconTint));
            }
        }
        // Bit 9 or 12; each change of onClick installs a new listener in place of the old one.
        if ((dirtyFlags & 0x1200L) != 0) {

            this.mboundView0.setOnClickListener(com.mellatro.ui.BindingConversions.toOnClickListener(onClick));
        }
        // The haptic touch listener takes a constant true, so only a full refresh through bit 12
        // attaches it.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.mellatro.ui.BindingConversions.bindHapticTouchListener(this.mboundView0, true);
        }
        // Bit 5 sets the label text, while bit 6 toggles its visibility on its own.
        if ((dirtyFlags & 0x1020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, label);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView3, labelVisible);
        }
        // Both text views always receive the same color.
        if ((dirtyFlags & 0x1112L) != 0) {

            com.mellatro.ui.BindingConversions.bindTextColor(this.mboundView3, isOnIsOnTextColorIsOffTextColor);
            com.mellatro.ui.BindingConversions.bindTextColor(this.mboundView4, isOnIsOnTextColorIsOffTextColor);
        }
        // The one-argument setTextSize takes the value in scaled pixels.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.mboundView3.setTextSize(labelTextSize);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView4.setTextSize(counterTextSize);
        }
        // The counter text and its visibility update together from the same count.
        if ((dirtyFlags & 0x1008L) != 0) {

            com.mellatro.ui.BindingConversions.bindTextInt(this.mboundView4, count);
            com.mellatro.ui.BindingConversions.bindVisibility(this.mboundView4, countVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 is iconWidth
        flag 1 is isOnTextColor
        flag 2 is isDefaultColor
        flag 3 is count
        flag 4 is isOn
        flag 5 is label
        flag 6 is labelVisible
        flag 7 is labelTextSize
        flag 8 is isOffTextColor
        flag 9 is onClick
        flag 10 is counterTextSize
        flag 11 is iconHeight
        flag 12 is invalidateAll
        flag 13 is count < 1 == false
        flag 14 is count < 1 == true
        flag 15 is isOn == false (text color)
        flag 16 is isOn == true (text color)
        flag 17 is !isOn == false
        flag 18 is !isOn == true
        flag 19 is isDefaultColor == false
        flag 20 is isDefaultColor == true
        flag 21 is isOn == false (drawable)
        flag 22 is isOn == true (drawable)
    flag mapping end*/
}
