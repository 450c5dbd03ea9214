/*
 * Application subclass that runs once per process start: it installs MultiDex, starts several
 * SDKs, turns on Firebase Analytics collection and builds the shared AppPreferences. It publishes
 * the application context and AppPreferences through static fields, so adapters can read
 * preferences without being handed a Context.
 */
package com.syrara.speechtotext;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.multidex.MultiDex;

import app.preferences.AppPreferences;
import e.d.b.c.a.m;
import e.d.b.c.a.x.b_2;
import e.d.b.c.a.x.c_2;
import e.f.r1;

public class TextApplication extends Application {
    public static Context context;
    /**
     * Assigned in onCreate. Code that reads it directly, such as
     * LanguagesListAdapter.onBindViewHolder, depends on onCreate having already run.
     */
    public static AppPreferences preferences;
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        m.n(this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {

            }
        });
        context = this;
        AudienceNetworkAds.initialize(this);
        // Kept as an instance field, so callers reach it through the Application object rather
        // than statically.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);

        preferences = AppPreferences.getInstance(this);

        r1.e_2 builder = r1.B(this);
        builder.a(r1.l.Notification);
        builder.c(true);
        builder.b();

    }

}
