/*
 * Shows a list of settings from PopupSettingAdapter in a RecyclerView, with a view that closes the
 * screen.
 */
package com.quasavia.lrx.live.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.slide.PopupSettingAdapter;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.a9;
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.c0).setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
        RecyclerView recyclerView = findViewById(R.id.nr);
        recyclerView.setAdapter(new PopupSettingAdapter(this));
    }
}
