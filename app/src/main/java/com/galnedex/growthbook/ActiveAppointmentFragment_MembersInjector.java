/*
 * Fills the @Inject fields of ActiveAppointmentFragment. injectMembers takes a LoadingDialog from
 * the provider and assigns it directly. The direct assignment needs the field to be visible within
 * the package.
 */
package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActiveAppointmentFragment_MembersInjector implements MembersInjector<ActiveAppointmentFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public ActiveAppointmentFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<ActiveAppointmentFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new ActiveAppointmentFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(ActiveAppointmentFragment instance) {
    // The provider is asked on every call, so the binding's scope decides whether fragments share
    // one dialog.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(ActiveAppointmentFragment instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
