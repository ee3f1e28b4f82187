package com.norbeto.englishforkids;

import android.app.Activity;

/**
 * Back handling that the screens share once their ad step is done.
 */
public class AppUtils {

    /**
     * Closes the screen that the back press leaves.
     */
    public static void handleBackPressed(Activity activity) {
        // Only finishes the activity; nothing is released or shown here.
        activity.finish();
    }
}
