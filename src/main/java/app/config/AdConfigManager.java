/*
 * Parses the ad_config.json asset with fastjson into one static instance, whose adConfigs list
 * holds one RemoteAdConfig per entry of the asset.
 */
package app.config;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.core.sdk.common.data.model.RemoteAdConfig;
import app.util.AssetReader;

/**
 * The ad config. Its cloud service is not part of the app: the config ships as the asset
 * ad_config.json, which load reads again each time.
 */
public class AdConfigManager {

    private static AdConfigManager config;

    public List<RemoteAdConfig> adConfigs;

    public static void load(Context context) {
        // Replaces the previous instance entirely, so an earlier list is dropped rather than
        // merged.
        config = JSON.parseObject(AssetReader.readAsset(context, "ad_config.json"), AdConfigManager.class);
    }

    public static AdConfigManager getConfig() {
        return config;
    }

    public List<RemoteAdConfig> getAdConfigs() {
        return adConfigs;
    }

    public static RemoteAdConfig getAdConfig(int id) {
        for (RemoteAdConfig adConfig : config.adConfigs) {
            // Entry ids are strings, so the slot number is compared as decimal text: slot 100005
            // matches id "100005"; null when nothing matches.
            if (String.valueOf(id).equals(adConfig.getId())) {
                return adConfig;
            }
        }
        return null;
    }
}
