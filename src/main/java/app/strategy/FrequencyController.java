package app.strategy;

import app.core.sdk.common.data.model.AdConfigGroup;
import app.core.sdk.common.data.model.AdConfigItem;
import app.core.sdk.common.data.model.RemoteAdConfig;
import app.config.AdConfigManager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 广告展示频控
 */
public class FrequencyController {

    public static FrequencyController instance;

    /**
     * cappedSlots lives on this shared instance, so recordClick and recordShow only see the slots
     * from the last successful load.
     */
    public static FrequencyController getInstance() {
        if (instance == null) {
            synchronized (FrequencyController.class) {
                if (instance == null) {
                    instance = new FrequencyController();
                }
            }
        }
        return instance;
    }

    public List<String> cappedSlots;

    public FrequencyController() {
        cappedSlots = new ArrayList<>();
    }

    /**
     * Re-reads config 100005 on every call and saves both caps. It then rebuilds cappedSlots from
     * the first item of the first group. A null config keeps the previous list; any other failure
     * leaves the list empty.
     */
    public final boolean loadConfig() {
        // 频控策略配置 ID
        RemoteAdConfig config = AdConfigManager.getAdConfig(100005);
        if (config == null) {
            return false;
        }

        if (cappedSlots != null && !cappedSlots.isEmpty()) {
            cappedSlots.clear();
        }

        // 最大点击次数
        AdPrefs.setMaxClickCount(config.getMaxClickCount());

        // 最大展示次数
        AdPrefs.setMaxShowCount(config.getMaxShowCount());

        List<AdConfigGroup> groups = config.getGroups();
        if (groups != null && !groups.isEmpty()) {
            List<AdConfigItem> items = groups.get(0).getItems();
            if (items != null && !items.isEmpty()) {
                // 获取广告位列表
                String slotsStr = items.get(0).getValue();
                if (!TextUtils.isEmpty(slotsStr)) {
                    // 根据"|"竖号分隔
                    cappedSlots.addAll(Arrays.asList(slotsStr.split("\\|")));
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 判断该广告位是否已达到点击或展示次数上限
     */
    public boolean isLimitReached(String adSlot) {
        // Reloading here means cap and slot changes apply at once. A failed load or an unlisted
        // slot returns false.
        if (!loadConfig()) {
            return false;
        }

        if (!cappedSlots.contains(adSlot)) {
            return false;
        }

        // 先判断点击最大次数，点击次数达到上限就不能再展示广告
        if (isClickLimitReached(adSlot)) {
            return true;
        }

        // 判断展示广告次数限制
        return isShowLimitReached(adSlot);
    }

    public final boolean isClickLimitReached(String adSlot) {
        // The reset must run before the count is read so that an earlier day's count becomes 0. A
        // cap of 0 means no limit. With a cap of 3, a count of 3 returns true and a count of 2
        // returns false.
        resetClickDateIfNeeded(adSlot);

        int maxClickCount = AdPrefs.getMaxClickCount();
        if (maxClickCount == 0) {
            return false;
        }

        return AdPrefs.getCurrentClickCount(adSlot) >= maxClickCount;
    }

    public final boolean isShowLimitReached(String adSlot) {
        // Same rule as the click cap: reset first, 0 means no limit, and count >= cap means the
        // cap is reached.
        resetShowDateIfNeeded(adSlot);

        int maxShowCount = AdPrefs.getMaxShowCount();
        if (maxShowCount == 0) {
            return false;
        }

        return AdPrefs.getCurrentShowCount(adSlot) >= maxShowCount;
    }

    public final void resetClickDateIfNeeded(String adSlot) {
        // An empty slot is never reset. The date and the zeroed count are written together
        // whenever the stored day differs from today.
        if(TextUtils.isEmpty(adSlot)) {
            return;
        }

        if(AdPrefs.getClickDate(adSlot) != AdPrefs.getToday()) {
            AdPrefs.updateClickDate(adSlot);
            AdPrefs.setCurrentClickCount(adSlot, 0);
        }
    }

    public final void resetShowDateIfNeeded(String adSlot) {
        if(TextUtils.isEmpty(adSlot)) {
            return;
        }

        if(AdPrefs.getShowDate(adSlot) != AdPrefs.getToday()) {
            AdPrefs.updateShowDate(adSlot);
            AdPrefs.setCurrentShowCount(adSlot, 0);
        }
    }

    public void recordClick(String adSlot) {
        // Slots outside the last loaded list are not counted. The day is not checked here; counts
        // are zeroed only by the limit checks.
        if (!cappedSlots.contains(adSlot)) {
            return;
        }
        int currentClickCount = AdPrefs.getCurrentClickCount(adSlot);
        currentClickCount++;
        AdPrefs.setCurrentClickCount(adSlot, currentClickCount);
    }

    public void recordShow(String adSlot) {
        if (!cappedSlots.contains(adSlot)) {
            return;
        }
        int currentShowCount = AdPrefs.getCurrentShowCount(adSlot);
        currentShowCount++;
        AdPrefs.setCurrentShowCount(adSlot, currentShowCount);
    }
}
