/*
 * Public fields with getters, so fastjson can bind the config JSON; groups list the slot's
 * candidate ads in the order they are tried.
 */
package app.core.sdk.common.data.model;

import java.util.List;

/**
 * One entry of the ad config: an ad slot, or with id 100005 the daily caps. A slot waits until the
 * app has run delay ms, then shows at most once per interval ms, through the first of its ads
 * whose type matches the request. The developer menu also shows max, lock and area, which nothing
 * else reads.
 */
public class RemoteAdConfig {
    /**
     * Stored as text; AdConfigManager matches it against the slot number's decimal form.
     */
    public String id;
    /**
     * Compared with AppRunTimeStore's run time: with delay 60000 a slot yields nothing during the
     * first minute after the first request.
     */
    public long delay;
    public int max;
    /**
     * Measured on the feature clock from the slot's last show; 0 means no wait between shows.
     */
    public long interval;
    public int lock;
    public String area;
    public int maxClickCount;
    public int maxShowCount;
    public List<AdConfigGroup> groups;

    public String getId() {
        return id;
    }

    public long getDelay() {
        return delay;
    }

    public int getMax() {
        return max;
    }

    public long getInterval() {
        return interval;
    }

    public int getLock() {
        return lock;
    }

    public String getArea() {
        return area;
    }

    public int getMaxClickCount() {
        return maxClickCount;
    }

    public int getMaxShowCount() {
        return maxShowCount;
    }

    public List<AdConfigGroup> getGroups() {
        return groups;
    }
}
