/*
 * Declares the entry point that Hilt's component uses to inject MyDietPlanFragment's @Inject
 * fields.
 */
package com.galnedex.growthbook;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedComponent;

@OriginatingElement(
    topLevelClass = MyDietPlanFragment.class
)
@GeneratedComponent
public interface MyDietPlanFragment_GeneratedInjector {
  void injectMyDietPlanFragment(MyDietPlanFragment myDietPlanFragment);
}
