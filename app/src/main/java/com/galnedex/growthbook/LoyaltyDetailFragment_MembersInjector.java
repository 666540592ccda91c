/*
 * Sets LoyaltyDetailFragment's loadingDialog field from a Provider. injectMembers calls
 * provider.get() for each fragment it injects, and the static helper writes that value straight
 * into the package-visible field.
 */
package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyDetailFragment_MembersInjector implements MembersInjector<LoyaltyDetailFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public LoyaltyDetailFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<LoyaltyDetailFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new LoyaltyDetailFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(LoyaltyDetailFragment instance) {
    // Fetches a fresh value from the provider for every call.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(LoyaltyDetailFragment instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
