/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the listener of banner and
 * interstitial ads.
 */
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {

    void onAdShow();

    void onAdFailed(VivoAdError error);

    void onAdReady();

    void onAdClick();

    void onAdClosed();
}
