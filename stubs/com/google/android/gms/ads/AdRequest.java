/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: ads are a service that is
 * not rebuilt. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
