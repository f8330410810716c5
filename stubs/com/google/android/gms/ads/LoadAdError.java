// Stand-in for the Google Mobile Ads SDK's LoadAdError. The placeholder ads never fail, so none is
// ever made.
package com.google.android.gms.ads;

public abstract class LoadAdError {

    public abstract int getCode();

    public abstract String getMessage();
}
