/*
 * Routes an ad configuration to one of four network providers and returns the holder that provider
 * builds. The shared instance comes from getInstance, whose constructor fills the static provider
 * fields that initAllProviders and every create method read. createAd rejects a null config or a
 * source outside 1 to 5. It then sends type 2 to createBannerAd and type 1 to
 * createInterstitialAd, which pick a provider by source and a factory method by sub-type. Any
 * combination with no branch yields null, so callers must handle a null holder.
 */
package app.manager;

import app.core.sdk.ads.AdSettings;
import app.core.sdk.ads.config.AdConfig;
import app.network.AdmobProvider;
import app.network.AudienceNetworkProvider;
import app.network.MopubProvider;
import app.network.PangleProvider;
import app.ad.AdHolder;

public class AdManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction has finished.
     */
    public static volatile AdManager instance;

    /**
     * Static and rewritten by every constructor call, so a second new AdManager() swaps the
     * providers seen by all instances.
     */
    public static AdmobProvider admobProvider;
    public static AudienceNetworkProvider audienceNetworkProvider;
    public static MopubProvider mopubProvider;
    public static PangleProvider pangleProvider;

    public AdManager() {
        admobProvider = new AdmobProvider();
        audienceNetworkProvider = new AudienceNetworkProvider();
        mopubProvider = new MopubProvider();
        pangleProvider = new PangleProvider();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 广告构造方法
     * @param adConfig 广告配置
     * @return 广告持有者
     */
    public AdHolder createAd(AdConfig adConfig) {
        if (adConfig == null) {
            return null;
        }

        // Worked case: type 2, sub-type 2, source 5 passes isSupportedSource and goes to
        // createBannerAd. It reaches pangleProvider.createFeedAd, and since the type is still 2 it
        // comes back as a FeedAdLoader.
        int type = adConfig.getType();
        if (!isSupportedSource(adConfig.getSource())) {
            return null;
        }

        if(type == 2){
            return createBannerAd(adConfig);
        }

        if(type == 1){
            return createInterstitialAd(adConfig);
        }

        return null;
    }

    /**
     * 执行广告SDK初始化
     */
    public void initAllProviders() {
        // AdSettings.instance is passed as the Context each SDK needs, so it has to hold a usable
        // Context before this runs; the four networks start one after another in this order.
        admobProvider.initSdk(AdSettings.instance);
        audienceNetworkProvider.initSdk(AdSettings.instance);
        mopubProvider.initSdk(AdSettings.instance);
        pangleProvider.initSdk(AdSettings.instance);
    }

    /**
     * 判断此类型广告是否支持
     *
     * @param source 广告来源
     * @return true为支持此广告来源的广告，其他为不支持
     */
    public final boolean isSupportedSource(int source) {
        // Accepts exactly the sources 1 to 5; zero, negatives and anything above 5 return false.
        if (source == 1 || source == 3) {
            return true;
        }

        if (source == 2) {
            return true;
        }

        if (source == 4) {
            return true;
        }

        return source == 5;
    }

    /**
     * Sub-type 1 calls createBanner and sub-type 2 calls createFeedAd. Source 5 has no
     * createBanner branch, so sub-type 1 with source 5 returns null even though isSupportedSource
     * accepts it.
     */
    public final AdHolder createBannerAd(AdConfig adConfig) {
        int adSpaceSource = adConfig.getSource();
        int subType = adConfig.getSubType();

        if (subType == 1) {

            // Sources 1 and 3 share the AdMob provider.
            if (adSpaceSource == 1 || adSpaceSource == 3) {
                return admobProvider.createBanner(adConfig);
            }

            if (adSpaceSource == 2) {
                return audienceNetworkProvider.createBanner(adConfig);
            }


            if (adSpaceSource == 4) {
                return mopubProvider.createBanner(adConfig);
            }
        } else if(subType == 2) {
            if(adSpaceSource == 1 || adSpaceSource == 3) {
                return admobProvider.createFeedAd(adConfig);
            }

            if (adSpaceSource == 2) {
                return audienceNetworkProvider.createFeedAd(adConfig);
            }


            if (adSpaceSource == 4) {
                return mopubProvider.createFeedAd(adConfig);
            }

            if (adSpaceSource == 5) {
                return pangleProvider.createFeedAd(adConfig);
            }
        }

        return null;
    }

    public final AdHolder createInterstitialAd(AdConfig adConfig) {
        int adSpaceSource = adConfig.getSource();
        int subType = adConfig.getSubType();

        // Sub-type 1 asks each source's provider for its interstitial, Pangle included. Sub-type 2
        // builds a feed ad, which for a type 1 config gives AdmobNativeInterstitial,
        // AudienceNetworkNative or MopubNative. Source 5 has no sub-type 2 branch, so it falls
        // through to null.
        if (subType == 1) {

            if (adSpaceSource == 1 || adSpaceSource == 3) {
                return admobProvider.createInterstitial(adConfig);
            }

            if (adSpaceSource == 2) {
                return audienceNetworkProvider.createInterstitial(adConfig);
            }

            if (adSpaceSource == 4) {
                return mopubProvider.createInterstitial(adConfig);
            }

            if (adSpaceSource == 5) {
                return pangleProvider.createInterstitial(adConfig);
            }
        } else if(subType == 2) {
            if(adSpaceSource == 1 || adSpaceSource == 3) {
                return admobProvider.createFeedAd(adConfig);
            }

            if (adSpaceSource == 2) {
                return audienceNetworkProvider.createFeedAd(adConfig);
            }


            if (adSpaceSource == 4) {
                return mopubProvider.createFeedAd(adConfig);
            }
        }

        return null;
    }
}
