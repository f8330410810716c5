/*
 * Shows a full-screen window of wallpaper categories and leads on to WelcomeActivity. The
 * categories come from a JSON group cached in Prefs, or are fetched from remote config on first
 * use. Cached data is drawn at once; the fetched "WindowSet" value is always stored for the next
 * launch but drawn only when nothing was cached. Any image or the start button opens
 * WelcomeActivity and closes this screen, a close view just finishes, and back does nothing. The
 * don't-show checkbox is saved to Prefs on every pause.
 */
package com.quasavia.lrx.live.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.CategoryGroup;
import app.remoteconfig.RemoteConfigManager;
import app.util.Analytics;
import app.util.DateUtil;
import app.util.Prefs;
import app.util.PreviewPathHelper;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;

import java.util.List;

public class WallpaperPopupActivity extends BaseActivity implements View.OnClickListener {

    private ImageView topImage;
    private ImageView place2Image;
    private ImageView place3Image;
    private ImageView place4Image;
    private TextView place1Text;
    private TextView place2Text;
    private Button startButton;
    private CheckBox dontShowCheckBox;
    private CategoryGroup popupData;

    @Override
    public int getLayoutId() {
        return R.layout.aa;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().logEvent("window_create");
        // Orientation is locked to portrait on every version except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved on every pause, not only on exit. Checked stores false plus today's day index;
        // unchecked stores true.
        if (dontShowCheckBox.isChecked()) {
            Prefs.putBoolean("key_popup_is_show", false);
            Prefs.put("key_setting_not_show_popup_time", DateUtil.getDayIndex());
        } else {
            Prefs.putBoolean("key_popup_is_show", true);
        }
        PreviewPathHelper.resetIndices();
    }

    @Override
    protected void initData() {
        // The box is checked when the stored flag is false; with nothing stored, the default false
        // makes it checked.
        dontShowCheckBox.setChecked(!Prefs.getBoolean("key_popup_is_show", false));

        // Empty string when nothing is cached; the same value decides below whether the fetched
        // data is drawn.
        String data = Prefs.getString("key_firebase_popups_data", "");
        try {
            if (!TextUtils.isEmpty(data)) {
                // Malformed JSON lands in the catch, and a null group list returns early in
                // showPopupGroups; either way the views stay as laid out.
                popupData = JSON.parseObject(data, CategoryGroup.class);
                showPopupGroups(popupData.getGroup());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RemoteConfigManager.getInstance().fetchConfig("WindowSet", (key, config) -> {
            try {
                String settings = config.getString(key);
                // Fetched data is shown only when nothing was cached; it is always cached for next time
                if (TextUtils.isEmpty(data)) {
                    popupData = JSON.parseObject(settings, CategoryGroup.class);
                    showPopupGroups(popupData.getGroup());
                }
                Prefs.putString("key_firebase_popups_data", settings);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initEvents() {
        startButton.setOnClickListener(view -> {
            // Same event and navigation as onClick, which the images use.
            Analytics.getInstance().logEvent("windou_start");
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        });
        // Closes without opening WelcomeActivity.
        findViewById(R.id.dc).setOnClickListener(view -> finish());
        topImage.setOnClickListener(this);
        place2Image.setOnClickListener(this);
        place3Image.setOnClickListener(this);
        place4Image.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        topImage = findViewById(R.id.m0);
        place2Image = findViewById(R.id.m2);
        place3Image = findViewById(R.id.m4);
        place4Image = findViewById(R.id.m5);
        place1Text = findViewById(R.id.m1);
        place2Text = findViewById(R.id.m3);
        startButton = findViewById(R.id.k2);
        dontShowCheckBox = findViewById(R.id.m6);
    }

    @Override
    public void onClick(View view) {
        Analytics.getInstance().logEvent("windou_start");
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {}

    /**
     * Glide.with rejects a destroyed activity, so drawing stops once the screen is finishing or
     * gone.
     */
    private boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Each category goes to the slot given by its place_id. Slots 1 and 2 also show the category
     * name, slots 3 and 4 only get an image, and any other id falls back to the top image. With
     * several categories in one slot, the later load fills the view.
     */
    private void showPopupGroups(List<CategoryGroup.Category> groups) {
        if (groups == null) {
            return;
        }
        if (isActivityInvalid(this)) {
            return;
        }
        ImageView imageView;
        for (CategoryGroup.Category category : groups) {
            if (category.getPlace_id().intValue() == 1) {
                imageView = topImage;
                place1Text.setVisibility(View.VISIBLE);
                place1Text.setText(category.getCate());
            } else if (category.getPlace_id().intValue() == 2) {
                imageView = place2Image;
                place2Text.setVisibility(View.VISIBLE);
                place2Text.setText(category.getCate());
            } else if (category.getPlace_id().intValue() == 3) {
                imageView = place3Image;
            } else if (category.getPlace_id().intValue() == 4) {
                imageView = place4Image;
            } else {
                imageView = topImage;
            }
            // The preview path is looked up by category name, and Glide loads it into the chosen
            // view asynchronously.
            String path = PreviewPathHelper.getPreviewPath(this, category.getCate());
            Glide.with(this).load(path).into(imageView);
        }
    }
}
