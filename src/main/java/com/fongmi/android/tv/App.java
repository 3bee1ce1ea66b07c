/*
 * Stores the running application in a static field at start-up, then installs the crash reporter.
 */
package com.fongmi.android.tv;

import android.app.Application;

import crashreport.CrashReporter;

public class App extends Application {
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashReporter.install(this);
    }
}
