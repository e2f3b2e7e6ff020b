package com.mellatro.ui.payment;

/**
 * Entry point that fills DefaultSubscriptionTypeBFragment's injected fields in one call.
 */
public interface DefaultSubscriptionTypeBFragment_GeneratedInjector {
  void injectDefaultSubscriptionTypeBFragment(
      DefaultSubscriptionTypeBFragment defaultSubscriptionTypeBFragment);
}
