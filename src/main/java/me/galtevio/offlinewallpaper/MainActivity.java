/*
 * Builds an empty FrameLayout as the activity's whole content when it is created, then has SnjaAds
 * place a banner inside it.
 */
package me.galtevio.offlinewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import me.galtevio.offlinewallpaper.server.SnjaAds;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new SnjaAds(this).banner(container);
    }
}
