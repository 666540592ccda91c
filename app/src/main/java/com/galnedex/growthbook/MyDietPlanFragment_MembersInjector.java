/*
 * Fills MyDietPlanFragment's @Inject field loadingDialog from a Provider. The constructor, or
 * create, stores the provider. Each injectMembers call asks the provider for a LoadingDialog and
 * passes it to injectLoadingDialog, which assigns the package-visible field directly.
 */
package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDietPlanFragment_MembersInjector implements MembersInjector<MyDietPlanFragment> {
  // get is called once per injectMembers call, so whether fragments share one LoadingDialog
  // depends on how the provider's binding is scoped.
  private final Provider<LoadingDialog> loadingDialogProvider;

  public MyDietPlanFragment_MembersInjector(Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<MyDietPlanFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new MyDietPlanFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(MyDietPlanFragment instance) {
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  // Static, so the field can be set without a MembersInjector instance; the annotation records the
  // full name of the target field.
  @InjectedFieldSignature("com.galnedex.growthbook.MyDietPlanFragment.loadingDialog")
  public static void injectLoadingDialog(MyDietPlanFragment instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
