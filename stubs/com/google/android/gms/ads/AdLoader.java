// Stand-in for the Google Mobile Ads SDK: loads native ads one by one.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private Context context;
    private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public void loadAds(AdRequest request, int count) {
        if (!AdRequest.fills(context, adListener)) return;
        // Delivers exactly count ads at once, on the calling thread.
        for (int i = 0; i < count; i++) nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            loader.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        /**
         * The options are dropped in this stub.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
