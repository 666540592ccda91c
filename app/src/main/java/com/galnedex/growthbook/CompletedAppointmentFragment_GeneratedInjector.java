/*
 * Declares the call the Hilt component uses to fill CompletedAppointmentFragment's injected
 * fields.
 */
package com.galnedex.growthbook;

public interface CompletedAppointmentFragment_GeneratedInjector {
  void injectCompletedAppointmentFragment(CompletedAppointmentFragment completedAppointmentFragment);
}
