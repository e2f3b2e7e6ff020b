/*
 * Declares one method that injects dependencies into a MyFcmListenerService instance.
 */
package com.mellatro.service;

public interface MyFcmListenerService_GeneratedInjector {
  void injectMyFcmListenerService(MyFcmListenerService myFcmListenerService);
}
