/*
 * Reads an entire asset file as UTF-8 text into one string.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class AssetReader {

    public static String readAsset(Context context, String jsonFileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                assetManager.open(jsonFileName), StandardCharsets.UTF_8))) {
            String line;
            // readLine strips line breaks, so the lines are joined with nothing between them. On
            // an IOException, whatever text was read so far is returned, which may be empty.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
