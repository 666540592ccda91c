/*
 * Hilt entry point in the fragment component whose single method injects the @Inject fields of an
 * AddDietFragment; FragmentC implements it.
 */
package com.galnedex.growthbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddDietFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddDietFragment_GeneratedInjector {
  void injectAddDietFragment(AddDietFragment addDietFragment);
}
