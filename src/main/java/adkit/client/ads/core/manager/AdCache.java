/*
 * Keeps one process-wide map from key to holder, so a holder put before its display activity
 * starts can be fetched there by the same key; a later put under that key replaces the earlier
 * holder.
 */
package adkit.client.ads.core.manager;

import java.util.HashMap;
import java.util.Map;

import app.ad.AdHolder;

/**
 * Hands a loaded ad to the activity that shows it, by key.
 */
public class AdCache {

    private static final AdCache instance = new AdCache();

    private final Map<String, AdHolder> holders = new HashMap<>();

    public static AdCache getInstance() {
        return instance;
    }

    public AdHolder get(String key) {
        return holders.get(key);
    }

    public void put(String key, AdHolder holder) {
        holders.put(key, holder);
    }
}
