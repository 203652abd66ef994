/*
 * Drives YDemoActivity under Robolectric and checks its ad flows by what they leave behind: views
 * in the banner containers on the decor view, dialogs, and messages sent to Unity.
 * UnitySendMessage and UMGameAgent write each call to the log under the tags Unity and
 * UMGameAgent, so sentToUnity and events read those logs in order and turn each JSON message into
 * a short line for comparison. Timed steps sleep in real time and then idle the main looper, so
 * that work posted from timer threads runs before anything is asserted. Each test starts from the
 * fresh, resumed activity built in start.
 */
package com.yy.yy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yuhong.smsjdmx.vivo.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YDemoActivityTest {

    private ActivityController<YDemoActivity> controller;
    private YDemoActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so every test begins with a visible, resumed
        // activity.
        controller = Robolectric.buildActivity(YDemoActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void launchShowsButtonsAndThenTheBannerOnTop() throws Exception {
        assertTrue(activity.findViewById(R.id.button_banner).isShown());
        assertTrue(activity.findViewById(R.id.button_insert).isShown());
        // At launch the bottom container already exists while the top one is still empty.
        FrameLayout top = container(Gravity.TOP);
        FrameLayout bottom = container(Gravity.BOTTOM);
        assertNotNull(bottom);
        assertEquals(0, top.getChildCount());

        // Sleeps in real time past the delay before the banner appears; idle then runs whatever
        // the timer posted to the main looper.
        Thread.sleep(11000);
        idle();
        assertNotNull(find(top, "AD"));
        assertEquals(0, bottom.getChildCount());
        // The 10 s timer's thread has left Looper.loop() and is no longer held.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            assertFalse(Arrays.toString(stack), Arrays.toString(stack).contains("android.os.Looper.loop("));
        }
    }

    @Test
    public void rewardVideoFromButtonAndUnitySendsReward() throws Exception {
        activity.findViewById(R.id.button_banner).performClick();
        // The first message comes from the button and carries an empty msg. This call passes 2,
        // yet its message still reports return_str "1".
        activity.showRewardVideo(2, "领取金币");
        assertEquals(Arrays.asList(
                "{\"type\":\"REWARD_VIDEO\",\"return_str\":\"1\",\"event\":\"reward\",\"code\":200,\"msg\":\"\"}",
                "{\"type\":\"REWARD_VIDEO\",\"return_str\":\"1\",\"event\":\"reward\",\"code\":200,\"msg\":\"领取金币\"}"),
                sentToUnity());
    }

    @Test
    public void interstitialShowsClicksClosesReloadsAndReportsFailures() throws Exception {
        activity.preloadedInteractionAD(1, "插屏_1");
        // An index with no matching ad sends nothing, so it adds no event.
        activity.showInteractionAD(9, "unknown");
        activity.findViewById(R.id.button_insert).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        find(ad.getWindow().getDecorView(), "AD").performClick();
        // The close mark dismisses the dialog; the closed event arrives through the dismiss
        // listener, which is why idle runs next.
        find(ad.getWindow().getDecorView(), "×").performClick();
        idle();
        assertFalse(ad.isShowing());
        activity.showInteractionAD(1, "插屏_1");
        // A second show with index 1 opens a new dialog, so the ad was loaded again after it
        // closed.
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Config.INTERSTITIAL has two entries, so slot 3 reaches the SDK without a position id and
        // fails with code 500.
        activity.preloadedInteractionAD(3, "插屏_3");
        assertEquals(Arrays.asList("INTERSTITIAL 1 show 200", "INTERSTITIAL 1 click 200",
                "INTERSTITIAL 1 closed 200", "INTERSTITIAL 1 show 200", "INTERSTITIAL 1 failed 500"), events());
        // Index 4 is the fifth message, the failure, whose msg carries the SDK's error code and
        // text.
        String failure = new JSONObject(sentToUnity().get(4)).getString("msg");
        assertTrue(failure, failure.contains("40001") && failure.contains("empty ad position id"));
    }

    @Test
    public void bannerMovesClosesAndComesBackOnTop() throws Exception {
        FrameLayout top = container(Gravity.TOP);
        FrameLayout bottom = container(Gravity.BOTTOM);
        // Lets every timer started so far run, this activity's preload and 10 s show among them.
        Thread.sleep(11000);
        idle();
        View banner = top.getChildAt(0);
        activity.showBannerAD("BOTTOM");
        // An edge other than TOP or BOTTOM leaves the banner where it was.
        activity.showBannerAD("LEFT");
        assertEquals(0, top.getChildCount());
        assertEquals(banner, bottom.getChildAt(0));
        activity.showBannerAD("TOP");
        assertEquals(0, bottom.getChildCount());
        assertEquals(banner, top.getChildAt(0));

        find(banner, "AD").performClick();
        // The close mark removes the banner from its parent and reports closed, which leaves the
        // top container empty.
        find(banner, "×").performClick();
        assertEquals(0, top.getChildCount());
        // After a close, the banner is built again as a new view.
        activity.showBannerAD("BOTTOM");
        View rebuilt = bottom.getChildAt(0);
        assertNotNull(find(rebuilt, "AD"));
        assertNotSame(banner, rebuilt);
        // After a further delay the rebuilt banner moves back to the top by itself.
        Thread.sleep(12500);
        idle();
        assertEquals(rebuilt, top.getChildAt(0));
        assertEquals(0, bottom.getChildCount());

        activity.closeBannerAD();
        assertEquals(0, top.getChildCount() + bottom.getChildCount());
        // Only the click and the close reach Unity; for a banner, return_str repeats the event
        // name.
        assertEquals(Arrays.asList("BANNER click click 200", "BANNER closed closed 200"), events());
    }

    @Test
    public void rewardDialogConfirmShowsInterstitialAndCancelOnlyDismisses() throws Exception {
        activity.preloadedInteractionAD(2, "插屏_2");
        activity.showRewardInteractionAdDialog(2, "看广告领奖励");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("看广告领奖励", shadowOf(dialog).getMessage().toString());
        // Cancel only dismisses the dialog and sends nothing to Unity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(events().isEmpty());

        activity.showRewardInteractionAdDialog(2, "看广告领奖励");
        // The neutral button shows the preloaded interstitial for slot 2.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        assertEquals(Arrays.asList("INTERSTITIAL 2 show 200"), events());
    }

    @Test
    public void versionCodeComesFromTheManifestOrIsZero() {
        assertEquals(1, YDemoActivity.getVersionCode(activity));
        // A package name that the package manager does not know makes the lookup fail, and the
        // method falls back to 0.
        Context missing = new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return "com.yuhong.missing";
            }
        };
        assertEquals(0, YDemoActivity.getVersionCode(missing));
    }

    @Test
    public void resumeAndPauseReachAnalytics() {
        // Because setup() already resumed the activity, pausing now yields exactly one call of
        // each, in that order; the context prints as null in both messages.
        controller.pause();
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent")) {
            calls.add(item.msg);
        }
        assertEquals(Arrays.asList("onResume null", "onPause null"), calls);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted from other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON that Unity's AndroidCallUnity.AndroidSdkResult received, in order. */
    private static List<String> sentToUnity() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Each log line reads gameObject, method and JSON separated by spaces, so everything
            // from the first brace on is the JSON.
            assertTrue(item.msg, item.msg.startsWith("AndroidCallUnity AndroidSdkResult {"));
            sent.add(item.msg.substring(item.msg.indexOf('{')));
        }
        return sent;
    }

    /** Each message sent to Unity as "type return_str event code". */
    private static List<String> events() throws Exception {
        List<String> events = new ArrayList<>();
        for (String json : sentToUnity()) {
            JSONObject jo = new JSONObject(json);
            // For example {"type":"INTERSTITIAL","return_str":"1","event":"show","code":200}
            // becomes "INTERSTITIAL 1 show 200".
            events.add(jo.getString("type") + " " + jo.getString("return_str") + " " + jo.getString("event") + " " + jo.getInt("code"));
        }
        return events;
    }

    /** The banner container that the activity put on the decor view at this edge. */
    private FrameLayout container(int gravity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            ViewGroup.LayoutParams params = decor.getChildAt(i).getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams
                    && ((FrameLayout.LayoutParams) params).gravity == (gravity | Gravity.CENTER_HORIZONTAL)) {
                return (FrameLayout) decor.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View root, String text) {
        // contentEquals compares the text whatever CharSequence type the view holds.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Searches depth-first in child order and returns the first match, or null when
            // nothing matches.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
