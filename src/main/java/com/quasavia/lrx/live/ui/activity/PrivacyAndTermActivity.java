/*
 * Shows either the terms page or the privacy policy page in a WebView with a matching title,
 * chosen by a boolean intent extra. A back view closes the screen.
 */
package com.quasavia.lrx.live.ui.activity;

import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quasavia.lrx.live.R;
import com.quasavia.lrx.live.base.BaseActivity;

public class PrivacyAndTermActivity extends BaseActivity {

    private WebView webView;
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initData() {
        try {
            // A missing extra defaults to false, so the policy page is shown.
            boolean isTerm = getIntent().getBooleanExtra("key_privacy_and_term", false);
            if (isTerm) {
                webView.loadUrl("https://legal.example/terms/");
                titleView.setText(getString(R.string.hh));
            } else {
                webView.loadUrl("https://legal.example/policy/");
                titleView.setText(getString(R.string.gz));
            }
            // Loading the URL in the same view and returning true keeps link clicks inside this
            // WebView instead of passing them to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
        } catch (Exception e) {
            // Any failure is only logged, and the screen keeps whatever was already set.
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        webView = findViewById(R.id.qt);
        titleView = findViewById(R.id.pw);
        findViewById(R.id.c0).setOnClickListener(v -> finish());
    }
}
