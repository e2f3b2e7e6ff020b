/*
 * Saves and restores the news summary fragment's fields to and from a Bundle through the Icepick
 * library. save first lets the superclass injector save its part, then writes each field under a
 * key equal to its name. restore reads the same keys back and lets the superclass restore last.
 * Models go through Serializable, the onboarding rectangle as a Parcelable, and flags, sizes and
 * the offset as primitives. A field added to one method must be added to the other under the same
 * key and kind, or it comes back as a default.
 */
package com.mellatro.view.fragment.news;

import android.graphics.RectF;
import android.os.Bundle;

import com.mellatro.comm.dto.PickViewDto;
import com.mellatro.comm.dto.news.picks.CommentMode;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedVideoAdModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NewsSummaryFragment$$Icepick<T extends NewsSummaryFragment>
    extends Injector.Object<T> {
  /**
   * No custom bundlers are registered, so every field uses a built-in Bundle type.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The class name is given as a key prefix, which keeps these entries apart from others in the
   * same Bundle.
   */
  private static final Injector.Helper HELPER = new Injector.Helper("com.mellatro.view.fragment.news.NewsSummaryFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep their current values.
    if (state == null) return;
    target.newsArguments = (NewsArguments) HELPER.getSerializable(state, "newsArguments");
    target.newsModel = (PickedNewsModel) HELPER.getSerializable(state, "newsModel");
    target.videoAdModel = (PickedVideoAdModel) HELPER.getSerializable(state, "videoAdModel");
    target.menuSelectedPickViewDto = (PickViewDto) HELPER.getSerializable(state, "menuSelectedPickViewDto");
    target.parts = (NewsSummaryFragment.Parts) HELPER.getSerializable(state, "parts");
    target.needLog = HELPER.getBoolean(state, "needLog");
    target.needSummaryLog = HELPER.getBoolean(state, "needSummaryLog");
    target.showAllRecommendedComments = HELPER.getBoolean(state, "showAllRecommendedComments");
    target.showedLoadMoreButton = HELPER.getBoolean(state, "showedLoadMoreButton");
    target.isFixedFooter = HELPER.getBoolean(state, "isFixedFooter");
    // offset is stored as a long and the heights as ints; each get must match its put type, or
    // Bundle returns the default.
    target.offset = HELPER.getLong(state, "offset");
    target.footerMenuHeight = HELPER.getInt(state, "footerMenuHeight");
    target.commentMode = (CommentMode) HELPER.getSerializable(state, "commentMode");
    target.coverHeight = HELPER.getInt(state, "coverHeight");
    target.headerHeight = HELPER.getInt(state, "headerHeight");
    target.onBoardStep2Rect = (RectF) HELPER.getParcelable(state, "onBoardStep2Rect");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "newsArguments", target.newsArguments);
    HELPER.putSerializable(state, "newsModel", target.newsModel);
    HELPER.putSerializable(state, "videoAdModel", target.videoAdModel);
    HELPER.putSerializable(state, "menuSelectedPickViewDto", target.menuSelectedPickViewDto);
    HELPER.putSerializable(state, "parts", target.parts);
    HELPER.putBoolean(state, "needLog", target.needLog);
    HELPER.putBoolean(state, "needSummaryLog", target.needSummaryLog);
    HELPER.putBoolean(state, "showAllRecommendedComments", target.showAllRecommendedComments);
    HELPER.putBoolean(state, "showedLoadMoreButton", target.showedLoadMoreButton);
    HELPER.putBoolean(state, "isFixedFooter", target.isFixedFooter);
    HELPER.putLong(state, "offset", target.offset);
    HELPER.putInt(state, "footerMenuHeight", target.footerMenuHeight);
    HELPER.putSerializable(state, "commentMode", target.commentMode);
    HELPER.putInt(state, "coverHeight", target.coverHeight);
    HELPER.putInt(state, "headerHeight", target.headerHeight);
    HELPER.putParcelable(state, "onBoardStep2Rect", target.onBoardStep2Rect);
  }
}
