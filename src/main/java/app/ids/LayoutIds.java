package app.ids;

/**
 * The layout id table, under the name the ad views read.
 */
public final class LayoutIds extends app.devmenu.LayoutIds {
}
