package org.litepal;

import android.content.Context;

/**
 * Stand-in for the LitePal ORM, which Maven Central does not serve: the app only initialises it,
 * so it keeps the application context.
 */
public class LitePal {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
