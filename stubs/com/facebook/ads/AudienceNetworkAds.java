// Stand-in for the Audience Network SDK's AudienceNetworkAds: there is no ad service to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty, unlike the SDK, which sets up Audience Network here.
     */
    public static void initialize(Context context) {
    }
}
