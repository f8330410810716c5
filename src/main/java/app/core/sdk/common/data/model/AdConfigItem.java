/*
 * Adds one free-form string to AdConfig, read only where an entry gives it meaning, as the caps
 * entry does.
 */
package app.core.sdk.common.data.model;

import app.core.sdk.ads.config.AdConfig;

/**
 * One ad of a slot. In the caps entry its value lists the capped slots, split by "|".
 */
public class AdConfigItem extends AdConfig {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
