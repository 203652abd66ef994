/*
 * Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the listener of reward videos.
 */
package com.vivo.ad.video;

public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String message);

    void onVideoStart();

    void onVideoError(String message);

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onVideoClose(int position);

    void onNetError(String message);

    void onRequestLimit();

    void onFrequency();
}
