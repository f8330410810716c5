/*
 * Builds the About tab. onViewReady looks up the rows and sends the icon and version label to
 * onClick, then initData attaches lambdas to the feedback, privacy, terms, rate and settings rows.
 * Taps on the icon are counted; past fifteen they store the "test_open" flag in Prefs, and once
 * that flag is set a tap on the version label opens DevMenuActivity.
 */
package com.quasavia.lrx.live.ui.tabs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.Analytics;
import app.util.Prefs;

import com.quasavia.lrx.live.R;
import app.devmenu.DevMenuActivity;
import com.quasavia.lrx.live.base.BaseFragment;
import com.quasavia.lrx.live.ui.activity.PrivacyAndTermActivity;
import com.quasavia.lrx.live.ui.activity.SettingActivity;
import com.quasavia.lrx.live.ui.dialog.RatingDialog;

/**
 * About screen whose top icon also works as a hidden tap counter that enables the test screen.
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener {

    private View feedbackView;
    private View privacyView;
    private View termsView;
    private View rateView;
    private ConstraintLayout settingView;
    /**
     * Counts icon taps for this instance only and starts at zero in each new instance, while the
     * unlocked flag itself persists in Prefs.
     */
    private int clickCount;

    private static void sendFeedbackEmail(Activity activity) {
        // 需要 邮箱活动
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.e2));
        // If no app handles the intent, startActivity throws, the catch only logs it, and the tap
        // has no visible effect.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewReady(View view) {
        feedbackView = view.findViewById(R.id.ig);
        privacyView = view.findViewById(R.id.ii);
        termsView = view.findViewById(R.id.il);
        rateView = view.findViewById(R.id.ij);
        settingView = view.findViewById(R.id.ik);
        TextView version = view.findViewById(R.id.v);

        view.findViewById(R.id.s).setOnClickListener(this);
        version.setOnClickListener(this);

        version.setText(getString(R.string.aj, "1.5.2"));
    }

    @Override
    protected void initData() {
        // Relies on onViewReady having set these fields; if initData ran first, this call would
        // throw NullPointerException.
        feedbackView.setOnClickListener(v -> {
            Analytics.getInstance().logEvent("click_feedback_from_about");
            if (getActivity() == null) return;
            sendFeedbackEmail(getActivity());
        });

        try {
            // Both rows open the same activity under the same key and differ only in the boolean:
            // false for privacy, true for terms.
            privacyView.setOnClickListener(v -> startActivityWithExtra(PrivacyAndTermActivity.class, "key_privacy_and_term", false));
            termsView.setOnClickListener(v -> startActivityWithExtra(PrivacyAndTermActivity.class, "key_privacy_and_term", true));
        } catch (Exception e) {
            e.printStackTrace();
        }

        rateView.setOnClickListener(v -> {
            Analytics.getInstance().logEvent("click_rateus_from_about");
            RatingDialog.show(getActivity());
        });

        settingView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SettingActivity.class)));

    }

    @Override
    public int getLayoutId() {
        return R.layout.bg;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.s: {
                // more than 15 taps unlock the test screen
                clickCount++;
                // The 16th tap is the first to set the flag, and every later tap writes true
                // again.
                if (clickCount > 15) {
                    Prefs.putBoolean("test_open", true);
                }
                break;
            }
            case R.id.v: {
                // Reads the stored flag, so after one unlock the label opens the menu on later
                // visits with no further taps.
                if (Prefs.getBoolean("test_open", false)) {
                    startActivity(new Intent(getActivity(), DevMenuActivity.class));
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any RatingDialog opened from the rate row so that it does not outlive the
        // fragment.
        RatingDialog.dismiss();
    }
}
