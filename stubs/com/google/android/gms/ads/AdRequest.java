// Stand-in for the Google Mobile Ads SDK: a request fills while the device has a connected
// active network, and fails with error 2, the network error, without one.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {

    static boolean fills(Context context, AdListener listener) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) return true;
        listener.onAdFailedToLoad(2);
        return false;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
