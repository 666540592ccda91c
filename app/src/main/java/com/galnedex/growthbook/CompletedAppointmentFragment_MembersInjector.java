package com.galnedex.growthbook;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompletedAppointmentFragment_MembersInjector implements MembersInjector<CompletedAppointmentFragment> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  public CompletedAppointmentFragment_MembersInjector(
      Provider<LoadingDialog> loadingDialogProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
  }

  public static MembersInjector<CompletedAppointmentFragment> create(
      Provider<LoadingDialog> loadingDialogProvider) {
    return new CompletedAppointmentFragment_MembersInjector(loadingDialogProvider);
  }

  @Override
  public void injectMembers(CompletedAppointmentFragment instance) {
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  @InjectedFieldSignature("com.galnedex.growthbook.CompletedAppointmentFragment.loadingDialog")
  public static void injectLoadingDialog(CompletedAppointmentFragment instance,
      LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
