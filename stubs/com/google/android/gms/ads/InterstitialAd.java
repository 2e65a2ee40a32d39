// Stand-in for the Google Mobile Ads SDK: showing logs the ad unit and closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Sets loaded at once, where the SDK loads in the background and isLoaded stays false
        // meanwhile.
        loaded = AdRequest.fills(context, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "interstitial " + adUnitId);
        loaded = false;
        listener.onAdClosed();
    }
}
