// Stand-in for the Google Mobile Ads SDK: ad events, each empty until overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}
}
