/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): an interstitial that loads the
 * plain placeholder at once, fails at once without a position id, and shows it once in a dialog.
 */
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {

    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean loaded;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdError error = AdPlaceholder.check(params.posId);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        loaded = true;
        listener.onAdReady();
    }

    /** Shows a loaded ad once; an ad that is not loaded shows nothing. */
    public void showAd() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = AdPlaceholder.box(activity, 0xFF1565C0, 300, 250, v -> listener.onAdClick());
        AdPlaceholder.addCloseMark(content, v -> dialog.dismiss());
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onAdClosed());
        dialog.show();
        listener.onAdShow();
    }
}
