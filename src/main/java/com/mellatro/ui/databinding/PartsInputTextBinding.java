/*
 * Binds the text-input layout (R.layout.parts_input_text) to four values: keyboard visibility, a
 * comment-enabled flag, hint text and input text. The single EditText is exposed as editText, and
 * the four values live in protected fields that the abstract setters write and the getters read
 * back. Instances come from the inflate and bind factories, which delegate to the data binding
 * runtime with the layout id.
 */
package com.mellatro.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatro.ui.R;

public abstract class PartsInputTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * Primitive booleans, so both read false before any setter runs and can never be null, unlike
   * the String fields.
   */
  @Bindable
  protected boolean mKeyboardVisible;

  @Bindable
  protected boolean mEnabledComment;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mInputText;

  protected PartsInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  /**
   * Implemented by the concrete binding that inflate returns; getKeyboardVisible reports the last
   * value that setter stored.
   */
  public abstract void setKeyboardVisible(boolean keyboardVisible);

  public boolean getKeyboardVisible() {
    return mKeyboardVisible;
  }

  public abstract void setEnabledComment(boolean enabledComment);

  public boolean getEnabledComment() {
    return mEnabledComment;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  /**
   * Accepts null. getInputText returns the mInputText field, which this class never reads from
   * editText itself.
   */
  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  /**
   * Inflates with the default component; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static PartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartsInputTextBinding>inflateInternal(inflater, R.layout.parts_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static PartsInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartsInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartsInputTextBinding>inflateInternal(inflater, R.layout.parts_input_text, null, false, component);
  }

  /**
   * Wraps an existing parts_input_text view; the deprecated overload casts the result, so the view
   * must come from that layout.
   */
  public static PartsInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartsInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartsInputTextBinding)bind(component, view, R.layout.parts_input_text);
  }
}
