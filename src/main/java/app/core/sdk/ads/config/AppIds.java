/*
 * Mutable static strings holding one app id per network, so code may reassign them before they are
 * read.
 */
package app.core.sdk.ads.config;

/**
 * The app's ids with each ad network. The networks are stand-ins, so any value is accepted.
 */
public class AppIds {

    public static String admobAppId = "admob-app";
    public static String mopubAppId = "mopub-app";
    public static String pangleAppId = "pangle-app";
}
