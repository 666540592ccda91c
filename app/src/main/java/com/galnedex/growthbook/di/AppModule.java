/*
 * A Hilt module installed in the application-wide singleton component, supplying the helper
 * objects that other classes inject. Providers without a scope run on every injection. Most of
 * them return a new object each time. LoadingDialog always hands back its shared INSTANCE. The
 * SQLiteDatabase is @Singleton, so it is opened once and then shared.
 */
package com.galnedex.growthbook.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galnedex.growthbook.database.DbHelper;
import com.galnedex.growthbook.utils.CustomAlertDialog;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.Session;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/** What the app's @Inject fields ask for. */
@Module
@InstallIn(SingletonComponent.class)
public class AppModule {

    @Provides
    static LoadingDialog provideLoadingDialog() {
        return LoadingDialog.INSTANCE;
    }

    /**
     * Unscoped, so each injection point receives its own CustomAlertDialog.
     */
    @Provides
    static CustomAlertDialog provideCustomAlertDialog() {
        return new CustomAlertDialog();
    }

    @Provides
    static MySharedPref provideMySharedPref(@ApplicationContext Context context) {
        return new MySharedPref(context);
    }

    @Provides
    static Session provideSession(@ApplicationContext Context context) {
        return new Session(context);
    }

    @Provides
    static CustomFunction provideCustomFunction() {
        return new CustomFunction();
    }

    @Provides
    @Singleton
    static SQLiteDatabase provideDatabase(@ApplicationContext Context context) {
        return context.openOrCreateDatabase(DbHelper.DB_NAME, Context.MODE_PRIVATE, null);
    }
}
