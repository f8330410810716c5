// Stand-in for the Google Mobile Ads SDK's AdSize: a banner's height in dp.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
