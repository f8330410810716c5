/*
 * Shows a developer menu as a list of text rows, each bound to an action that runs when the row is
 * tapped. On creation, buildItems puts label-to-action pairs into itemActions: five fixed tools
 * that shift or clear stored run and ad-slot times, refresh cloud config or move a feature clock
 * ahead, then one row per cloud ad config summarising its settings and ad ids. Once the map is
 * complete, its keys are copied into items, which backs the ListView adapter. A tap reads the
 * label at that position from items and runs the action mapped to it.
 */
package app.devmenu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import com.quasavia.lrx.live.R;

import app.config.AdConfigManager;
import app.adtime.AdTimeStore;
import app.core.runtime.AppRunTimeStore;
import app.core.sdk.common.data.model.RemoteAdConfig;
import app.core.sdk.common.data.model.AdConfigGroup;
import app.core.sdk.common.data.model.AdConfigItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DevMenuActivity extends Activity {
    /**
     * Row labels in display order, filled once at the end of buildItems; list position i shows
     * items.get(i), and the click listener relies on that match.
     */
    public List<String> items = new ArrayList<String>();
    /**
     * LinkedHashMap keeps insertion order, so the fixed tools come first and the config rows
     * follow. Putting an existing key replaces its action but keeps its place, so two config
     * summaries with identical text become one row.
     */
    public Map<String, MenuAction> itemActions = new LinkedHashMap<String, DevMenuActivity.MenuAction>();

    /**
     * 开发者功能项的动作接口。
     */
    public interface MenuAction {
        /**
         * Called from the list's click listener on the UI thread; it takes no arguments and
         * returns nothing.
         */
        public void run();
    }

    /**
     * 构建功能项及对应行为
     */
    public final void buildItems() {
        itemActions.put("应用运行时间快进 12 小时", new MenuAction() {

            @Override
            public void run() {
                // 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an int. It is added to the
                // stored run time, and the sum is written back.
                AppRunTimeStore.setAppRunTime(AppRunTimeStore.getAppRunTime() + 12 * 60 * 60 * 1000);
                Toast.makeText(DevMenuActivity.this, "App add 12 hour success", Toast.LENGTH_SHORT).show();
            }
        });

        itemActions.put("YYW&ZNQL 间隔快进 1 小时", new MenuAction() {

            @Override
            public void run() {
                // 将各广告位记录的时间整体前推 1 小时
                for (int i = 600001; i < 600009; i++) {
                    // The loop covers ids 600001 to 600008, eight slots, because the upper bound
                    // 600009 is excluded. Subtracting 3,600,000 ms moves each stored time one hour
                    // earlier.
                    AdTimeStore.setTime(i, AdTimeStore.getTime(i) - 60 * 60 * 1000);
                }
                Toast.makeText(DevMenuActivity.this, "add 1 hour success", Toast.LENGTH_SHORT).show();
            }
        });
        itemActions.put("云配刷新", new MenuAction() {

            @Override
            public void run() {
                // Unlike the two time-shift actions, this one and the next two show no toast, so
                // the user gets no on-screen confirmation.
                AdSdk.refreshCloudConfig(true);
            }
        });

        itemActions.put("应用内功能快进24小时", new MenuAction() {

            @Override
            public void run() {
                AdSdk.featureClock.fastForwardOneDay();
            }
        });

        // Clears with saveTime the same eight ids, 600001 to 600008, that the one-hour action
        // loops over. A slot added to one action has to be added to the other as well.
        itemActions.put("重置广告计时reset", new MenuAction() {

            @Override
            public void run() {
                // 将各广告位计时清零
                AdTimeStore.saveTime(600001, 0);
                AdTimeStore.saveTime(600002, 0);
                AdTimeStore.saveTime(600003, 0);
                AdTimeStore.saveTime(600004, 0);
                AdTimeStore.saveTime(600005, 0);
                AdTimeStore.saveTime(600006, 0);
                AdTimeStore.saveTime(600007, 0);
                AdTimeStore.saveTime(600008, 0);
            }
        });

        // 把云配中每个广告位的配置摘要加为列表项（点击无动作）
        if (AdConfigManager.getConfig() != null && AdConfigManager.getConfig().getAdConfigs() != null) {

            // The entry from the list is used only for its id; the summary is built from the
            // config that getAdConfig returns for that id.
            for (RemoteAdConfig adConfig : AdConfigManager.getConfig().getAdConfigs()) {
                // A non-numeric id makes Integer.parseInt throw NumberFormatException, which
                // aborts buildItems and so onCreate. A null lookup result just skips the entry.
                adConfig = AdConfigManager.getAdConfig(Integer.parseInt(adConfig.getId()));
                if (adConfig == null) {
                    continue;
                }
                // With id 600001, delay 5, max 10, interval 30, lock 0 and area 1, this gives
                // "600001 delay:5 max:10 interval:30 lock:0 area:1".
                String log = adConfig.getId() + " delay:" + adConfig.getDelay() + " max:" + adConfig.getMax() + " interval:" + adConfig.getInterval() + " lock:" + adConfig.getLock() + " area:" + adConfig.getArea();
                List<AdConfigGroup> configGroups = adConfig.getGroups();
                // A config with no groups gets no row at all, even though its summary was built.
                if (configGroups == null || configGroups.size() == 0) {
                    continue;
                }
                // Each group with items appends " ads:" and then every non-null ad id followed by
                // a space. Two groups holding a, b and c give "... ads:a b  ads:c ". Groups with
                // no items add nothing.
                for (AdConfigGroup adConfigGroup : configGroups) {
                    // This local shadows the field items, so inside the loop it means the group's
                    // ads, not the row labels.
                    List<AdConfigItem> items = adConfigGroup.getItems();

                    if (items != null && items.size() > 0) {
                        log += " ads:";
                        for (AdConfigItem item : items) {
                            if (item == null || item.getAdId() == null) {
                                continue;
                            }
                            log += item.getAdId() + " ";
                        }

                    } else {
                        continue;
                    }


                }
                // The action is empty, so tapping a config row does nothing.
                itemActions.put(log, new MenuAction() {
                    @Override
                    public void run() {

                    }
                });
            }


        }
        // Copies the labels in map order. Calling buildItems again would append every label a
        // second time, while the map would still hold each label only once.
        items.addAll(itemActions.keySet());

    }

    public ListView functionListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout with no parent and makes it the whole content view.
        setContentView(View.inflate(this, LayoutIds.activity_dev, null));
        // The generic findViewById infers ListView from the field's type.
        functionListView = findViewById(R.id.functionList);
        // Runs before the adapter is built, so items is already full when the list first draws.
        buildItems();
        ArrayAdapter<String> adapter
                = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, items);
        functionListView.setAdapter(adapter);
        functionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because items was copied from the map's keys, every row's label finds an action.
                String key = items.get(position);
                MenuAction action = itemActions.get(key);
                action.run();
            }
        });
    }
}
