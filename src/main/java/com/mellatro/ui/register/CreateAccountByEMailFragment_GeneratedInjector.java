/*
 * Declares the one method through which an injector fills CreateAccountByEMailFragment's fields.
 */
package com.mellatro.ui.register;

public interface CreateAccountByEMailFragment_GeneratedInjector {
  void injectCreateAccountByEMailFragment(CreateAccountByEMailFragment createAccountByEMailFragment);
}
