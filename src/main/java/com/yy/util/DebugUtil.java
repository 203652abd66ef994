/*
 * Wraps Android's Log.e so callers log errors through one static method.
 */
package com.yy.util;

import android.util.Log;

/**
 * 日志工具
 */
public class DebugUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
