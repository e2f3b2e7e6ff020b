package com.mellatro.ui.payment;

/**
 * Entry point that fills this fragment's injected fields in one call.
 */
public interface DefaultSubscriptionFragment_GeneratedInjector {
  void injectDefaultSubscriptionFragment(DefaultSubscriptionFragment defaultSubscriptionFragment);
}
