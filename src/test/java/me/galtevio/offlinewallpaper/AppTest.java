/*
 * Robolectric tests that check how SnjaAds places banners, shows full-screen ads and collects
 * native ads. JUnit makes a new test instance for each test method, so each test gets its own
 * freshly set-up MainActivity. Ad requests succeed until offline() removes the active network,
 * after which they fail with the network error. Each ad shown writes one log line tagged Ads, so
 * shown() counts ads shown.
 */
package me.galtevio.offlinewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import me.galtevio.offlinewallpaper.server.SnjaAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void offline() {
        // With no active network, every later ad request in this activity fails.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private int shown() {
        return ShadowLog.getLogsForTag("Ads").size();
    }

    @Test
    public void launchShowsOneBanner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is the FrameLayout that MainActivity set as its
        // content.
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals("me.galtevio.offlinewallpaper", activity.getPackageName());
    }

    @Test
    public void bannerKeepsOneAdViewAndEmptiesOnFailure() {
        FrameLayout container = new FrameLayout(activity);
        SnjaAds ads = new SnjaAds(activity);
        ads.banner(container);
        // The second call on the same container must not add a second AdView.
        ads.banner(container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        offline();
        // Offline, the failed banner load is expected to leave the container empty.
        ads.banner(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void showRespectsIntervalAndNeedsALoadedAd() {
        SnjaAds ads = new SnjaAds(activity);
        ads.show();
        assertEquals(1, shown());
        // An immediate second call is expected to log nothing.
        ads.show();
        assertEquals(1, shown());
        offline();
        // A new instance created offline has no loaded ad, so nothing is logged.
        new SnjaAds(activity).show();
        assertEquals(1, shown());
    }

    @Test
    public void nativeDeliversCountOrWhatArrived() {
        SnjaAds ads = new SnjaAds(activity);
        List<Integer> sizes = new ArrayList<>();
        ads.admob_native(3, list -> sizes.add(list.size()));
        offline();
        ads.admob_native(3, list -> sizes.add(list.size()));
        // Online, the callback gets all three ads; offline, it still runs, with an empty list.
        assertEquals(Arrays.asList(3, 0), sizes);
    }
}
