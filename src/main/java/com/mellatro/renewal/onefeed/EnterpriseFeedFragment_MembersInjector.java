/*
 * Sets the adapter field of an EnterpriseFeedFragment from a stored Provider of
 * EnterpriseTabAdapter. Each injectMembers call asks the provider for a value and passes it to the
 * static injectAdapter, which writes the field directly.
 */
package com.mellatro.renewal.onefeed;

import com.mellatro.view.adapter.main.EnterpriseTabAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseFeedFragment_MembersInjector implements MembersInjector<EnterpriseFeedFragment> {
  private final Provider<EnterpriseTabAdapter> adapterProvider;

  public EnterpriseFeedFragment_MembersInjector(Provider<EnterpriseTabAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EnterpriseFeedFragment> create(
      Provider<EnterpriseTabAdapter> adapterProvider) {
    return new EnterpriseFeedFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(EnterpriseFeedFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Works without any Provider and has no null check; the fragment's adapter field must stay
   * non-private and reachable from this package.
   */
  public static void injectAdapter(EnterpriseFeedFragment instance, EnterpriseTabAdapter adapter) {
    instance.adapter = adapter;
  }
}
