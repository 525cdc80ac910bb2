package com.qmuiteam.qmui.arch;

import android.app.Application;

/**
 * Stand-in for the swipe-back manager of QMUI's arch module, which Maven Central does not serve:
 * it records the application it is started with.
 */
public class e_2 {

    private static Application application;

    public static void d(Application app) {
        application = app;
    }
}
