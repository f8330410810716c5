// Stand-in for Firebase Remote Config (Firebase isn't served here). There is no config server:
// fetches complete on the main looper and the values are the defaults read from an XML
// <defaultsMap> of <entry><key/><value/></entry> resources.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Applies the settings.
     */
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    /**
     * Sets the defaults from an XML resource.
     */
    public void setDefaultsAsync(int xmlResId) {
        // Parses synchronously and throws on bad XML, unlike the SDK, whose setDefaultsAsync
        // returns a Task.
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if ("value".equals(parser.getName())) {
                    values.put(key, parser.nextText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable defaults " + xmlResId, e);
        }
    }

    /**
     * Fetches and activates; the task completes with the values unchanged.
     */
    public Task<Boolean> fetchAndActivate() {
        // The task carries no Boolean, unlike the SDK's, which tells whether fetched values were
        // activated.
        return new Task<>();
    }

    /**
     * The value of a key as a string, empty when the key is unknown.
     */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
