// Stand-in for the Google Mobile Ads SDK, which can't serve ads here: nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {}
}
