/*
 * Fills the injectable fields of a HomeActivity from seven providers. create and the constructor
 * only store the providers. injectMembers calls get() on each provider at injection time and
 * passes the result to a static inject method that assigns it to the matching activity field, so
 * those fields must be visible within this package. Each static method can also be called on its
 * own to set a single field.
 */
package com.galnedex.growthbook;

import android.database.sqlite.SQLiteDatabase;

import com.galnedex.growthbook.network.retrofit.revenueCat.RevenueCatApi;
import com.galnedex.growthbook.utils.CustomAlertDialog;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<LoadingDialog> loadingDialogProvider;

  private final Provider<CustomAlertDialog> customAlertDialogProvider;

  private final Provider<MySharedPref> mySharedPrefProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CustomFunction> customFunctionProvider;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<RevenueCatApi> revenueCatApiProvider;

  public HomeActivity_MembersInjector(Provider<LoadingDialog> loadingDialogProvider,
      Provider<CustomAlertDialog> customAlertDialogProvider, Provider<MySharedPref> mySharedPrefProvider,
      Provider<Session> sessionProvider, Provider<CustomFunction> customFunctionProvider,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider, Provider<RevenueCatApi> revenueCatApiProvider) {
    this.loadingDialogProvider = loadingDialogProvider;
    this.customAlertDialogProvider = customAlertDialogProvider;
    this.mySharedPrefProvider = mySharedPrefProvider;
    this.sessionProvider = sessionProvider;
    this.customFunctionProvider = customFunctionProvider;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.revenueCatApiProvider = revenueCatApiProvider;
  }

  /**
   * Factory with the same parameter order as the constructor; swapping two providers of the same
   * type would fill the wrong fields.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<LoadingDialog> loadingDialogProvider,
      Provider<CustomAlertDialog> customAlertDialogProvider,
      Provider<MySharedPref> mySharedPrefProvider, Provider<Session> sessionProvider,
      Provider<CustomFunction> customFunctionProvider,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<RevenueCatApi> revenueCatApiProvider) {
    return new HomeActivity_MembersInjector(loadingDialogProvider, customAlertDialogProvider, mySharedPrefProvider, sessionProvider, customFunctionProvider, sqLiteDatabaseProvider, revenueCatApiProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() is called once per injection. Whether repeated injections share an instance depends on
    // how each provider is scoped.
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectCustomAlertDialog(instance, customAlertDialogProvider.get());
    injectMySharedPref(instance, mySharedPrefProvider.get());
    injectSession(instance, sessionProvider.get());
    injectCustomFunction(instance, customFunctionProvider.get());
    injectSqLiteDatabase(instance, sqLiteDatabaseProvider.get());
    injectRevenueCatApi(instance, revenueCatApiProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null from the provider leaves the field
   * null.
   */
  public static void injectLoadingDialog(HomeActivity instance, LoadingDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectCustomAlertDialog(HomeActivity instance,
      CustomAlertDialog customAlertDialog) {
    instance.customAlertDialog = customAlertDialog;
  }

  public static void injectMySharedPref(HomeActivity instance, MySharedPref mySharedPref) {
    instance.mySharedPref = mySharedPref;
  }

  public static void injectSession(HomeActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectCustomFunction(HomeActivity instance,
                                          CustomFunction customFunction) {
    instance.customFunction = customFunction;
  }

  /**
   * Assigns an already opened SQLiteDatabase object; opening and closing it is not handled here.
   */
  public static void injectSqLiteDatabase(HomeActivity instance,
      SQLiteDatabase sqLiteDatabase) {
    instance.sqLiteDatabase = sqLiteDatabase;
  }

  public static void injectRevenueCatApi(HomeActivity instance, RevenueCatApi revenueCatApi) {
    instance.revenueCatApi = revenueCatApi;
  }
}
