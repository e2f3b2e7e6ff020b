/*
 * Declares the one method a component implements to inject a MyPicksBottomSheetDialogFragment's
 * dependencies.
 */
package com.mellatro.ui.mypicks;

public interface MyPicksBottomSheetDialogFragment_GeneratedInjector {
  void injectMyPicksBottomSheetDialogFragment(
      MyPicksBottomSheetDialogFragment myPicksBottomSheetDialogFragment);
}
