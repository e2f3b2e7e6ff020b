/*
 * Declares the one method through which an injector fills CreateAccountByEMailActivity's fields.
 */
package com.mellatro.ui.register;

public interface CreateAccountByEMailActivity_GeneratedInjector {
  void injectCreateAccountByEMailActivity(CreateAccountByEMailActivity createAccountByEMailActivity);
}
