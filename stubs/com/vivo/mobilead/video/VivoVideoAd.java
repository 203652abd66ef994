/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): a reward video that loads at
 * once, fails at once without a position id, and plays through at once when shown.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.AdPlaceholder;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd {

    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = AdPlaceholder.check(params.posId);
        if (error != null) {
            listener.onAdFailed(error.getErrorMsg());
            return;
        }
        loaded = true;
        listener.onAdLoad();
    }

    /** Plays a loaded video through once; one that is not loaded plays nothing. */
    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onVideoCloseAfterComplete();
    }
}
