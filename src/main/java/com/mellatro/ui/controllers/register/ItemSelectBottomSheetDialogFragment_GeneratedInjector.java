/*
 * Declares the single method through which an ItemSelectBottomSheetDialogFragment receives its
 * injected members.
 */
package com.mellatro.ui.controllers.register;

public interface ItemSelectBottomSheetDialogFragment_GeneratedInjector {
  void injectItemSelectBottomSheetDialogFragment(
      ItemSelectBottomSheetDialogFragment itemSelectBottomSheetDialogFragment);
}
