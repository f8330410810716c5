/*
 * Mutable bean describing one ad: its network, kind and ids plus presentation settings, all filled
 * through setters, with AdConfigItem adding a value string for config entries. The codes listed
 * above are plain ints, and unset fields stay 0 or null.
 */
package app.core.sdk.ads.config;

/**
 * One ad of a slot: which network serves it (source 1 admob, 2 facebook, 3 adx, 4 mopub, 5 tt),
 * whether it is full screen (type 1) or embedded (type 2), its sub-type (1 banner or
 * interstitial, 2 native) and the network's ids.
 */
public class AdConfig {
    private int source;
    /**
     * AdSdk picks the first ad of a slot whose type equals the requested type, so when two ads of
     * one slot share a type, only the earlier one is ever picked.
     */
    private int type;
    private int subType;
    /**
     * AdmobNativeInterstitial uses the ad id as its AdCache key and as the argument it launches
     * InterstitialActivity with.
     */
    private String adId;
    /**
     * The network's unit id; AdmobNativeInterstitial passes it to AdLoader.Builder for the
     * request.
     */
    private String adUnitId;
    private String country;
    private int style;
    private int clickAreaChance;
    private long frozenTime;
    private int clickArea;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getClickAreaChance() {
        return clickAreaChance;
    }

    public void setClickAreaChance(int clickAreaChance) {
        this.clickAreaChance = clickAreaChance;
    }

    public long getFrozenTime() {
        return frozenTime;
    }

    public void setFrozenTime(long frozenTime) {
        this.frozenTime = frozenTime;
    }

    public int getClickArea() {
        return clickArea;
    }

    public void setClickArea(int clickArea) {
        this.clickArea = clickArea;
    }
}
