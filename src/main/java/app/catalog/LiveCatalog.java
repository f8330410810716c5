/*
 * Builds one category's wallpaper list from the bundled asset live.json. readJson runs the asset
 * through Base64Decoder into JSON text, and loadItems parses it, rotates the items by a day-based
 * amount and maps each item to two image URLs.
 */
package app.catalog;

import android.content.Context;

import app.codec.Base64Decoder;
import app.model.ApiResponse;
import app.model.WallpaperImage;
import app.util.AssetReader;
import app.util.DateUtil;
import app.util.Prefs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveCatalog {

    private String readJson(Context context) {
        return new String(Base64Decoder.decode(AssetReader.readAsset(context, "live.json")));
    }

    public List<WallpaperImage> loadItems(Context context) {
        List<WallpaperImage> temp;
        List<ApiResponse.ResourceItem> backup = new ArrayList<>();
        temp = new ArrayList<>();

        String json = readJson(context);
        ApiResponse response = JSON.parseObject(json, new TypeReference<ApiResponse>() {
        });
        String domain = response.getDomain();
        String productName = response.getProduct_name();
        List<ApiResponse.ResourceItem> resourceItems = response.getItems();

        // Step per day is size / 30 in integer division, so a list of under 30 items is never
        // rotated.
        int offset = resourceItems.size() / 30;
        // Whole days since first install, wrapped into 0..29; abs keeps it non-negative whichever
        // index is larger.
        int interval = Math.abs(DateUtil.toDayIndex(System.currentTimeMillis()) - DateUtil.toDayIndex(Prefs.getLong("key_first_install_app_time", -1L))) % 30;
        // Reverse, cut k items to the end, reverse again: the last k items of the parsed order now
        // lead, each block keeping its order. Example: 95 items, offset 3, day 4 gives k = 12, so
        // items 83..94 come first, then 0..82.
        Collections.reverse(resourceItems);
        // the first interval * offset items are moved, never more than the list holds
        for (int i = 0; i < interval * offset && i < resourceItems.size(); i++) {
            backup.add(resourceItems.get(i));
        }
        resourceItems.subList(0, backup.size()).clear();
        resourceItems.addAll(backup);
        Collections.reverse(resourceItems);
        for (ApiResponse.ResourceItem item : resourceItems) {
            // Parts are joined with File.separator; the high-quality URL uses file, the other uses
            // file_m.
            String highQualityUrl = domain + File.separator + productName + File.separator + item.getCate() + File.separator + item.getFile();
            String simpleQualityUrl = domain + File.separator + productName + File.separator + item.getCate() + File.separator + item.getFile_m();
            temp.add(new WallpaperImage(simpleQualityUrl, highQualityUrl));
        }
        return temp;
    }

}
