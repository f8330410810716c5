/*
 * Template for activities: subclasses supply a layout id and override only the empty hooks they
 * need.
 */
package com.quasavia.lrx.live.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the layout from getLayoutId, then runs initViews, initData and initEvents in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initEvents() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the hooks, so initViews can already find views in the
        // layout.
        setContentView(getLayoutId());
        initViews();
        initData();
        initEvents();
    }
}
