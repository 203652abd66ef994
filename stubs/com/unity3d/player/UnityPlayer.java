/*
 * Stand-in for Unity's player (the engine is not rebuilt here). UnitySendMessage logs what the game
 * would receive, under the tag "Unity", so that a run or a test can read it.
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    /** Set by the Unity player when it runs; nothing sets it here, so it stays null. */
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
