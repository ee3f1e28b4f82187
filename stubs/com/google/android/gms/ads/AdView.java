/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: ads are a service that is
 * not rebuilt. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in banner: a plain view that layouts hold; a load request shows nothing. */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing, unlike the SDK's AdView, which loads a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
