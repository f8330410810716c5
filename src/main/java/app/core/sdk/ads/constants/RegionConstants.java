/*
 * Country codes to compare with an ad's country setting; only China's is defined.
 */
package app.core.sdk.ads.constants;

/**
 * Country values an ad's config may carry.
 */
public class RegionConstants {

    public static final String china = "CN";
}
