/*
 * Dagger member injector for PurchaseFragment, holding four providers. injectMembers asks each
 * provider for a value and assigns it straight to the matching field, in the order mySharedPref,
 * session, loadingDialog, customAlertDialog. The static inject methods each set one field and can
 * be called on their own; create only wraps the providers.
 */
package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.CustomAlertDialog;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchaseFragment_MembersInjector implements MembersInjector<PurchaseFragment> {
  // Providers are stored instead of values, so every injectMembers call asks the providers again
  // at the time of injection.
  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CustomAlertDialog> customAlertDialogProvider;

  public PurchaseFragment_MembersInjector(Provider<MySharedPref> mySharedPrefProvider,
      Provider<Session> sessionProvider, Provider<LoadingDialog> loadingDialogProvider,
      Provider<CustomAlertDialog> customAlertDialogProvider) {
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.sessionProvider = sessionProvider;
    this.loadingDialogProvider = loadingDialogProvider;
    this.customAlertDialogProvider = customAlertDialogProvider;
  }

  public static MembersInjector<PurchaseFragment> create(
      Provider<MySharedPref> mySharedPrefProvider, Provider<Session> sessionProvider,
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CustomAlertDialog> customAlertDialogProvider) {
    // Nothing is fetched here; the providers are not called until injectMembers runs.
    return new PurchaseFragment_MembersInjector(mySharedPrefProvider, sessionProvider, loadingDialogProvider, customAlertDialogProvider);
  }

  @Override
  public void injectMembers(PurchaseFragment instance) {
    // If a provider's get throws, the fields after it in this sequence stay unassigned.
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectSession(instance, sessionProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectCustomAlertDialog(instance, customAlertDialogProvider.get());
  }

  // The annotation names the field this method writes. The assignment is direct, so the field must
  // be visible to this class in the same package.
  @InjectedFieldSignature("com.galnedex.growthbook.PurchaseFragment.mySharedPref")
  public static void injectMySharedPref(PurchaseFragment instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  @InjectedFieldSignature("com.galnedex.growthbook.PurchaseFragment.session")
  public static void injectSession(PurchaseFragment instance, Session session) {
    instance.session = session;
  }

  @InjectedFieldSignature("com.galnedex.growthbook.PurchaseFragment.loadingDialog")
  public static void injectLoadingDialog(PurchaseFragment instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  @InjectedFieldSignature("com.galnedex.growthbook.PurchaseFragment.customAlertDialog")
  public static void injectCustomAlertDialog(PurchaseFragment instance,
      CustomAlertDialog customAlertDialog) {
    instance.customAlertDialog = customAlertDialog;
  }
}
