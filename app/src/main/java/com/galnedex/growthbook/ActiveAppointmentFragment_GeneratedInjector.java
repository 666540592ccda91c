/*
 * Hilt entry point installed in the fragment component, with one method that injects the @Inject
 * fields of an ActiveAppointmentFragment; FragmentC in App_HiltComponents implements it.
 */
package com.galnedex.growthbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveAppointmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveAppointmentFragment_GeneratedInjector {
  void injectActiveAppointmentFragment(ActiveAppointmentFragment activeAppointmentFragment);
}
