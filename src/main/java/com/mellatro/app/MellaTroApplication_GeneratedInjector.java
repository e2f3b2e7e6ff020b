/*
 * Declares one method that receives a MellaTroApplication so its fields can be filled.
 */
package com.mellatro.app;

public interface MellaTroApplication_GeneratedInjector {
  void injectMellaTroApplication(MellaTroApplication mellaTroApplication);
}
