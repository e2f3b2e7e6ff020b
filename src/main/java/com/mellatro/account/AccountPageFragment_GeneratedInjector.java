/*
 * Hilt_AccountPageFragment.inject casts its generated component to this interface and calls it
 * once to fill the fragment's fields.
 */
package com.mellatro.account;

public interface AccountPageFragment_GeneratedInjector {
  void injectAccountPageFragment(AccountPageFragment accountPageFragment);
}
