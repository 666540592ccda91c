/*
 * A Dagger members injector for ChatFragment2. It holds providers for an SQLiteDatabase and a
 * LoadingDialog, and injectMembers asks each provider for a value and writes it straight into the
 * fragment's matching field. The static inject methods can also set one field alone.
 */
package com.galnedex.growthbook;

import android.database.sqlite.SQLiteDatabase;

import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatFragment2_MembersInjector implements MembersInjector<ChatFragment2> {
  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<LoadingDialog> loadingDialogProvider;

  public ChatFragment2_MembersInjector(Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.loadingDialogProvider = loadingDialogProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ChatFragment2> create(
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<LoadingDialog> loadingDialogProvider) {
    return new ChatFragment2_MembersInjector(sqLiteDatabaseProvider, loadingDialogProvider);
  }

  @Override
  public void injectMembers(ChatFragment2 instance) {
    // The providers are asked on every call, database first and then dialog; whether they return
    // the same instances depends on their bindings.
    injectSqLiteDatabase(instance, sqLiteDatabaseProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  @InjectedFieldSignature("com.galnedex.growthbook.ChatFragment2.sqLiteDatabase")
  public static void injectSqLiteDatabase(ChatFragment2 instance, SQLiteDatabase sqLiteDatabase) {
    instance.sqLiteDatabase = sqLiteDatabase;
  }

  @InjectedFieldSignature("com.galnedex.growthbook.ChatFragment2.loadingDialog")
  public static void injectLoadingDialog(ChatFragment2 instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
