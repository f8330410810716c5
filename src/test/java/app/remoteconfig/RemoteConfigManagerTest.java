/*
 * Checks that fetchConfig answers asynchronously: callbacks queued for two keys run only when the
 * main looper idles. They deliver the bundled defaults, a plain string for AdInterval and JSON
 * parsed by fastjson into a CategoryGroup for WindowSet.
 */
package app.remoteconfig;

import android.os.Looper;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.model.CategoryGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Test
    public void fetchesAnswerLaterWithTheBundledDefaults() {
        Map<String, String> answers = new HashMap<>();
        RemoteConfigManager.getInstance().fetchConfig("AdInterval", (key, config) -> answers.put(key, config.getString(key)));
        RemoteConfigManager.getInstance().fetchConfig("WindowSet", (key, config) -> answers.put(key, config.getString(key)));
        // Nothing has arrived before the looper runs, so callers must not expect the value when
        // fetchConfig returns.
        assertTrue(answers.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4", answers.get("AdInterval"));
        CategoryGroup windowSet = JSON.parseObject(answers.get("WindowSet"), CategoryGroup.class);
        assertEquals(4, windowSet.getGroup().size());
        assertEquals("Creativity", windowSet.getGroup().get(0).getCate());
        assertEquals(1, windowSet.getGroup().get(0).getPlace_id().intValue());
    }
}
