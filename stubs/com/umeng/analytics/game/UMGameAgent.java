/*
 * Stand-in for Umeng's game analytics agent (not served by any registry): it logs each call with
 * its context under the tag "UMGameAgent" and sends nothing.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

    public static void onResume(Context context) {
        Log.i("UMGameAgent", "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i("UMGameAgent", "onPause " + context);
    }
}
