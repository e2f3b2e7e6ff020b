/*
 * Builds FormViewModel instances for Dagger. get() asks the CmpLogic provider for a value and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.mellatro.ui.form;

import com.mellatro.logic.CmpLogic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormViewModel_Factory implements Factory<FormViewModel> {
  private final Provider<CmpLogic> cmpLogicProvider;

  public FormViewModel_Factory(Provider<CmpLogic> cmpLogicProvider) {
    this.cmpLogicProvider = cmpLogicProvider;
  }

  @Override
  public FormViewModel get() {
    // Each call builds a new FormViewModel rather than reusing an earlier one.
    return newInstance(cmpLogicProvider.get());
  }

  public static FormViewModel_Factory create(Provider<CmpLogic> cmpLogicProvider) {
    return new FormViewModel_Factory(cmpLogicProvider);
  }

  public static FormViewModel newInstance(CmpLogic cmpLogic) {
    return new FormViewModel(cmpLogic);
  }
}
