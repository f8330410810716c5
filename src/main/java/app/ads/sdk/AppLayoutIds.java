package app.ads.sdk;

/**
 * The layout id table, under the name app.ads.sdk.nativead.LayoutIds reads.
 */
public final class AppLayoutIds extends app.devmenu.LayoutIds {
}
