/*
 * Shows AdMob and StartApp ads through one object. The constructor resets a stored timestamp,
 * initializes both SDKs and preloads an AdMob interstitial. show() limits interstitials by time,
 * preferring AdMob and falling back to StartApp. banner() fills a container with an AdMob banner,
 * and admob_native() collects native ads into a list delivered through NativeAdListener. Each
 * feature is skipped when its ad unit ID is blank after trimming.
 */
package me.galtevio.offlinewallpaper.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Date;

public class SnjaAds {

    Context context;
    /**
     * Epoch milliseconds of the last interstitial attempt, mirrored under the "ads" key of the
     * "adstimer" preferences.
     */
    private long last_showing;
    /**
     * Minimum gap between interstitial attempts in whole seconds, compared against the seconds
     * computed in show().
     */
    private int INTERVAL;

    SharedPreferences prefs;
    public SnjaAds(Context context){
        this.context = context;
        prefs = context.getSharedPreferences("adstimer",Context.MODE_PRIVATE);
        restart();
    }

    private void restart(){
        last_showing = prefs.getLong("ads",new Date().getTime());
        INTERVAL=10 ;
        // The value read from preferences is replaced by a fixed past date and saved, so the first
        // show() after construction always passes the interval check.
        last_showing = new Date("01/01/2018").getTime();
        prefs.edit().putLong("ads",last_showing).apply();
        MobileAds.initialize(context);
        // Trimming before isEmpty means a blank ID, such as startappId's single space, disables
        // that network.
        if(!admob_interstitial_id.trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(admob_interstitial_id);
            // Reloading after each close keeps an ad ready for the next show() call.
            interstitialAd
                    .setAdListener(
                            new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    // Load the next interstitial.
                                    interstitialAd.loadAd(new AdRequest.Builder().build());
                                }
                            });
            interstitialAd.loadAd(new AdRequest.Builder()
                    .build());
        }
        if(!startappId.trim().isEmpty()){
            StartAppSDK.init(context,startappId, false);
            StartAppAd.disableSplash();
        }
    }

    private final String admob_banner_id = "YOUR_ADMOB_BANNER_ID";
    private final String admob_interstitial_id = "YOUR_ADMOB_INTERSTITIAL_ID";
    private final String startappId = " ";
    private final String admob_native_id = "YOUR_ADMOB_NATIVE_ID";

    InterstitialAd interstitialAd;

    public void banner(ViewGroup container){
        banner(container,AdSize.SMART_BANNER);
    }
    public void banner(final ViewGroup container, AdSize adSize){
        if(admob_banner_id.trim().isEmpty())return;
        // Clearing first makes repeated calls replace the banner instead of stacking several.
        container.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId(admob_banner_id);
        adView.setAdSize(adSize);
        container.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load removes the empty AdView so the container holds nothing.
                container.removeAllViews();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());


    }

    public void show(){
        Date date = new Date();
        // Integer division truncates: an elapsed 10.9 seconds gives 10, which is not greater than
        // 10, so nothing shows; 11 seconds passes.
        long diff = (date.getTime() - last_showing) / 1000;
        if(diff>   INTERVAL) {
            // The timestamp is saved before anything is shown, so an attempt with no loaded ad
            // still starts a new interval.
            last_showing = date.getTime() ;
            prefs.edit().putLong("ads",last_showing).apply();
            boolean shown = false;
            if (!admob_interstitial_id.trim().isEmpty()) {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    shown = true;
                }
                // A new load is requested whether or not an ad was shown.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }

            // Fall back to StartApp when no interstitial was shown.
            if (!startappId.trim().isEmpty() && !shown) {
                StartAppAd.showAd(context);
            }

        }
    }

    public void admob_native(int count,NativeAdListener nativeAdListener){

        if(admob_native_id.trim().isEmpty())return;

        // The same list is filled by the load callback and handed out by the failure callback.
        final ArrayList<UnifiedNativeAd> nativeAds = new ArrayList<>();
        AdLoader adLoader = new AdLoader.Builder(context,admob_native_id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Collect the ad and hand over the list once the requested count is reached.
                        nativeAds.add(unifiedNativeAd);
                        // With count 3, the listener fires when the third ad arrives.
                        if (nativeAds.size() == count) {
                            nativeAdListener.onNativeAds(nativeAds);
                        }
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        // On a load failure the listener gets whatever arrived so far, which may
                        // be fewer than count or empty.
                        nativeAdListener.onNativeAds(nativeAds);
                    }
                })
                .build();

        // Passing count asks AdLoader for that many ads in one request.
        adLoader.loadAds(new AdRequest.Builder().build(), count);
    }

    public interface NativeAdListener{
        void onNativeAds(ArrayList<UnifiedNativeAd> list);
    }
}
