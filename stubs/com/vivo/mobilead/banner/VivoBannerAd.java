/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a banner that fills at once with
 * the plain placeholder, and fails at once without a position id.
 */
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {

    private final IAdListener listener;
    private FrameLayout adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        this.listener = listener;
        VivoAdError error = AdPlaceholder.check(params.posId);
        if (error != null) {
            listener.onAdFailed(error);
            return;
        }
        adView = AdPlaceholder.box(activity, 0xFFE65100, 320, 50, v -> listener.onAdClick());
        listener.onAdReady();
    }

    public void setShowClose(boolean showClose) {
        if (showClose && adView != null) {
            AdPlaceholder.addCloseMark(adView, v -> {
                removeFromParent();
                listener.onAdClosed();
            });
        }
    }

    /** The placeholder never changes, so there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        removeFromParent();
        adView = null;
    }

    private void removeFromParent() {
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
