/*
 * Fills AddDietFragment's @Inject field. injectMembers takes a LoadingDialog from the provider and
 * writes it straight into the fragment's package-visible loadingDialog field.
 */
package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddDietFragment_MembersInjector implements MembersInjector<AddDietFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public AddDietFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<AddDietFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new AddDietFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(AddDietFragment instance) {
    // A fresh provider call happens for each injected instance; the binding's scope decides
    // whether instances are shared.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(AddDietFragment instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
