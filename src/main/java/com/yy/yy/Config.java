package com.yy.yy;

/**
 * 广告位ID配置, 替换为自己的广告位ID
 */
public class Config {

    /**
     * 插屏广告位, YDemoActivity 以 1 开始编号: INTERSTITIAL[0] 为 1 号
     */
    public static final String[] INTERSTITIAL = {"YOUR_INTERSTITIAL_AD_POS_ID_1", "YOUR_INTERSTITIAL_AD_POS_ID_2"};

    /**
     * 激励视频广告位, 至少一个: YDemoActivity 固定使用 1 号
     */
    public static final String[] REWARD_VIDEO = {"YOUR_REWARD_VIDEO_AD_POS_ID"};
}
