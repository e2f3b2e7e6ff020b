/*
 * Gives typed access to the nineteen views of the activity_debug_menu layout: three text views,
 * ten buttons, a spinner, two check boxes and three plain views. A subclass looks the views up and
 * passes them to the constructor, which stores each in a final public field, so the set of views
 * cannot change after construction. The class holds no bound variables.
 */
package com.mellatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_debug_menu.
 */
public abstract class ActivityDebugMenuBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not Button, so callers get only text-view methods; the subclass casts
   * the found view to this type, and a view of another type under that id throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  public final android.widget.TextView adIdButton;

  @NonNull
  public final android.widget.Button cleanButton;

  @NonNull
  public final android.widget.Spinner envSpinner;

  /**
   * Typed only as View, so callers can set listeners or visibility but must cast to reach any
   * widget-specific method.
   */
  @NonNull
  public final android.view.View feedBack;

  @NonNull
  public final android.widget.Button firebaseTokenButton;

  @NonNull
  public final android.widget.CheckBox mockApiToggle;

  @NonNull
  public final android.widget.Button pushButton;

  @NonNull
  public final android.widget.Button pushButton2;

  @NonNull
  public final android.widget.Button pushButton3;

  @NonNull
  public final android.widget.Button pushButton4;

  @NonNull
  public final android.widget.Button pushLiveButton;

  @NonNull
  public final android.widget.Button pushQueryButton;

  @NonNull
  public final android.view.View pushTopicComment;

  @NonNull
  public final android.widget.Button searchInterestButton;

  @NonNull
  public final android.widget.Button showMyListButton;

  @NonNull
  public final android.widget.CheckBox slackChannelIdToggle;

  @NonNull
  public final android.view.View testRoom;

  @NonNull
  public final android.widget.TextView userIdButton;

  @NonNull
  public final android.widget.TextView uuidButton;

  /**
   * The parameters are positional and ten of them are Buttons, so swapping two of the same type
   * still compiles but stores views in the wrong fields; the order must match the subclass's call
   * exactly.
   */
  protected ActivityDebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView adIdButton,
      android.widget.Button cleanButton,
      android.widget.Spinner envSpinner,
      android.view.View feedBack,
      android.widget.Button firebaseTokenButton,
      android.widget.CheckBox mockApiToggle,
      android.widget.Button pushButton,
      android.widget.Button pushButton2,
      android.widget.Button pushButton3,
      android.widget.Button pushButton4,
      android.widget.Button pushLiveButton,
      android.widget.Button pushQueryButton,
      android.view.View pushTopicComment,
      android.widget.Button searchInterestButton,
      android.widget.Button showMyListButton,
      android.widget.CheckBox slackChannelIdToggle,
      android.view.View testRoom,
      android.widget.TextView userIdButton,
      android.widget.TextView uuidButton) {
    // Java requires the base constructor to run before the final fields are assigned;
    // _localFieldCount tells the base how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adIdButton = adIdButton;
    this.cleanButton = cleanButton;
    this.envSpinner = envSpinner;
    this.feedBack = feedBack;
    this.firebaseTokenButton = firebaseTokenButton;
    this.mockApiToggle = mockApiToggle;
    this.pushButton = pushButton;
    this.pushButton2 = pushButton2;
    this.pushButton3 = pushButton3;
    this.pushButton4 = pushButton4;
    this.pushLiveButton = pushLiveButton;
    this.pushQueryButton = pushQueryButton;
    this.pushTopicComment = pushTopicComment;
    this.searchInterestButton = searchInterestButton;
    this.showMyListButton = showMyListButton;
    this.slackChannelIdToggle = slackChannelIdToggle;
    this.testRoom = testRoom;
    this.userIdButton = userIdButton;
    this.uuidButton = uuidButton;
  }
}
