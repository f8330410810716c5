/*
 * Drives WallpaperPopupActivity through three launches in one test, with Prefs carrying state
 * between them. The first launch waits for the category texts and images, ticks m6 and leaves
 * through m4. The second finds m6 still ticked, unticks it and leaves through k2. The third leaves
 * through dc without starting anything. The launches must run in this order, because each one
 * reads what the previous pause wrote.
 */
package com.quasavia.lrx.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DateUtil;
import app.util.Prefs;

import com.quasavia.lrx.live.Cdn;
import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPopupActivityTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a fresh start. The
     * popup must also be finishing, so it hands off to WelcomeActivity instead of staying open.
     */
    private static void assertOpensWelcome(WallpaperPopupActivity popup) {
        assertEquals(WelcomeActivity.class.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void showsTheWindowSetCategoriesOpensWelcomeAndKeepsTheCheckbox() throws Exception {
        Cdn.start();
        // The m6 box shows the inverse of key_popup_is_show. True here gives an unticked box on
        // the first launch, and the false written on the first pause gives a ticked one on the
        // second.
        Prefs.put("key_popup_is_show", true);
        ActivityController<WallpaperPopupActivity> first = Robolectric.buildActivity(WallpaperPopupActivity.class).setup();
        WallpaperPopupActivity popup = first.get();
        // The category texts are not there right after setup, so the test waits for m1 and then
        // reads m3 directly. This relies on both being filled in the same pass.
        Idle.until(() -> "Creativity".equals(((TextView) popup.findViewById(R.id.m1)).getText().toString()));
        assertEquals("Animals", ((TextView) popup.findViewById(R.id.m3)).getText().toString());
        // Each wait ends once that view has a drawable. The lambda can capture id because the loop
        // variable is effectively final on each pass.
        for (int id : new int[]{R.id.m0, R.id.m2, R.id.m4, R.id.m5}) {
            Idle.until(() -> ((ImageView) popup.findViewById(id)).getDrawable() != null);
        }
        // The loaded data is also kept under key_firebase_popups_data. The assertion is a
        // substring check, so only the category's presence is asserted, not the stored format.
        assertTrue(Prefs.getString("key_firebase_popups_data", "").contains("Sports"));

        CheckBox dontShow = popup.findViewById(R.id.m6);
        assertFalse(dontShow.isChecked());
        // The preferences are asserted only after pause, so the test holds whether the activity
        // saves them on the click or on pause.
        dontShow.performClick();
        popup.findViewById(R.id.m4).performClick();
        assertOpensWelcome(popup);
        first.pause();
        assertFalse(Prefs.get("key_popup_is_show", true));
        // Ticking records today's DateUtil day index as the opt-out day, as well as turning the
        // popup off.
        assertEquals(DateUtil.getDayIndex(), Prefs.get("key_setting_not_show_popup_time", -1));

        // A new controller shares nothing with the first one except Prefs, so the ticked box below
        // can only come from the stored preference.
        ActivityController<WallpaperPopupActivity> second = Robolectric.buildActivity(WallpaperPopupActivity.class).setup();
        CheckBox kept = second.get().findViewById(R.id.m6);
        assertTrue(kept.isChecked());
        // Unticking and leaving through k2 reverses the opt-out, so after pause key_popup_is_show
        // is true again.
        kept.performClick();
        second.get().findViewById(R.id.k2).performClick();
        assertOpensWelcome(second.get());
        second.pause();
        assertTrue(Prefs.get("key_popup_is_show", false));

        // assertOpensWelcome has already taken the earlier starts off the queue, so the null below
        // means dc started nothing.
        WallpaperPopupActivity third = Robolectric.buildActivity(WallpaperPopupActivity.class).setup().get();
        third.findViewById(R.id.dc).performClick();
        assertNull(shadowOf(third).getNextStartedActivity());
        assertTrue(third.isFinishing());
    }
}
