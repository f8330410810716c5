/*
 * Groups a slot's ads; AdSdk scans the groups and their items in list order.
 */
package app.core.sdk.common.data.model;

import java.util.List;

public class AdConfigGroup {
    public List<AdConfigItem> items;

    public List<AdConfigItem> getItems() {
        return items;
    }
}
