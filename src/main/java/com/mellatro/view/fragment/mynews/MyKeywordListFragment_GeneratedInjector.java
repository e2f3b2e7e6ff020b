/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills the @Inject fields of MyKeywordListFragment.
 */
package com.mellatro.view.fragment.mynews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyKeywordListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyKeywordListFragment_GeneratedInjector {
  void injectMyKeywordListFragment(MyKeywordListFragment myKeywordListFragment);
}
