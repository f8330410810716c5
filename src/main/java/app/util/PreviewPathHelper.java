/*
 * Picks a preview image path for a category name. Each call decodes and parses that category's
 * bundled asset into an ApiResponse. It then rotates the item list by an amount set by the days
 * between now and the stored install time, and takes the item at the category's own call counter.
 * The counters are static and shared by all callers, so successive calls walk through a category
 * until resetIndices starts every category over.
 */
package app.util;

import android.content.Context;

import app.codec.Base64Decoder;
import app.model.ApiResponse;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviewPathHelper {

    /**
     * The counters start at -1, so the first call for a category gets index 0. Every call then
     * moves that category one item further.
     */
    private static int creativityIndex = -1;
    private static int characterIndex = -1;
    private static int gameIndex = -1;
    private static int landscapeIndex = -1;
    private static int animalsIndex = -1;
    private static int sportsIndex = -1;
    private static int mechanicalIndex = -1;

    /**
     * The folder is lowercased. An unknown folder returns null.
     */
    public static String getPreviewPath(Context context, String folder) {
        // A null folder returns before any counter is touched.
        if (folder == null) {
            return null;
        }
        // Lowercasing lets a name such as Game match; this call already advances that category's
        // counter even if parsing later returns null.
        CategoryEntry categoryEntry = loadCategory(context, folder.toLowerCase());
        if (categoryEntry == null) {
            return null;
        }

        List<ApiResponse.ResourceItem> topList = new ArrayList<>();
        ApiResponse apiResponse = JSON.parseObject(categoryEntry.json, ApiResponse.class);
        if (apiResponse == null) {
            return null;
        }
        String domain = apiResponse.getDomain();
        String product_name = apiResponse.getProduct_name();
        List<ApiResponse.ResourceItem> list = apiResponse.getItems();
        // An empty item list reaches a modulo by zero below and throws ArithmeticException.
        int listSize = list.size();
        // The rotation depends on days since install. With 90 items on day 5, part is 3 and the
        // shift is 15. The two reverses move the last 15 items to the front.
        int part = listSize / 30;
        // A missing install time reads as -1 ms, so the count runs from the epoch day; only step %
        // 30 is used.
        int step = Math.abs(DateUtil.getDayIndex(System.currentTimeMillis()) - DateUtil.getDayIndex(Prefs.get("key_first_install_app_time", -1L)));
        int beginIndex = step % 30;
        // part * beginIndex is at most part * 29, which is below listSize, so the loop never
        // empties the list; fewer than 30 items give part 0 and no rotation.
        int lastModifyIndex = part * beginIndex;
        // Rotate the list by a day-dependent amount
        Collections.reverse(list);
        for (int i = 0; i < lastModifyIndex; i++) {
            topList.add(list.get(0));
            list.remove(0);
        }
        // topList holds the removed items in reversed order; appending them and reversing again
        // restores the original order within each block.
        list.addAll(topList);
        Collections.reverse(list);
        // The category counter wraps around the list. resetIndices restarts every counter.
        ApiResponse.ResourceItem item = list.get(categoryEntry.getIndex() % listSize);
        // The result is domain, product name, category and file joined with File.separator.
        return domain + File.separator + product_name + File.separator + item.getCate()
                + File.separator + item.getFile_m();
    }

    public static void resetIndices() {
        creativityIndex = -1;
        characterIndex = -1;
        gameIndex = -1;
        landscapeIndex = -1;
        animalsIndex = -1;
        sportsIndex = -1;
        mechanicalIndex = -1;
    }

    /**
     * Each asset is Base64 text that is decoded before JSON parsing. Every call rereads and
     * re-decodes the asset.
     */
    private static CategoryEntry loadCategory(Context context, String folder) {
        // The counters are independent: calls for creativity never move the game counter.
        switch (folder) {
            case "creativity":
                return new CategoryEntry(++creativityIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "creativity.json"))));
            case "character":
                return new CategoryEntry(++characterIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "character.json"))));
            case "game":
                return new CategoryEntry(++gameIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "game.json"))));
            case "landscape":
                return new CategoryEntry(++landscapeIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "landscape.json"))));
            case "animals":
                return new CategoryEntry(++animalsIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "animals.json"))));
            case "sports":
                return new CategoryEntry(++sportsIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "sports.json"))));
            case "mechanical":
                return new CategoryEntry(++mechanicalIndex, new String(Base64Decoder.decode(AssetReader.readAsset(context, "mechanical.json"))));
        }
        // An unknown name returns null without advancing any counter.
        return null;
    }

    /**
     * Pairs the counter value for this call with the decoded JSON text.
     */
    private static class CategoryEntry {
        private int index;
        private String json;

        public CategoryEntry(int index, String json) {
            this.index = index;
            this.json = json;
        }

        public int getIndex() {
            return index;
        }
    }
}
