/*
 * Holds one configured ad with the view that displays it and the listener told when it shows or
 * closes. Subclasses supply show(), callers attach the view and listener through the setters, and
 * reset() clears both after use.
 */
package app.ad;

import app.listener.AdEventListener;
import app.core.sdk.ads.config.AdConfig;

import android.app.Activity;
import android.view.View;

//广告持有者
public abstract class AdHolder {

    //配置广告
    public AdConfig adData;
    //广告view
    public View adView;
    //监听广告(展示、关闭)
    public AdEventListener listener;

    public AdHolder(AdConfig adconfig) {
        this.adData = adconfig;
    }

    abstract public void show(Activity activity);

    /**
     * Drops the view and listener but keeps adData; InterstitialActivity.onDestroy calls this
     * right after firing onAdClose.
     */
    public void reset() {
        this.adView = null;
        this.listener = null;
    }

    public void setListener(AdEventListener adEventListener) {
        this.listener = adEventListener;
    }

    public void setView(View view) {
        this.adView = view;
    }

    //获取广告数据
    public AdConfig getAdData() {
        return this.adData;
    }

    //获取广告view
    public View getView() {
        return this.adView;
    }

    //获取监听广告
    public AdEventListener getListener() {
        return this.listener;
    }

    //获取广告名字
    public String getNetworkName() {
        // A null config gives an empty string, as does any source outside 1 to 5; for example
        // source 3 returns "adx" and source 5 returns "tt".
        AdConfig adConfig = this.adData;
        if (adConfig == null) {
            return "";
        }
        int source = adConfig.getSource();
        if (source == 1) {
            return "admob";
        }
        if (source == 2) {
            return "facebook";
        }
        if (source == 3) {
            return "adx";
        }
        if (source == 4) {
            return "mopub";
        }
        if (source != 5) {
            return "";
        }
        return "tt";
    }
}
