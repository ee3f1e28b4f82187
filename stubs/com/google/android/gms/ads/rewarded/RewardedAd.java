/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: ads are a service that is
 * not rebuilt. Only the members that the app calls.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Stand-in rewarded ad: every load succeeds, and showing it grants one reward of its unit. */
public class RewardedAd {

    private final String adUnitId;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers through the callback on the main looper, after the caller has returned. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        // Every load succeeds here, unlike the SDK, where a load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return adUnitId;
            }
        });
    }
}
