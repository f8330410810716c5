/*
 * Names the activity class that displays full-screen ads, always InterstitialActivity.
 */
package adkit.client.ads.core.manager;

import app.interstitial.InterstitialActivity;

public class AdActivityProvider {

    public static Class<?> getActivityClass() {
        return InterstitialActivity.class;
    }
}
