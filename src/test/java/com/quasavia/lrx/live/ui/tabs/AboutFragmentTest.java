/*
 * Opens MainActivity, switches to the about tab through l4 and follows each row: the feedback
 * mail, the two legal pages, the rating dialog, the settings and the hidden developer menu. The
 * helpers share the main field. tap clicks a view and returns what it started. rate sets a star
 * count in the rating dialog and submits it. checkPage builds the started page from its intent to
 * see what it loaded. The settings part also checks how WelcomeActivity turns the popup back on
 * from the stored opt-out day.
 */
package com.quasavia.lrx.live.ui.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.devmenu.DevMenuActivity;
import app.util.DateUtil;
import app.util.Prefs;

import com.quasavia.lrx.live.Idle;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.ui.activity.MainActivity;
import com.quasavia.lrx.live.ui.activity.PrivacyAndTermActivity;
import com.quasavia.lrx.live.ui.activity.SettingActivity;
import com.quasavia.lrx.live.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private MainActivity main;

    /**
     * Returns null when the click starts nothing. getNextStartedActivity removes the intent it
     * returns, so each tap sees only its own start.
     */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Each call opens a new dialog through ij. getLatestDialog is read after that click, so it is
     * this dialog and not the previous one.
     */
    private Intent rate(float stars) {
        main.findViewById(R.id.ij).performClick();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.mj)).setRating(stars);
        ShadowDialog.getLatestDialog().findViewById(R.id.mi).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Robolectric records a started activity but does not launch it, so the page is built here
     * from the captured intent. The WebView shadow only remembers the last URL it was asked to
     * load.
     */
    private void checkPage(Intent intent, String url, String title) {
        PrivacyAndTermActivity page = Robolectric.buildActivity(PrivacyAndTermActivity.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.qt)).getLastLoadedUrl());
        assertEquals(title, ((TextView) page.findViewById(R.id.pw)).getText().toString());
    }

    @Test
    public void aboutRowsReachMailPagesRatingSettingsAndTheDevMenu() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.l4).performClick();
        // The about views exist only after the tab switch settles, so the test waits for v before
        // reading it.
        Idle.until(() -> main.findViewById(R.id.v) != null);
        assertEquals("version 1.5.2", ((TextView) main.findViewById(R.id.v)).getText().toString());

        Intent mail = tap(R.id.ig);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        checkPage(tap(R.id.ii), "https://legal.example/policy/", "Privacy Policy");
        checkPage(tap(R.id.il), "https://legal.example/terms/", "Terms of Use");

        // Registers com.android.vending with the shadow package manager before rating, since the
        // five-star intent is expected to name that package.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(main.getPackageManager()).installPackage(store);
        // Five stars lead to a market VIEW intent and four fall back to the feedback mail, so the
        // cut-off lies between four and five.
        Intent market = rate(5);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("com.android.vending", market.getPackage());
        assertEquals("market.android.com", market.getData().getHost());
        Intent lowRating = rate(4);
        assertEquals(Intent.ACTION_SENDTO, lowRating.getAction());
        assertEquals("Feedback", lowRating.getStringExtra(Intent.EXTRA_SUBJECT));

        // The settings activity is built from the intent that ik started, so it receives exactly
        // the extras the about tab sent.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, tap(R.id.ik)).setup().get();
        RecyclerView rows = settings.findViewById(R.id.nr);
        assertEquals("Daily wallpaper popup", ((TextView) rows.getChildAt(0).findViewById(R.id.pw)).getText().toString());
        SwitchCompat popupSwitch = rows.getChildAt(0).findViewById(R.id.ns);
        assertTrue(popupSwitch.isChecked());
        // Turning the switch off writes the same two preferences as ticking the popup's box: false
        // for the popup and today's day index.
        popupSwitch.performClick();
        assertFalse(Prefs.get("key_popup_is_show", true));
        assertEquals(DateUtil.getDayIndex(), Prefs.get("key_setting_not_show_popup_time", -1));

        // Relaunching reads the opt-out day; the popup stays off until three days have passed.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(Prefs.get("key_popup_is_show", true));
        // Three days back still keeps the popup off and four turns it on, so the stored day must
        // be more than three days old.
        Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex() - 3);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertFalse(Prefs.get("key_popup_is_show", true));
        Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex() - 4);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(Prefs.get("key_popup_is_show", false));

        // Each pass checks that a tap on v starts nothing and then clicks s. After sixteen clicks
        // on s, the next tap on v opens DevMenuActivity. Every empty tap also drains the queue, so
        // the final start is the one v made.
        for (int i = 0; i < 16; i++) {
            assertNull(tap(R.id.v));
            main.findViewById(R.id.s).performClick();
        }
        assertEquals(DevMenuActivity.class.getName(), tap(R.id.v).getComponent().getClassName());
    }
}
